/*
 * Estimates frame brightness by sampling bytes, and switches a legacy Camera's flash mode between
 * torch and off.
 */
package app.camera;

import android.hardware.Camera;

public class CameraLightUtils {
    static int lastLuminance;

    /**
     * Averages every 20th byte, read as unsigned 0–255, so a 100-byte frame samples 5 bytes. An
     * empty array returns the previous average (0 before the first call).
     */
    public static int averageLuminance(byte[] data, int w, int h) {
        if (data.length == 0) {
            return lastLuminance;
        }
        long total = 0;
        long samples = 0;
        for (int i = 0; i < data.length; i += 20) {
            total += data[i] & 255;
            samples++;
        }
        int average = (int) (total / samples);
        lastLuminance = average;
        return average;
    }

    public static void setTorch(Camera camera, boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters params = camera.getParameters();
        if (on) {
            params.setFlashMode("torch");
        } else {
            params.setFlashMode("off");
        }
        // getParameters returns a copy, so the new flash mode only takes effect once it is written
        // back here.
        camera.setParameters(params);
    }
}
