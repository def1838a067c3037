// Stand-in for the device camera of the scanner (preview frames and torch): there is no camera
// here. The preview shows the picture in the image file named by the Java system property
// camera.image; with no such file there is no camera.
package app.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Size;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ScanCamera {
    public static final String IMAGE_PROPERTY = "camera.image";
    /** Time between two preview frames. */
    private static final long FRAME_INTERVAL_MS = 100;

    public interface PreviewCallback {
        /**
         * One NV21 preview frame (width*height luminance bytes, then the chroma), on the
         * camera's thread.
         */
        void onPreviewFrame(byte[] data, int width, int height);
    }

    private final byte[] frame;
    private final int width;
    private final int height;
    private Thread previewThread;
    private boolean torchOn;

    private ScanCamera(byte[] frame, int width, int height) {
        this.frame = frame;
        this.width = width;
        this.height = height;
    }

    /**
     * Null when no camera is available: the property is not set or its file is no picture.
     */
    public static ScanCamera open() {
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        Bitmap bitmap;
        try (InputStream in = new FileInputStream(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // NV21: the Y plane, then interleaved V/U at quarter resolution (neutral grey here).
        int chroma = 2 * ((width + 1) / 2) * ((height + 1) / 2);
        byte[] nv21 = new byte[width * height + chroma];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int y = (66 * ((p >> 16) & 0xff) + 129 * ((p >> 8) & 0xff) + 25 * (p & 0xff) + 128 >> 8) + 16;
            nv21[i] = (byte) y;
        }
        for (int i = width * height; i < nv21.length; i++) {
            nv21[i] = (byte) 128;
        }
        return new ScanCamera(nv21, width, height);
    }

    public Size getPreviewSize() {
        return new Size(width, height);
    }

    /**
     * Delivers a frame every FRAME_INTERVAL_MS on the camera's thread until stopPreview.
     */
    public synchronized void startPreview(final PreviewCallback callback) {
        stopPreview();
        previewThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!Thread.currentThread().isInterrupted()) {
                    callback.onPreviewFrame(frame, width, height);
                    try {
                        Thread.sleep(FRAME_INTERVAL_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "ScanCamera");
        previewThread.start();
    }

    public synchronized void stopPreview() {
        if (previewThread != null) {
            previewThread.interrupt();
            previewThread = null;
        }
    }

    /**
     * Only remembered: there is no lamp here.
     */
    public void setTorch(boolean on) {
        torchOn = on;
    }

    public void release() {
        stopPreview();
    }
}
