/*
 * Shows one training's details for a task and lets the user punch in on arrival or download an
 * attached file. The task and training ids come from the launch extras. bindView asks the
 * presenter to check location permission and load the detail, and the presenter answers through
 * showTrainDetail and showLocation. These fill the labels and store the location that
 * submitArrival later sends. showTrainDetail picks the punch button's text, colour and background
 * from the status, the sign flag and the current time measured against the start and end times,
 * and showArrivalSubmitted reloads the detail so the button is redrawn.
 */
package com.quavifen.jiaotonganquanketang.ui.task.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.TrainDetailBean;
import com.quavifen.baselib.util.DateUtils;
import com.quavifen.baselib.util.TimeUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.util.FileDownloader;
import com.quavifen.jiaotonganquanketang.ui.task.task.contract.TrainDetailContract;
import com.quavifen.jiaotonganquanketang.ui.task.task.presenter.TrainDetailPresenterImpl;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.SingleButtonDialog;
import com.quavifen.jiaotonganquanketang.widget.popw.PermissionPopupView;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class TrainDetailActivity extends BaseActivity<TrainDetailPresenterImpl> implements TrainDetailContract.TrainDetailView, View.OnClickListener {
    @BindView(R.id.tv_train_detail_title)
    TextView tvTitle;
    @BindView(R.id.tv_train_detail_time)
    TextView tvTime;
    @BindView(R.id.tv_train_detail_site)
    TextView tvSite;
    @BindView(R.id.tv_train_detail_man)
    TextView tvMain;
    @BindView(R.id.tv_train_detail_phone)
    TextView tvPhone;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.tv_train_detail_body)
    TextView tvBody;
    @BindView(R.id.tv_train_file)
    TextView tvFile;
    @BindView(R.id.tv_train_detail_address)
    TextView tvAddress;
    @BindView(R.id.tv_train_detail_enroll)
    TextView tvEnroll;
    private String trainId;
    private String taskId;
    private String filePath;
    private String trainName;
    /**
     * Sign flag from the most recently loaded detail; onClick reads it to ignore taps on the punch
     * button once the user has signed.
     */
    private boolean isSigned;
    /**
     * Filled only by showLocation; until it runs they are null, and they are passed to
     * submitArrival as they are.
     */
    private String address, latitude, longitude;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing extra falls back to an empty string, and the ids are passed unchanged to every
        // presenter call; extras itself must be non-null or this line throws NullPointerException.
        taskId = extras.getString("TaskId", "");
        trainId = extras.getString("TrainId", "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_detail;
    }

    @Override
    protected void bindView() {
        setTitle("培训详情");
        // Both showLocation and showTrainDetail write tvAddress, so whichever of them runs later
        // decides the address the user sees.
        mPresenter.checkLocationPermission(this);
        mPresenter.loadTrainDetail(taskId, trainId);
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    /**
     * Leaves the first prefixLength characters (the label) in the view's own colour and paints the
     * rest (the value) in color_3A3A3A. For "联系人：" followed by a two-character name and a prefix
     * of 4, characters 4 and 5 are coloured, since the end index 6 is exclusive. A prefixLength
     * greater than the text length makes setSpan throw.
     */
    public SpannableString colorizeLabel(String fullText, int prefixLength) {
        SpannableString spannableString = new SpannableString(fullText);
        ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_3A3A3A));
        spannableString.setSpan(grayColorSpan, prefixLength, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void showTrainDetail(TrainDetailBean data) {
        if (data == null) {
            return;
        }

        trainName = data.getTrainName();
        // A missing path stays null, so the file link does nothing.
        filePath = data.getFilePath();
        tvTitle.setText(trainName);
        // Each prefix length counts the label including its full-width colon: "培训时间：" is 5
        // characters and "联系人：" is 4.
        tvTime.setText(colorizeLabel("培训时间：" + data.getStartTime() + "~" + data.getEndTime(), 5));
        tvSite.setText(colorizeLabel("培训地点：" + data.getAddress(), 5));
        tvMain.setText(colorizeLabel("联系人：" + data.getContactName(), 4));
        tvPhone.setText(colorizeLabel("联系电话：" + data.getContactPhone(), 5));
        tvBody.setText(data.getBody());

        int status = data.getStatus();//1、未开始 2、进行中 3、已结束
        isSigned = data.getIsSign();
        data.getIsEnd();
        // Status 1 first draws a grey not-started button. If already signed, it switches to the
        // signed look. If not signed and canPunchIn allows it, it switches to the punch-now look
        // and shows the address. Otherwise the grey button stays.
        if (status == 1) {
            tvAddress.setVisibility(View.GONE);
            tvEnroll.setBackgroundResource(R.drawable.shape_d6_d6);
            tvEnroll.setText("未开始");
            tvEnroll.setTextColor(getResources().getColor(R.color.color_909090));
            if (isSigned) {
                tvAddress.setVisibility(View.GONE);
                tvEnroll.setBackgroundResource(R.drawable.shape_f294_22);
                tvEnroll.setText("已打卡");
                tvEnroll.setTextColor(getResources().getColor(R.color.color_F29434));
            } else {
                // With a 09:00 start, canPunchIn becomes true after 08:30, so at 08:40 the punch
                // button appears even though the training has not begun.
                if (canPunchIn(data.getStartTime())) {
                    tvAddress.setVisibility(View.VISIBLE);
                    tvAddress.setText(data.getAddress());
                    tvEnroll.setBackgroundResource(R.drawable.shape_f1_22);
                    tvEnroll.setText("立即打卡");
                    tvEnroll.setTextColor(getResources().getColor(R.color.white));
                }
            }
        } else if (status == 2) {
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(data.getAddress());
            if (isSigned) {
                tvAddress.setVisibility(View.GONE);
                tvEnroll.setBackgroundResource(R.drawable.shape_f294_22);
                tvEnroll.setText("已打卡");
                tvEnroll.setTextColor(getResources().getColor(R.color.color_F29434));
            } else {
                // For a start of 09:00 and an end of 11:00, isLateForPunchIn is true strictly
                // between 08:50 and 11:00, so at 09:30 the button reads 迟到打卡.
                if (isLateForPunchIn(data.getStartTime(),data.getEndTime())) {
                    tvEnroll.setBackgroundResource(R.drawable.shape_f1a8_22);
                    tvEnroll.setText("迟到打卡");
                } else {
                    tvEnroll.setBackgroundResource(R.drawable.shape_f1_22);
                    tvEnroll.setText("立即打卡");
                }
                tvEnroll.setTextColor(getResources().getColor(R.color.white));
            }
        } else if (status == 3) {
            tvAddress.setVisibility(View.GONE);
            tvEnroll.setVisibility(View.GONE);
            SingleButtonDialog dialog = new SingleButtonDialog(mContext);
            dialog.setYesText("我知道了");
            dialog.setTitleText("培训已结束");
            dialog.setTouchOutsideCancel(false);
            dialog.setCancelable(false);
            dialog.setListener(new SingleButtonDialog.OnYesClickListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }


    @Override
    @OnClick({R.id.tv_train_file, R.id.tv_train_detail_enroll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_train_detail_enroll:
                // Taps after signing do nothing, so this screen never submits a second arrival.
                if (isSigned) {
                    return;
                }
                // The address and coordinates come from the last showLocation call and are still
                // null if that call has not happened.
                mPresenter.submitArrival(taskId, trainId, address, latitude, longitude);
                break;
            case R.id.tv_train_file:
                if (TextUtils.isEmpty(filePath)) {
                    return;
                }
                // The download runs directly only when both storage permissions are already
                // granted. Otherwise a popup explains the need, and it cannot be dismissed by
                // touching outside; its action starts requestStoragePermission.
                boolean writePermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                boolean readPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

                if (writePermission && readPermission) {
                    FileDownloader downloader = new FileDownloader(this);
                    downloader.download(filePath, trainName);
                } else {
                    new XPopup.Builder(this).dismissOnTouchOutside(Boolean.FALSE)
                            .asCustom(new PermissionPopupView(this, getString(R.string.str_permission_save), () -> requestStoragePermission()))
                            .show();
                }
                break;
        }
    }

    @Override
    public void showLocation(String address, String latitude, String longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        tvAddress.setText(this.address);
    }

    /**
     * Returns true when either the GPS or the network location provider is enabled, and false only
     * when both are off.
     */
    public boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return isGpsProviderEnabled || isNetworkProviderEnabled;
    }

    @Override
    public void showArrivalSubmitted() {
        // Reloading runs showTrainDetail again, which reads the new sign flag and switches the
        // button to 已打卡 if the reloaded data reports the user as signed.
        mPresenter.loadTrainDetail(taskId, trainId);
    }

    private void requestStoragePermission() {
        // Requests the same two permissions that onClick checks. PermissionX shows an explanation
        // dialog for denied permissions and a settings prompt for permanently denied ones before
        // it calls onStoragePermissionResult.
        PermissionBuilder requester = PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        requester.onExplainRequestReason((scope, deniedList, defaultContinue) ->
                scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白")
        );

        requester.onForwardToSettings((forwardScope, deniedList) ->
                forwardScope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "稍后再说")
        )
                .request(this::onStoragePermissionResult);
    }

    /**
     * The first argument is true only when every requested permission was granted; in that case
     * the file downloads, and otherwise a toast asks for storage permission.
     */
    private void onStoragePermissionResult(boolean granted, List<String> deniedList, List<String> forwardList) {
        if (granted) {
            FileDownloader downloader = new FileDownloader(this);
            downloader.download(filePath, trainName);
        } else {
            ToastUtil.show("请获取存储权限！", 1);
        }
    }

    /**
     * 判断是否迟到打卡
     */
    private boolean isLateForPunchIn(String startTime, String endTime) {
        // 获取当前时间（毫秒）
        long currentMillis = Long.parseLong(TimeUtils.getTime0());
        // 开始时间的毫秒时间戳
        long startMillis = Long.parseLong(DateUtils.date2TimeStamp(startTime, "yyyy.MM.dd HH:mm")) * 1000;
        // 结束时间的毫秒时间戳
        long endMillis = Long.parseLong(DateUtils.date2TimeStamp(endTime, "yyyy.MM.dd HH:mm")) * 1000;
        // 打卡时间 开始前十分钟
        long punchTime = startMillis - 10 * 60 * 1000;
        // 判断当前时间
        if (currentMillis > punchTime && currentMillis < endMillis) {
            // Both bounds are exclusive, so a time exactly ten minutes before the start, or
            // exactly at the end, returns false. The parsed timestamps are seconds and are scaled
            // to milliseconds, and a non-numeric result makes Long.parseLong throw
            // NumberFormatException.
            return true;
        }
        return false;
    }

    /**
     * 判断是否可以打卡
     */
    private boolean canPunchIn(String startTime) {
        // 获取当前时间（毫秒）
        long currentMillis = Long.parseLong(TimeUtils.getTime0());
        // 开始时间的毫秒时间戳
        long startMillis = Long.parseLong(DateUtils.date2TimeStamp(startTime, "yyyy.MM.dd HH:mm")) * 1000;

        // 开始前三十分钟可打卡
        long timeThresholdMillis = startMillis - 30 * 60 * 1000;
        // There is only a lower bound: any moment later than thirty minutes before the start
        // returns true, even one long after the start.
        if (currentMillis > timeThresholdMillis) {
            return true;
        }
        return false;
    }
}
