/*
 * Replaces the Robolectric camera with one front camera that streams a picture as preview frames
 * and fakes face detection. startPreview builds one NV21 frame, from the camera.image property or
 * a black one, and posts deliver on the main looper. deliver hands a copy of that frame to the
 * preview callback and, while detection is on, reports one centred face or none to the listener.
 * It then posts itself again every FRAME_MS until the preview stops or the camera is released. The
 * property is read afresh at each startPreview, so a test can change the picture between previews.
 * surface drives a SurfaceView holder's callbacks by hand.
 */
package com.quavifen.testing;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * The device's camera in tests (android.hardware.Camera under Robolectric): one front camera
 * whose preview frames are the picture in the image file that the Java system property
 * "camera.image" names, scaled to the preview size and sent as NV21 every 100 ms while the preview
 * runs. Its face detection reports that picture as one face in the middle of the frame. Without an
 * image the frames are black and no face is found. Use with @Config(shadows = ImageCamera.class).
 */
@Implements(Camera.class)
public class ImageCamera extends ShadowCamera {
    public static final String IMAGE_PROPERTY = "camera.image";
    private static final long FRAME_MS = 100;

    @RealObject
    private Camera camera;
    /**
     * Frames run on the main looper, so under Robolectric they arrive only when a test idles or
     * advances that looper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so that removeCallbacks in startPreview can cancel a loop that is
     * already scheduled.
     */
    private final Runnable deliver = this::deliver;
    private Camera.FaceDetectionListener faceDetectionListener;
    private boolean detectingFaces;
    private byte[] frame;
    private boolean face;

    @Implementation
    protected static int getNumberOfCameras() {
        return 1;
    }

    @Implementation
    protected static void getCameraInfo(int cameraId, Camera.CameraInfo cameraInfo) {
        cameraInfo.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        cameraInfo.orientation = 270;
    }

    @Implementation
    @Override
    protected Camera.Parameters getParameters() {
        Camera.Parameters parameters = super.getParameters();
        // Camera.Parameters.getMaxNumDetectedFaces reads this key, so the app sees face detection
        // as supported.
        parameters.set("max-num-detected-faces-hw", 1);
        return parameters;
    }

    @Implementation
    @Override
    protected void startPreview() {
        super.startPreview();
        Camera.Size size = getParameters().getPreviewSize();
        String path = System.getProperty(IMAGE_PROPERTY);
        face = path != null;
        if (face) {
            frame = nv21(new File(path), size.width, size.height);
        } else {
            // Black: no light, no colour.
            frame = new byte[size.width * size.height * 3 / 2];
            // The Y plane stays 0; the chroma bytes get 128, which is zero colour. At 640x480 that
            // is 307200 Y bytes followed by 153600 chroma bytes.
            Arrays.fill(frame, size.width * size.height, frame.length, (byte) 128);
        }
        // A second startPreview would otherwise start a second frame loop alongside the first.
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    @Implementation
    protected void setFaceDetectionListener(Camera.FaceDetectionListener listener) {
        faceDetectionListener = listener;
    }

    @Implementation
    protected void startFaceDetection() {
        detectingFaces = true;
    }

    @Implementation
    protected void stopFaceDetection() {
        detectingFaces = false;
    }

    private void deliver() {
        // The loop ends here without posting itself again, so stopPreview or release stops the
        // frames.
        if (!isPreviewing() || isReleased()) {
            return;
        }
        // Each callback gets its own copy, so a callback that writes into the buffer cannot change
        // later frames.
        invokePreviewCallback(frame.clone());
        if (detectingFaces && faceDetectionListener != null) {
            Camera.Face[] faces;
            if (face) {
                Camera.Face found = new Camera.Face();
                // Face rectangles use the driver's -1000..1000 space, so this is a centred box 40%
                // of the frame wide and high; 100 is the highest score.
                found.rect = new Rect(-400, -400, 400, 400);
                found.score = 100;
                faces = new Camera.Face[]{found};
            } else {
                faces = new Camera.Face[0];
            }
            faceDetectionListener.onFaceDetection(faces, camera);
        }
        handler.postDelayed(deliver, FRAME_MS);
    }

    /** The device creates or destroys the surface that a camera's preview draws on. */
    public static void surface(SurfaceView view, boolean created) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        // Iterates over a copy, so callbacks that add or remove holder callbacks do not disturb
        // the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            if (created) {
                callback.surfaceCreated(holder);
            } else {
                callback.surfaceDestroyed(holder);
            }
        }
    }

    /** The picture scaled to width x height, as an NV21 frame. */
    private static byte[] nv21(File file, int width, int height) {
        BufferedImage source;
        try {
            source = ImageIO.read(file);
        } catch (IOException e) {
            throw new IllegalStateException("camera.image cannot be read: " + file, e);
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // Stretches the picture to exactly the preview size, ignoring its aspect ratio.
        g.drawImage(source, 0, 0, width, height, null);
        g.dispose();
        byte[] out = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = image.getRGB(x, y);
                int r = (rgb >> 16) & 0xff;
                int gr = (rgb >> 8) & 0xff;
                int b = rgb & 0xff;
                // Full-range BT.601 luma; pure red (255,0,0) gives 76.
                out[y * width + x] = (byte) clamp((int) (0.299 * r + 0.587 * gr + 0.114 * b));
                // One chroma pair per 2x2 block, taken from the block's top-left pixel.
                if ((y & 1) == 0 && (x & 1) == 0) {
                    // Chroma row y/2 starts width bytes apart after the Y plane. At width 4 and
                    // height 2, pixel (2,0) maps to 8 + 0 + 2 = 10.
                    int uv = width * height + (y >> 1) * width + x;
                    // NV21 puts V (Cr) first and U (Cb) next; for pure red V is 255.5, which is
                    // clamped to 255, and U is 85.
                    out[uv] = (byte) clamp((int) (0.5 * r - 0.4187 * gr - 0.0813 * b + 128));
                    out[uv + 1] = (byte) clamp((int) (-0.1687 * r - 0.3313 * gr + 0.5 * b + 128));
                }
            }
        }
        return out;
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
