/*
 * Wraps an RxJava interval into a countdown in seconds, delivered on the Android main thread.
 */
package com.quavifen.jiaotonganquanketang.util;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RxHelper {


    /**
     * 倒计时
     */
    public static Disposable countdown(final long time, final onCountdownOnClickListener listener) {
        // Emits 0 to time inclusive, one per second starting at once, so onCountdown sees time
        // down to 0 before onFinish runs; for example, time 3 gives 3, 2, 1, 0. Disposing the
        // returned Disposable stops the ticks and onFinish.
        return Flowable.intervalRange(0, time + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long integer) throws Exception {
                        if (null != listener) {
                            listener.onCountdown(time - integer);
                        }
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (null != listener) {
                            listener.onFinish();
                        }
                    }
                }).subscribe();

    }

    /**
     * 倒计时 监听
     */
    public interface onCountdownOnClickListener {
        void onCountdown(long time);

        void onFinish();
    }


}
