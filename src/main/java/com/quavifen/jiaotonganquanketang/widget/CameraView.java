/*
 * A SurfaceView whose CameraHelper reports face rectangles and preview frames. Once any face has
 * been reported, the next preview frame is converted from NV21 to a bitmap and handed to the
 * listener. Later frames are ignored until resumeDetection. faceSeen arms the capture and
 * detecting is cleared after one hand-off. The constructor casts its context, so it must be an
 * Activity.
 */
package com.quavifen.jiaotonganquanketang.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavifen.jiaotonganquanketang.widget.baidu.CameraHelper;

import java.util.ArrayList;

/**
 * 前置摄像头预览：检测到人脸后，把下一帧画面交给监听并暂停检测，直到 resumeDetection()。
 * 须放在 Activity 的布局里。
 */
public class CameraView extends SurfaceView {

    private OnFaceDetectedListener onFaceDetectedListener;
    /**
     * Cleared after one hand-off, so the listener gets a single frame per detection.
     */
    private boolean detecting = true;
    /**
     * Set by any non-empty face report. A later report with no faces does not clear it; only
     * resumeDetection does.
     */
    private boolean faceSeen;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CameraHelper cameraHelper = new CameraHelper((Activity) context, this);
        cameraHelper.setCameraCallback(new CameraHelper.CameraCallback() {
            @Override
            public void onFacesDetected(@NonNull ArrayList<RectF> faces) {
                if (!faces.isEmpty()) {
                    faceSeen = true;
                }
            }

            @Override
            public void onFrame(@Nullable byte[] nv21) {
            }

            @Override
            public void onPreviewFrame(@Nullable byte[] data, @Nullable Camera camera) {
                // A missing listener leaves detection armed, so a frame is captured as soon as a
                // listener is set and a face has been seen.
                if (!detecting || !faceSeen || data == null || onFaceDetectedListener == null) {
                    return;
                }
                detecting = false;
                // Width and height come from the camera's current preview size, which must match
                // the layout of data.
                Camera.Size size = camera.getParameters().getPreviewSize();
                onFaceDetectedListener.onFaceDetected(toBitmap(data, size.width, size.height));
            }
        });
    }

    public void setOnFaceDetectedListener(OnFaceDetectedListener onFaceDetectedListener) {
        this.onFaceDetectedListener = onFaceDetectedListener;
    }

    /** Looks for a face again after one was handed on. */
    public void resumeDetection() {
        faceSeen = false;
        detecting = true;
    }

    /** An NV21 preview frame as a bitmap. */
    private static Bitmap toBitmap(byte[] nv21, int width, int height) {
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = nv21[y * width + x] & 0xff;
                // NV21 stores a full Y plane followed by interleaved V,U pairs, each pair shared
                // by a 2x2 block of pixels. For a 640x480 frame, pixel (5,3) reads its pair at
                // 307200 + 1*640 + 4 = 307844.
                int uv = width * height + (y >> 1) * width + (x & ~1);
                int v = (nv21[uv] & 0xff) - 128;
                int u = (nv21[uv + 1] & 0xff) - 128;
                // Standard full-range YUV to RGB coefficients; each channel is clamped to 0..255.
                int r = clamp(luma + (int) (1.402f * v));
                int g = clamp(luma - (int) (0.344f * u + 0.714f * v));
                int b = clamp(luma + (int) (1.772f * u));
                argb[y * width + x] = Color.rgb(r, g, b);
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    public interface OnFaceDetectedListener {
        void onFaceDetected(Bitmap faceBitmap);
    }
}
