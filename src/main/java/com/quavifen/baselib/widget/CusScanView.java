package com.quavifen.baselib.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.camera.BitmapDecoder;
import app.camera.ScanCamera;
import app.camera.util.CameraConfig;
import app.camera.util.CameraUtils;
import app.camera.util.ScanResult;
import app.camera.util.engine.model.ImageResult;
import app.camera.util.engine.model.frame.PlanarFrame;
import app.scan.AbstractScanHandler;
import app.scan.ScanHandlers;

/**
 * 扫码视图：相机预览帧交给 app.scan 的解码处理器，扫到的文字（或相册图片解出的文字）经 CallBack 回调
 */
public class CusScanView extends FrameLayout {

    public interface CallBack {
        void callBack(String result);
    }

    private CallBack mCallBack;
    /**
     * The camera stays closed until unProscibeCamera is called.
     */
    private boolean cameraProscribed = true;
    private ScanCamera camera;
    private volatile AbstractScanHandler scanHandler;
    private Lifecycle lifecycle;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Results come here on the main thread: what=0 carries the ScanResult of a decoded frame.
     */
    private final Handler resultHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                deliver(((ScanResult) msg.obj).getContent());
            }
        }
    };

    private final ScanCamera.PreviewCallback previewCallback = new ScanCamera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, int width, int height) {
            AbstractScanHandler handler = scanHandler;
            if (handler != null) {
                boolean portrait = getResources().getConfiguration().orientation
                        != Configuration.ORIENTATION_LANDSCAPE;
                ScanHandlers.dispatch(handler, new PlanarFrame(data, width, height), portrait);
            }
        }
    };

    /**
     * The camera follows the screen: open while it is resumed, closed when it pauses.
     */
    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                openCamera();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                closeCamera();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                closeCamera();
                if (scanHandler != null) {
                    scanHandler.release();
                    scanHandler = null;
                }
                lifecycle.removeObserver(this);
                lifecycle = null;
            }
        }
    };

    public CusScanView(Context context) {
        this(context, null);
    }

    public CusScanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CameraUtils.init(context);
        setBackgroundColor(Color.BLACK);
        setWillNotDraw(false);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics()));
    }

    public void setMCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Allows the camera; it opens once a scan is started (synchLifeStart) on a resumed screen.
     */
    public void unProscibeCamera() {
        cameraProscribed = false;
    }

    /**
     * Starts a new scan, its camera following owner's lifecycle. Called again after a result, it
     * scans anew.
     */
    public void synchLifeStart(LifecycleOwner owner) {
        if (scanHandler != null) {
            scanHandler.release();
        }
        scanHandler = ScanHandlers.create(ScanHandlers.SIMPLE, resultHandler);
        if (lifecycle != owner.getLifecycle()) {
            if (lifecycle != null) {
                lifecycle.removeObserver(lifecycleObserver);
            }
            lifecycle = owner.getLifecycle();
            // The observer is brought up to the current state, so a resumed screen opens the camera.
            lifecycle.addObserver(lifecycleObserver);
        } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            openCamera();
        }
    }

    /**
     * Torch on or off.
     */
    public void lightOperator(boolean on) {
        if (camera != null) {
            camera.setTorch(on);
        }
    }

    /**
     * Decodes the picture file at path (from the gallery); the callback gets its text, or "" when
     * it holds no readable code.
     */
    public void toParse(final String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ImageResult result = path == null ? null : BitmapDecoder.INSTANCE.fromFile(path);
                final String text = result == null ? "" : result.getText();
                resultHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(text);
                    }
                });
            }
        }, "CusScanView-parse").start();
    }

    private void deliver(String text) {
        if (mCallBack != null) {
            mCallBack.callBack(text);
        }
    }

    private void openCamera() {
        if (cameraProscribed || camera != null) {
            return;
        }
        camera = ScanCamera.open();
        if (camera == null) {
            return;
        }
        CameraConfig.previewSize = camera.getPreviewSize();
        camera.startPreview(previewCallback);
    }

    private void closeCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * The viewfinder: a square in the middle, 60% of the shorter side.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float side = Math.min(getWidth(), getHeight()) * 0.6f;
        float left = (getWidth() - side) / 2;
        float top = (getHeight() - side) / 2;
        canvas.drawRect(left, top, left + side, top + side, framePaint);
    }
}
