/*
 * Reads camera2 CameraCharacteristics (autofocus modes, maximum digital zoom, minimum focus
 * distance, lens facing, active array size) behind API-level checks. It also sets legacy Camera
 * zoom and converts ImageReader frames to an NV21 byte layout. On older API levels the readers
 * return null or false. getZoomCropRect builds on getMaxZoom, and acquireNv21 calls imageToNv21
 * and then closes the Image it acquired.
 */
package app.camera;

import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;

import androidx.annotation.FloatRange;

public class CameraUtils {
    static long lastSampleTime;

    /**
     * Returns false when the mode list is empty or holds only mode 0, which is
     * CONTROL_AF_MODE_OFF. Below Lollipop the default {0} stays in place, so the result is false.
     */
    public static boolean supportsAutoFocus(CameraCharacteristics cameraCharacteristics) {
        int[] afAvailableModes = {0};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            afAvailableModes = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        }
        return (afAvailableModes.length == 0 || (afAvailableModes.length == 1 && afAvailableModes[0] == 0)) ? false : true;
    }

    /**
     * The output holds width*height luma bytes, copied row by row from plane 0 so that row-stride
     * padding is dropped. After them come chroma rows from plane 2, up to width bytes each, for
     * rows up to height/2. Returns null below KitKat or when there are no planes. An exception
     * returns whatever has been filled in so far.
     */
    private static byte[] imageToNv21(Image image) {
        byte[] nv21 = null;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                return null;
            }
            if (image != null && image.getPlanes() != null && image.getPlanes().length != 0) {
                Image.Plane[] planes = image.getPlanes();
                int ySize = planes[0].getBuffer().remaining();
                int uSize = planes[2].getBuffer().remaining();
                int width = image.getWidth();
                int height = image.getHeight();
                byte[] yRowData = new byte[ySize];
                byte[] uRowData = new byte[uSize];
                // Example: a 640x480 image gives 640*480*3/2 = 460800 bytes.
                nv21 = new byte[((width * height) * 3) / 2];
                planes[0].getBuffer().get(yRowData);
                planes[2].getBuffer().get(uRowData);
                for (int row = 0; row < height; row++) {
                    System.arraycopy(yRowData, planes[0].getRowStride() * row, nv21, width * row, width);
                    // A chroma row is copied only if its full width fits inside nv21. Math.min
                    // also cuts the copy at the end of the plane-2 data.
                    if (row <= image.getHeight() / 2 && (row + height) * width + width <= nv21.length) {
                        System.arraycopy(uRowData, planes[2].getRowStride() * row, nv21, (row + height) * width, Math.min(width, uSize - planes[2].getRowStride() * row));
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return nv21;
    }

    /**
     * Returns null below Lollipop or on any exception.
     */
    public static Float getMaxZoom(CameraCharacteristics cameraCharacteristics) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return null;
            }
            return cameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only a NullPointerException is caught; null is returned below Lollipop or when the key is
     * absent.
     */
    public static Float getMinFocusDistance(CameraCharacteristics cameraCharacteristics) {
        Float mMinFocusDistance = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mMinFocusDistance = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return mMinFocusDistance;
    }

    /**
     * Maps zoom 0..1 to rate = 1 + maxZoom * zoom, clamped to [1, maxZoom]. maxZoom is
     * dereferenced, so the characteristics must report one. Example: maxZoom 4 and zoom 0.5 give
     * rate 3. A 4000x3000 array then gives cropW 2667 and cropH 2000, and the result is Rect(1333,
     * 1000, 2667, 2000).
     */
    public static Rect getZoomCropRect(CameraCharacteristics cameraCharacteristics, @FloatRange(from = 0.0d, to = 1.0d) float zoom) {
        float rate;
        Float maxZoom = getMaxZoom(cameraCharacteristics);
        if (zoom == 0.0f) {
            rate = 1.0f;
        } else {
            rate = (maxZoom.floatValue() * zoom) + 1.0f;
        }
        if (rate > maxZoom.floatValue()) {
            rate = maxZoom.floatValue();
        }
        if (rate < 1.0f) {
            rate = 1.0f;
        }
        // Returns null below Lollipop or when the array size is absent.
        Rect rect = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) : null;
        if (rect == null) {
            return null;
        }
        try {
            float ratio = 1.0f / rate;
            int cropW = rect.width() - Math.round(rect.width() * ratio);
            int cropH = rect.height() - Math.round(rect.height() * ratio);
            // The rectangle is built only from width and height, so it is positioned relative to
            // (0,0), not to the array's own left and top.
            return new Rect(cropW / 2, cropH / 2, rect.width() - (cropW / 2), rect.height() - (cropH / 2));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * False below Lollipop or when lens facing is not reported.
     */
    public static boolean isFacing(CameraCharacteristics mChosenCharacteristics, int facing) {
        Integer lensFacing = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? mChosenCharacteristics.get(CameraCharacteristics.LENS_FACING) : null;
        return lensFacing != null && lensFacing.intValue() == facing;
    }

    /**
     * acquireLatestImage skips older queued frames. Closing the Image afterwards hands its buffer
     * back to the reader, which later acquires need.
     */
    public static byte[] acquireNv21(ImageReader imageReader) {
        Image img;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || (img = imageReader.acquireLatestImage()) == null) {
            return null;
        }
        byte[] data = imageToNv21(img);
        img.close();
        return data;
    }

    /**
     * The legacy zoom index is zoom times getMaxZoom, truncated and raised to at least 1. With a
     * max of 30, zoom 0.5 gives 15, and zoom 0.02 gives 0, which becomes 1. Returns without change
     * if the camera is null, the parameters are null, or zoom is unsupported.
     */
    public static void setZoomLevel(@FloatRange(from = 0.0d, to = 1.0d) float zoom, Camera camera) {
        if (camera == null) {
            return;
        }
        Camera.Parameters params = camera.getParameters();
        if (params == null) {
            return;
        }
        if (!params.isZoomSupported()) {
            return;
        }
        int z = (int) (zoom * params.getMaxZoom());
        params.setZoom(z < 1 ? 1 : z);
        camera.setParameters(params);
    }

    public void inspectAfModes(CameraCharacteristics mChosenCharacteristics) {
        int[] modes = new int[0];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            modes = mChosenCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        }
        // A null mode list from camera2 is replaced with an empty array.
        if (modes == null) {
            modes = new int[0];
        }
        for (int mode : modes) {
        }
    }
}
