/*
 * Reports when frame brightness crosses a threshold of 100: it posts message code 1 with true when
 * the average rises above it and false when it drops below. shouldDecode lets through at most one
 * pass per second. All of it, including isEnabled, is off when the boolean argument is false.
 */
package app.scan;

import android.os.Handler;

import app.camera.CameraLightUtils;

public class LightLevelHandler extends AbstractScanHandler {
    /**
     * Static, so all instances share one one-second window.
     */
    static long lastCheckTime = System.currentTimeMillis();
    static int minIntervalMs = 1000;
    private int threshold = 100;
    /**
     * Starts true, so a first dark frame (say 80) posts false while a first bright frame posts
     * nothing. A value of exactly 100 never changes the state.
     */
    private boolean torchOn = true;

    public LightLevelHandler(Handler resultHandler) {
        super(resultHandler);
    }

    @Override // app.scan.AbstractScanHandler
    protected void onFrameData(byte[] yuv, int w, int h, boolean isPortrait) {
        super.onFrameData(yuv, w, h, isPortrait);
        if (!isPortrait) {
            return;
        }
        int value = CameraLightUtils.averageLuminance(yuv, w, h);
        if (value > this.threshold && !this.torchOn) {
            this.torchOn = true;
            sendMessage(1, true);
        }
        if (value < this.threshold && this.torchOn) {
            this.torchOn = false;
            sendMessage(1, false);
        }
    }

    @Override // app.scan.AbstractScanHandler
    public boolean shouldDecode(boolean isPortrait) {
        if (!isPortrait) {
            return false;
        }
        long now = System.currentTimeMillis();
        // Example: 400 ms after the last accepted pass this returns false. lastCheckTime only
        // advances when true is returned.
        if (now - lastCheckTime < minIntervalMs) {
            return false;
        }
        lastCheckTime = now;
        return true;
    }

    @Override // app.scan.AbstractScanHandler
    public boolean isEnabled(boolean isPortrait) {
        return isPortrait;
    }
}
