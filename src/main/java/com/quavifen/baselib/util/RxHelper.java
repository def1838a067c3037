/*
 * RxJava timers that deliver ticks to a listener on the Android main thread. The caller keeps the
 * returned Disposable and disposes it to stop the timer.
 */
package com.quavifen.baselib.util;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * @describe:RxJava 定时器，计时器
 */
public class RxHelper {
	//倒计时回调
	public interface onCountdownOnClickListener {
		//倒计时
		public void onCountdown(long time);

		//结束
		public void onFinish();
	}

	public static Disposable countdown(final long time, final onCountdownOnClickListener listener) {
		// intervalRange emits 0..time, one per second and starting at once. So time 3 reports 3,
		// 2, 1, 0 over about three seconds and then calls onFinish.
		return Flowable.intervalRange(0L, time + 1L, 0L, 1L, TimeUnit.SECONDS)
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.doOnNext(new Consumer<Long>() {
					@Override
					public void accept(Long aLong) throws Exception {
						if (listener != null) listener.onCountdown(time - aLong);
					}
				})
				.doOnComplete(new Action() {
					@Override
					public void run() throws Exception {
						if (listener != null) listener.onFinish();
					}
				}).subscribe();
	}


	public static Disposable countUp(long time, final onCountdownOnClickListener listener) {
		// The first argument is an initial delay in seconds, not a start value: time 5 reports 0
		// after five seconds, then 1, 2 and so on. interval never completes, so onFinish is never
		// reached.
		return Flowable.interval(time, 1L, TimeUnit.SECONDS)
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.doOnNext(new Consumer<Long>() {
					@Override
					public void accept(Long aLong) throws Exception {
						if (listener != null) listener.onCountdown(aLong);
					}
				})
				.doOnComplete(new Action() {
					@Override
					public void run() throws Exception {
						if (listener != null) listener.onFinish();
					}
				}).subscribe();
	}
}
