package app.camera;

import android.hardware.Camera;

public class CameraLightUtils {
    static int lastLuminance;

    /**
     * w and h are unused. Every 20th byte of the whole array is sampled as an unsigned 0-255 value
     * (1000 bytes give 50 samples). An empty array returns the previous result, 0 before any call.
     */
    public static int averageLuminance(byte[] data, int w, int h) {
        if (data.length == 0) {
            return lastLuminance;
        }
        long total = 0;
        long step = 0;
        for (int i = 0; i < data.length; i += 20) {
            total += data[i] & 255;
            step++;
        }
        int i2 = (int) (total / step);
        lastLuminance = i2;
        return i2;
    }

    public static void setTorch(Camera memoryCamera, boolean on) {
        if (memoryCamera == null) {
            return;
        }
        Camera.Parameters params = memoryCamera.getParameters();
        if (on) {
            // "torch" and "off" are the Camera.Parameters flash-mode strings.
            params.setFlashMode("torch");
        } else {
            params.setFlashMode("off");
        }
        memoryCamera.setParameters(params);
    }
}
