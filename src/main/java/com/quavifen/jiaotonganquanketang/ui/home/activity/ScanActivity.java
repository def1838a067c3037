/*
 * Runs a camera code scanner and routes each decoded text by its "type" parameter. The text is
 * parsed into a key/value map. "train" and "activity" open detail screens directly, while "car"
 * goes to the presenter, whose answer arrives in showCardInfo. There, the user's owner status and
 * the card's role flags pick the next screen. Empty or unparseable results show an error and close
 * the screen, and a failed card lookup restarts scanning through onErrorCode.
 */
package com.quavifen.jiaotonganquanketang.ui.home.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CardInfoBean;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.FileUtils;
import com.quavifen.baselib.util.LogUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.statusBar.StatusBarUtil;
import com.quavifen.baselib.util.statusBar.StatusBarUtils;
import com.quavifen.baselib.widget.CusScanView;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.util.ParamUtil;
import com.quavifen.jiaotonganquanketang.ui.home.contract.CardInfoContract;
import com.quavifen.jiaotonganquanketang.ui.home.presenter.CardPresenter;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.auth.CarActivity;
import com.quavifen.jiaotonganquanketang.ui.task.account.GeneralStaffActivity;
import com.quavifen.jiaotonganquanketang.ui.task.account.SelectIdentityActivity;
import com.quavifen.jiaotonganquanketang.ui.task.task.TrainDetailActivity;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public class ScanActivity extends BaseActivity<CardPresenter> implements CardInfoContract.CardInfoView, View.OnClickListener {

    @BindView(R.id.zxingview)
    CusScanView cusScanView;
    @BindView(R.id.tv_scan_light)
    TextView tvLight;
    @BindView(R.id.view_scan_top)
    View viewTop;

    /**
     * Mirrors the flash state; each tap on the light button flips it and tells the scan view.
     */
    private boolean lightOn = false;

    /**
     * 打开活动详情
     * @param activityId 活动ID
     */
    private void openActivityDetail (String activityId,String companyId){
        Bundle bundle = new Bundle();
        // A missing or non-numeric "id" or "comid" shows an error and closes the scanner.
        try {
            bundle.putInt("activityId", Integer.parseInt(activityId));
            bundle.putInt("companyId",Integer.parseInt(companyId));
        } catch (NumberFormatException e) {
            ToastUtil.showShort("二维码错误");
            this.finish();
            return;
        }
        // Unlike the card path, this leaves the scanner open beneath the detail screen.
        startActivity(ActDetailActivity.class, bundle);
    }


    /**
     * 打开课程详情
     * @param taskId TaskId
     * @param trainId TrainId
     */
    private void openTrainDetail(String taskId, String trainId) {
        Bundle bundle = new Bundle();
        // Values are passed as the parsed strings without checks; a missing key sends null.
        bundle.putString("TaskId", taskId);
        bundle.putString("TrainId", trainId);
        startActivity(TrainDetailActivity.class, bundle);
    }

    /**
     * 处理扫码结果
     * @param result 结果字符串
     */
    private void handleScanResult(String result){
        if (StringUtil.isNullOrEmpty(result)){
            ToastUtil.showShort("二维码错误");
            this.finish();
            return;
        }
        LogUtils.logi(result);
        // Example: a text whose parameters give type "train" plus taskid and id opens
        // TrainDetailActivity with those two values.
        Map<String, String> valueMap = ParamUtil.parseParams(result);
        if (valueMap.size() == 0) {
            ToastUtil.showShort("二维码错误");
            this.finish();
            return;
        }
        // Only train, car and activity are acted on. Any other type, or none, does nothing and
        // leaves the scanner open.
        String type = valueMap.get("type");
        if ("train".equals(type)) {
            openTrainDetail(valueMap.get("taskid"), valueMap.get("id"));
        } else if ("car".equals(type)) {
            mPresenter.loadCardInfo(valueMap);
        } else if ("activity".equals(type)){
            openActivityDetail(valueMap.get("id"),valueMap.get("comid"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void bindView() {
        StatusBarUtils.setPaddingSmart(mContext, viewTop);
        StatusBarUtil.setStatusBarMode(this,false);
        hideTitle();
        // Scanning begins only after this call, once startScanner has set the result callback.
        cusScanView.unProscibeCamera();
        startScanner();
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Nullable
    @Override
    public Intent getParentActivityIntent() {
        return super.getParentActivityIntent();
    }

    @Override
    public void showCardInfo(CardInfoBean bean) {
        LogUtils.logi(bean.toString());
        // Only users with DriveAuth 1 go on; others are told to verify as car owner and sent to
        // CarActivity.
        if (UserSession.currentUser.getDriveAuth() == 1){
            // A driver or supervisor chooses an identity next and receives both flags, the car
            // number and the car id. Anyone else gets the general staff screen with the car number
            // only.
            if (bean.getIsDriver() || bean.getIsSupervise()){
                Bundle bundle = new Bundle();
                bundle.putBoolean("IsDriver",bean.getIsDriver());
                bundle.putBoolean("IsSupervise",bean.getIsSupervise());
                bundle.putString("CarNo",bean.getCarNo());
                bundle.putInt("CarId",bean.getCarId());
                startActivity(SelectIdentityActivity.class,bundle);
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("CarNo",bean.getCarNo());
                startActivity(GeneralStaffActivity.class,bundle);
            }
        }else {
            ToastUtil.showShort("请先认证车主身份");
            startActivity(CarActivity.class);
        }
        // The scanner closes after every card answer, whichever screen was opened.
        ScanActivity.this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 5 with a returned Intent is handled; other results are ignored.
        if (requestCode == 5){
            if (data != null){
                Uri imageUri = data.getData();
                ContentResolver cr = getContentResolver();
                try {
                    // getBitmap throws if the URI cannot be read as an image, which skips toParse.
                    // The exception is printed and the screen stays as it was.
                    MediaStore.Images.Media.getBitmap(cr, imageUri);
                    cusScanView.toParse(FileUtils.getImageAbsolutePath(this,imageUri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    @OnClick({R.id.rl_camear_title_left,R.id.tv_scan_light})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_camear_title_left:
                finish();
                break;
            case R.id.tv_scan_light:
                // Flash commands follow lightOn, so it must stay in step with the real torch.
                if (lightOn){
                    cusScanView.lightOperator(false);
                    lightOn = false ;
                }else {
                    cusScanView.lightOperator(true);
                    lightOn = true ;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onErrorCode(BaseResponse response) {
        super.onErrorCode(response);
        // Scanning restarts after the base class handles the error, so the user can try another
        // code.
        startScanner();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Calls synchLifeStart on the scan view with this activity, then sets the callback that sends
     * each decoded text to handleScanResult. It is called from bindView and again after an error
     * code.
     */
    public void startScanner() {
        cusScanView.synchLifeStart(this);
        cusScanView.setMCallBack(new CusScanView.CallBack() {
            @Override
            public void callBack(@NotNull String result) {
                handleScanResult(result);
            }
        });
    }
}
