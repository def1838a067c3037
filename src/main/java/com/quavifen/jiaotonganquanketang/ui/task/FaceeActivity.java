package com.quavifen.jiaotonganquanketang.ui.task;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.FaceAuthBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.FileUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.auth.AuthResultActivity;
import com.quavifen.jiaotonganquanketang.ui.task.contract.QuestionSaveContract;
import com.quavifen.jiaotonganquanketang.ui.task.presenter.IdentityPresenter;
import com.quavifen.jiaotonganquanketang.widget.CameraView;
import com.quavifen.jiaotonganquanketang.widget.FaceView;

/**
 * Face capture using CameraView. authType 1 submits the full identity record with the face image;
 * any other type submits the face image only. The light sensor value is kept for the brightness
 * dialog.
 */
public class FaceeActivity extends BaseActivity<IdentityPresenter> implements QuestionSaveContract.QuestionSaveView {

    @BindView(R.id.face_image)
    CameraView cameraView;
    @BindView(R.id.face_view)
    FaceView faceView;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.iv_pic)
    ImageView ivPic;

    private Bitmap capturedBitmap;

    private Sensor lightSensor;
    private SensorManager sensorManager;
    private LightSensorListener sensorListener;
    private int lightValue;
    private int authType;
    private FaceAuthBean authBean;

    /**
     * Returns true at the first front-facing camera and false when the device reports none.
     */
    @SuppressLint("NewApi")
    public static boolean hasFrontCamera() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_facee;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        authBean = (FaceAuthBean) extras.getSerializable("authBean");
        // Type defaults to 1, the full identity submission, when the extra is absent.
        authType = extras.getInt("type", 1);
    }

    @Override
    protected void bindView() {
        setBtnLeft(R.mipmap.del_icon);
        setTitle("人脸识别");
        // Finishes before the sensor is registered; the null check in onDestroy covers this path.
        if (!hasFrontCamera()) {
            Toast.makeText(this, "没有前置摄像头", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        initFaceDetection();
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    private void initFaceDetection() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        sensorListener = new LightSensorListener();
        sensorManager.registerListener(sensorListener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        cameraView.setOnFaceDetectedListener(new CameraView.OnFaceDetectedListener() {
            @Override
            public void onFaceDetected(final Bitmap faceBitmap) {
                tvDes.setText("检查到人脸，请保持静止，正在识别中…");
                // The camera calls back on the main thread, so the 2 s wait after the prompt is
                // posted rather than slept, and the prompt is drawn before the bitmap is captured.
                tvDes.postDelayed(() -> {
                    // A screen left during the wait sends nothing.
                    if (isFinishing()) {
                        return;
                    }
                    capturedBitmap = faceBitmap;
                    // authType 1 requires authBean to have been passed in the extras.
                    if (authType == 1) {
                        mPresenter.submitIdentity(
                                authBean.getRealName(),
                                authBean.getIDCard(),
                                authBean.getIDValiDateStart(),
                                authBean.getIDValiDateEnd(),
                                authBean.getPhoto(),
                                authBean.getPhoto_Back(),
                                FileUtils.bitmapToBase64(capturedBitmap)
                        );
                    } else {
                        mPresenter.matchFace(FileUtils.bitmapToBase64(capturedBitmap));
                    }
                }, 2000);
            }
        });
    }

    /**
     * Average Rec.601 luma, 0.299R + 0.587G + 0.114B, over all pixels, range 0–255. For example, a
     * white pixel gives 255 and pure red gives 76. A zero-size bitmap divides by zero. The int sum
     * passes Integer.MAX_VALUE at about 8.4 million white pixels.
     */
    public int calculateBrightness(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int brightness = 0;
        int totalPixels = 0;

        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                totalPixels++;
                int pixel = bitmap.getPixel(x, y);
                // Each OR mask leaves the wanted channel's bits untouched, so each line equals
                // plain channel extraction.
                int red = (pixel | 0xff0000ff) >> 16 & 0xff;
                int green = (pixel | 0xffff00ff) >> 8 & 0xff;
                int blue = (pixel | 0xffff0000) & 0xff;
                brightness = (int) (brightness + 0.299 * red + 0.587 * green + 0.114 * blue);
            }
        }

        brightness /= totalPixels;
        return brightness;
    }

    /**
     * Shows the face-area brightness, whole-image brightness and sensor lux. The dialog cannot be
     * cancelled, so OK, which resumes detection, is the only way out.
     */
    private void showResultDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("计算结果");

        // 加载pop_win_layout.xml作为Dialog的自定义视图
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pop_win_layout, null);

        // 找到ImageView和TextView
        ImageView imageView = dialogView.findViewById(R.id.imageview);
        TextView textView = dialogView.findViewById(R.id.textview);

        builder.setView(dialogView);
        Bitmap faceArea = faceView.getFaceArea();
        imageView.setImageBitmap(faceArea);

        int faceBrightness = calculateBrightness(faceArea);
        int capturedBrightness = calculateBrightness(capturedBitmap);

        textView.setText("人脸区域亮度：" + faceBrightness + "\n整幅图片亮度：" + capturedBrightness + "\n光线传感器的值：" + lightValue);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cameraView.resumeDetection();
            }
        });
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    @Override
    public void showSaveResult(boolean b) {

        // On false, detection resumes. On true with authType 1, the result screen opens with type
        // 1 and event 2 is posted; other types return RESULT_OK.
        if (b) {
            if (authType == 1) {
                Bundle bundle = new Bundle();
                if (b) {
                    ToastUtil.showShort("认证成功");
                    bundle.putInt("type", 1);
                    RxBus.getDefault().post(new EventMessage<>(2, null));
                } else {
                    cameraView.resumeDetection();
                    tvDes.setText("");
                    bundle.putInt("type", 2);
                }
                startActivity(AuthResultActivity.class, bundle);
            } else {
                setResult(RESULT_OK);
            }
            finish();
        } else {
            cameraView.resumeDetection();
        }
    }

    private class LightSensorListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Lux is truncated to int.
            lightValue = (int) event.values[0]; // 获取光线传感器的值
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            // 不需要处理精度变化
        }
    }

}
