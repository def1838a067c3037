package com.quavifen.jiaotonganquanketang.widget.baidu;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * 人脸检测线程：检测任务在自己的后台线程上排队，可暂停、停止并释放
 */
public class FaceDetector {
    private final HandlerThread thread = new HandlerThread("FaceDetector");
    private final Handler handler;

    public FaceDetector() {
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /** Drops the queued detections; the thread stays for later ones. */
    public void pause() {
        handler.removeCallbacksAndMessages(null);
    }

    /** Drops the queued detections and lets the running one finish. */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    /** Ends the thread once its queue is empty. */
    public void release() {
        thread.quitSafely();
    }
}
