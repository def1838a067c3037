package app.camera.util;

import android.util.Size;

/**
 * The camera's state shared with the scan handlers.
 */
public class CameraConfig {
    /**
     * 0 (no zoom) to 1 (the camera's largest zoom).
     */
    public static float zoomLevel = 0.0f;
    /**
     * The size of the preview frames, set when the camera opens.
     */
    public static Size previewSize;
}
