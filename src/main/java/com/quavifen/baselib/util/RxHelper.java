package com.quavifen.baselib.util;

import c.a.l;
import c.a.u0.c_2;
import c.a.x0.a_2;
import c.a.x0.g_2;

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

	public static c_2 countdown(final long time, final onCountdownOnClickListener listener) {
		return l.m3(0L, time + 1L, 0L, 1L, TimeUnit.SECONDS)
				.g4(c.a.s0.d.a_2.c())
				.Y1(new g_2<Long>() {
					@Override
					public void accept(Long aLong) throws Exception {
						if (listener != null) listener.onCountdown(time - aLong);
					}
				})
				.S1(new a_2() {
					@Override
					public void run() throws Exception {
						if (listener != null) listener.onFinish();
					}
				}).Z5();
	}


	public static c_2 countUp(long time, final onCountdownOnClickListener listener) {
		return l.i3(time, 1L, TimeUnit.SECONDS)
				.g4(c.a.s0.d.a_2.c())
				.Y1(new g_2<Long>() {
					@Override
					public void accept(Long aLong) throws Exception {
						if (listener != null) listener.onCountdown(aLong);
					}
				})
				.S1(new a_2() {
					@Override
					public void run() throws Exception {
						if (listener != null) listener.onFinish();
					}
				}).Z5();
	}
}
