/*
 * Part of the stand-in for the Baidu face SDK's UI module (com.baidu.idl.face.platform.ui), a
 * device SDK that no registry serves: what FaceDetectActivity and FaceLivenessActivity share.
 * The screen shows the front camera's preview under a tip. Once the licence check has passed
 * (FaceSDKManager.initialize), the camera's next preview frame is taken as the face and handed on
 * as a JPEG in base64. Without it no face is found, and when the configured time
 * (FaceConfig.setTimeDetectModule) is up the capture ends with DetectRemindCodeTimeout.
 */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

abstract class FaceCaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /** A dim layer over the preview; hidden until the screen shows it. */
    protected View mViewBg;
    /** Set once the capture has ended, with a face or by the time limit. */
    protected boolean mIsCompletion;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::onTimeout;
    private SurfaceView surfaceView;
    private TextView tipsView;
    private Camera camera;
    private boolean surfaceCreated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(this);
        surfaceView.getHolder().addCallback(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewBg = new View(this);
        mViewBg.setBackgroundColor(0x99000000);
        mViewBg.setVisibility(View.GONE);
        root.addView(mViewBg, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tipsView = new TextView(this);
        tipsView.setTextColor(Color.WHITE);
        tipsView.setTextSize(18);
        tipsView.setGravity(Gravity.CENTER);
        tipsView.setPadding(0, 160, 0, 0);
        root.addView(tipsView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        TextView closeView = new TextView(this);
        closeView.setText("关闭");
        closeView.setTextColor(Color.WHITE);
        closeView.setTextSize(16);
        closeView.setPadding(40, 40, 40, 40);
        closeView.setOnClickListener(v -> onBackPressed());
        root.addView(closeView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsCompletion = false;
        tipsView.setText("请将脸移入取景框");
        openCamera();
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, FaceSDKManager.getInstance().getFaceConfig().getTimeDetectModule());
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(timeout);
        closeCamera();
        super.onPause();
    }

    /** Hands the end of a capture to the screen's completion callback. */
    abstract void onCaptured(FaceStatusNewEnum status, String message,
                             HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap);

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (mIsCompletion || data == null || !FaceSDKManager.getInstance().isInitialized()) {
            return;
        }
        mIsCompletion = true;
        handler.removeCallbacks(timeout);
        Camera.Size size = camera.getParameters().getPreviewSize();
        HashMap<String, ImageInfo> images = new HashMap<>();
        // Keys carry a quality score as their third "_" part; the one frame scores 1.0.
        images.put("bestImage_0_1.0", new ImageInfo(jpegBase64(data, size.width, size.height)));
        tipsView.setText("采集成功");
        onCaptured(FaceStatusNewEnum.OK, "采集成功", images, new HashMap<>(images));
    }

    private void onTimeout() {
        mIsCompletion = true;
        tipsView.setText("采集超时");
        onCaptured(FaceStatusNewEnum.DetectRemindCodeTimeout, "采集超时", null, null);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceCreated = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceCreated = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    private void openCamera() {
        if (camera != null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        int cameraId = 0;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                break;
            }
        }
        camera = Camera.open(cameraId);
        Camera.getCameraInfo(cameraId, info);
        // The front camera's picture is mirrored; portrait screens turn it by its mounting angle.
        camera.setDisplayOrientation((360 - info.orientation % 360) % 360);
        camera.setPreviewCallback(this);
        if (surfaceCreated) {
            startPreview();
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
        } catch (IOException e) {
            return;
        }
        camera.startPreview();
    }

    private void closeCamera() {
        if (camera == null) {
            return;
        }
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /** The NV21 preview frame as a JPEG, in base64. */
    private static String jpegBase64(byte[] nv21, int width, int height) {
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = nv21[y * width + x] & 0xff;
                int uv = width * height + (y >> 1) * width + (x & ~1);
                int v = (nv21[uv] & 0xff) - 128;
                int u = (nv21[uv + 1] & 0xff) - 128;
                int r = clamp(luma + (int) (1.402f * v));
                int g = clamp(luma - (int) (0.344f * u + 0.714f * v));
                int b = clamp(luma + (int) (1.772f * u));
                argb[y * width + x] = Color.rgb(r, g, b);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
