/*
 * Opens the front camera, or camera 0 when there is none, once the SurfaceView's surface exists,
 * shows its preview there, and releases it when the surface is destroyed, so the holder callbacks
 * alone decide the camera's lifetime. Each preview frame goes to the callback's onFrame and then
 * onPreviewFrame. Each face-detection result is mapped into the view's pixels before
 * onFacesDetected receives it. The display orientation found at open time is shared with that
 * mapping, and until setCameraCallback is called, frames and faces are dropped.
 */
package com.quavifen.jiaotonganquanketang.widget.baidu;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 前置摄像头预览与人脸检测：预览画在给定的 SurfaceView 上，每一帧和检测到的人脸位置交给回调。
 * 相机在 SurfaceView 的画面建好时打开，画面销毁时释放。
 */
public class CameraHelper implements SurfaceHolder.Callback {

    private final Activity activity;
    private final SurfaceView surfaceView;
    private CameraCallback cameraCallback;
    private Camera camera;
    /**
     * Set in openCamera and read by toViewRects, so face rectangles are rotated the same way the
     * preview is.
     */
    private int displayOrientation;

    public CameraHelper(Activity activity, SurfaceView surfaceView) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        // Registering here means the camera opens without any further call once the surface is
        // created.
        surfaceView.getHolder().addCallback(this);
    }

    public void setCameraCallback(CameraCallback cameraCallback) {
        this.cameraCallback = cameraCallback;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Keeps a second surfaceCreated from opening the camera again while one is still held.
        if (camera == null) {
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        releaseCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Stays 0 when no front camera is found; the loop stops at the first front camera.
        int cameraId = 0;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                break;
            }
        }
        camera = Camera.open(cameraId);
        // Read again for the chosen id, because when no front camera exists the loop leaves info
        // holding the last camera's data.
        Camera.getCameraInfo(cameraId, info);
        displayOrientation = displayOrientation(info);
        camera.setDisplayOrientation(displayOrientation);
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            // With no display to draw on, the camera is let go and nothing is started.
            releaseCamera();
            return;
        }
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                // The callback is read on each frame, so one set after opening still receives
                // later frames.
                if (cameraCallback != null) {
                    cameraCallback.onFrame(data);
                    cameraCallback.onPreviewFrame(data, camera);
                }
            }
        });
        camera.setFaceDetectionListener(new Camera.FaceDetectionListener() {
            @Override
            public void onFaceDetection(Camera.Face[] faces, Camera camera) {
                if (cameraCallback != null) {
                    cameraCallback.onFacesDetected(toViewRects(faces));
                }
            }
        });
        // Face detection can only start once the preview runs, and only on hardware that reports
        // at least one detectable face.
        camera.startPreview();
        if (camera.getParameters().getMaxNumDetectedFaces() > 0) {
            camera.startFaceDetection();
        }
    }

    private void releaseCamera() {
        if (camera == null) {
            return;
        }
        // The listeners are cleared before release so no frame or face result arrives for a
        // released camera.
        camera.setPreviewCallback(null);
        camera.setFaceDetectionListener(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /** The angle that shows the front camera's picture upright on the current screen rotation. */
    private int displayOrientation(Camera.CameraInfo info) {
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        // For a sensor at 270 degrees on an unrotated screen, the result is 270 and the method
        // returns 90.
        int result = (info.orientation + degrees) % 360;
        // 前置摄像头的画面是镜像的
        return (360 - result) % 360;
    }

    /** Face rectangles from the camera's -1000..1000 space to the preview's pixels. */
    private ArrayList<RectF> toViewRects(Camera.Face[] faces) {
        Matrix matrix = new Matrix();
        // Mirror, then rotate, then scale 2000 units to the view's size, then move the origin to
        // the centre; on a 1000x2000 view with orientation 0, the camera point (1000, 1000)
        // becomes (-1000, 1000), then (-500, 1000), then (0, 2000).
        matrix.setScale(-1, 1);
        matrix.postRotate(displayOrientation);
        matrix.postScale(surfaceView.getWidth() / 2000f, surfaceView.getHeight() / 2000f);
        matrix.postTranslate(surfaceView.getWidth() / 2f, surfaceView.getHeight() / 2f);
        ArrayList<RectF> rects = new ArrayList<>();
        for (Camera.Face face : faces) {
            RectF rect = new RectF(face.rect);
            matrix.mapRect(rect);
            rects.add(rect);
        }
        return rects;
    }

    public interface CameraCallback {
        void onFacesDetected(@NonNull ArrayList<RectF> faces);

        void onFrame(@Nullable byte[] nv21);

        void onPreviewFrame(@Nullable byte[] data, @Nullable Camera camera);
    }
}
