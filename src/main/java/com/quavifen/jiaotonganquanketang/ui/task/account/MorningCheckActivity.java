/*
 * Runs the daily morning check screen. On entry a dialog that cannot be cancelled asks the user to
 * do today's check. The submit button reads four text fields: temperature, diastolic pressure,
 * systolic pressure and alcohol reading. It passes them to the presenter only when none is empty.
 * The presenter answers through onSuccess, which posts an RxBus event and swaps the form for the
 * success panel.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.AddCardContract;
import com.quavifen.jiaotonganquanketang.ui.task.account.presenter.PreDriveCheckPresenter;
import com.quavifen.jiaotonganquanketang.util.YoYoUtils;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.SingleButtonDialog;

/**
 * 每日早检
 */
public class MorningCheckActivity extends BaseActivity<PreDriveCheckPresenter> implements AddCardContract.View2 {

    @BindView(R.id.et_temperature)
    TextView et_temperature;
    @BindView(R.id.et_diastolic_blood_pressure)
    TextView et_diastolic_blood_pressure;
    @BindView(R.id.et_systolic_blood_pressure)
    TextView et_systolic_blood_pressure;
    @BindView(R.id.et_alcohol_strength)
    TextView et_alcohol_strength;
    /**
     * Panel that onSuccess reveals in place of cl_content once a submission has gone through.
     */
    @BindView(R.id.ll_success)
    LinearLayout ll_success;
    @BindView(R.id.cl_content)
    ConstraintLayout cl_content;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_morning_check;
    }

    /**
     * Called by the presenter after the submission succeeds. Posts an EventMessage with code 10
     * and no payload for RxBus subscribers, then hides the input form and shows the success panel.
     */
    @Override
    public void onSuccess() {
        RxBus.getDefault().post(new EventMessage<>(10, null));
        ToastUtil.showLong(getString(R.string.success));
        ll_success.setVisibility(View.VISIBLE);
        cl_content.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_submit:
                // Fields are read as raw text with no trimming or number parsing. A value made
                // only of spaces passes the emptiness checks below and reaches the presenter
                // unchanged.
                String temperature = et_temperature.getText().toString();
                String lowValue = et_diastolic_blood_pressure.getText().toString();
                String highValue = et_systolic_blood_pressure.getText().toString();
                String alcoholTest = et_alcohol_strength.getText().toString();

                // Checks run in field order and stop at the first empty one, shaking that field
                // and showing its hint. For example, with temperature and alcohol both empty, only
                // temperature is flagged.
                if (TextUtils.isEmpty(temperature)) {
                    YoYoUtils.shake(et_temperature);
                    ToastUtil.showLong(getString(R.string.morning_check_temperature_tip));
                    return;
                }
                if (TextUtils.isEmpty(lowValue)) {
                    YoYoUtils.shake(et_diastolic_blood_pressure);
                    ToastUtil.showLong(getString(R.string.morning_check_diastolic_blood_pressure_tip));
                    return;
                }
                if (TextUtils.isEmpty(highValue)) {
                    YoYoUtils.shake(et_systolic_blood_pressure);
                    ToastUtil.showLong(getString(R.string.morning_check_systolic_blood_pressure_tip));
                    return;
                }
                if (TextUtils.isEmpty(alcoholTest)) {
                    YoYoUtils.shake(et_alcohol_strength);
                    ToastUtil.showLong(getString(R.string.morning_check_alcohol_strength_tip));
                    return;
                }
                // Reached only when all four strings are non-empty; the outcome returns through
                // onSuccess.
                mPresenter.submitMorningCheck(temperature, lowValue, highValue, alcoholTest);
                break;
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void bindView() {
        setCenTitle("每日晨检");
        setBtnLeft(R.mipmap.del_icon);
        // Both back press and outside touch are disabled, so the user must tap the single button,
        // which only closes the dialog.
        SingleButtonDialog dialog = new SingleButtonDialog(mContext);
        dialog.setYesText("我知道了");
        dialog.setTitleText("请先进行今日晨检");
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

    @Override
    protected void createPresenter() {
        // Registers this activity with the presenter so that its success callback lands in
        // onSuccess.
        mPresenter.setView(this);

    }
}
