/*
 * Runs a background loop that calls the callback about every nine seconds until closed, and parks
 * on this object's monitor while paused. initThread must be called to start the loop. onPause,
 * onResume and onClose steer it through the volatile flags, and onResume's notify wakes the parked
 * loop. The loop runs in the separate worker thread, not in this Thread's own run.
 */
package com.quavifen.jiaotonganquanketang.util;

public class RecordTimeUtil extends Thread {
    private volatile boolean isClose;//false 运行
    private volatile boolean isPause;//false 运行
    private volatile Thread worker;
    CallBack callBack;

    public void initThread() {
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!isClose) {
                    if (!isPause) {
                        try {
                            // An interrupt from onClose ends the sleep early, and the isClose
                            // check below then skips the callback.
                            Thread.sleep(9 * 1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (callBack!=null && !isClose){
                            callBack.onCallBack();
                        }
                    } else
                        onThreadWait();
                }
            }
        });
        worker.start();
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public boolean isPause() {
        return isPause;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    public synchronized void onResume() {//恢复线程
        isPause = false;
        notify();
    }

    public synchronized void onPause() {//暂停线程
        isPause = true;
    }

    public synchronized void onClose() {//结束线程
        try {
            notify();
            isClose = true;
            if (worker != null) {
                worker.interrupt();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onThreadWait() {
        synchronized (this) {//挂起此线程,等待唤起即可继续运行
            try {
                synchronized (this) {
                    // Loops instead of waiting once, so a wakeup only counts as a resume once
                    // isPause is false, or as a close once isClose is true.
                    while (isPause && !isClose) {
                        wait();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


/**
 * 数据更新回调
 */

    public interface CallBack {
        void onCallBack();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
