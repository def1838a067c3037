/*
 * Screen for moving the account's bound phone number to a new one. It shows the current number
 * from UserSession and lets the user request a code for the old number and another for the typed
 * new number. It then submits both codes with the new number through PhoneChangePresenterImpl. The
 * presenter answers through onCodeSent, onCodeFailed and onPhoneChanged, where an int type picks
 * the code button to update. One TextWatcher shared by four fields keeps submit enabled only while
 * all of them hold text.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.RxHelper;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ExamOrderContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.PhoneChangePresenterImpl;

public class ChangePhoneActivity extends BaseActivity<PhoneChangePresenterImpl> implements ExamOrderContract.View2, View.OnClickListener, TextWatcher {
    @BindView(R.id.tv_cphone_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_cphone_get_code2)
    TextView tvGetCode2;
    @BindView(R.id.ed_cphone_code)
    EditText edCode;
    @BindView(R.id.ed_cphone_code2)
    EditText edCode2;
    @BindView(R.id.ed_cphone_new_phone)
    EditText edNewPhone;
    @BindView(R.id.tv_cphone_phone)
    TextView tvPhone;//原手机
    @BindView(R.id.tv_cphone_bt)
    TextView tv_cphone_bt;//提交

    /**
     * Stays empty when UserSession has no current user, and then tvPhone is not set here.
     */
    private String originalPhone="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void bindView() {
        setTitle("更改绑定手机");
        UserInfo tempUserInfo = UserSession.currentUser;
        if (tempUserInfo != null) {
            originalPhone=StringUtil.isFullDef(tempUserInfo.getPhone());
            tvPhone.setText(originalPhone);
        }
        // The button is disabled before any watcher is attached. Because setting tvPhone's text
        // above happens before the listeners exist, it does not re-evaluate the button, which is
        // enabled only once afterTextChanged sees all four fields filled.
        tv_cphone_bt.setEnabled(false);

        // The read-only phone label is watched too, so an empty current number keeps submit
        // disabled.
        tvPhone.addTextChangedListener(this);
        edCode.addTextChangedListener(this);
        edCode2.addTextChangedListener(this);
        edNewPhone.addTextChangedListener(this);

        editTextCanNotSelect(edCode);
        editTextCanNotSelect(edCode2);
        editTextCanNotSelect(edNewPhone);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    @OnClick({R.id.tv_cphone_get_code, R.id.tv_cphone_get_code2, R.id.tv_cphone_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cphone_get_code:
                // The old number is not passed here; the presenter gets only type 0, which comes
                // back through the callbacks to select tvGetCode.
                mPresenter.sendOldPhoneCode(0);
                break;
            case R.id.tv_cphone_get_code2:
                String sNewPhone = edNewPhone.getText().toString();
                if (StringUtil.isNullOrEmpty(sNewPhone)) {
                    ToastUtil.showShort("请输入新手机号!");
                    return;
                }
                // Only emptiness is checked before the request, and the result callbacks treat any
                // non-zero type as this second button.
                mPresenter.sendNewPhoneCode(sNewPhone, 5);
                break;
            case R.id.tv_cphone_bt:
                sNewPhone = edNewPhone.getText().toString();
                String sOldCode = edCode.getText().toString();
                String sNewCode = edCode2.getText().toString();
                // Checks run in the order new phone, old code, new code, and the first empty one
                // shows its toast so that nothing is sent.
                if (StringUtil.isNullOrEmpty(sNewPhone)) {
                    ToastUtil.showShort("请输入新手机号!");
                    return;
                }
                if (StringUtil.isNullOrEmpty(sOldCode)) {
                    ToastUtil.showShort("请输入原手机号验证码!");
                    return;
                }
                if (StringUtil.isNullOrEmpty(sNewCode)) {
                    ToastUtil.showShort("请输入新手机号验证码!");
                    return;
                }
                mPresenter.changePhone(sOldCode, sNewPhone, sNewCode);
                break;
        }
    }

    @Override
    public void onCodeSent(int type) {
        // Only type 0 maps to the old-number button, and every other value drives tvGetCode2, both
        // here and in the countdown callbacks below.
        if (type==0){
            tvGetCode.setEnabled(false);
            tvGetCode.setTextColor(getResources().getColor(R.color.color_F02A2E));
        }else{
            tvGetCode2.setEnabled(false);
            tvGetCode2.setTextColor(getResources().getColor(R.color.color_F02A2E));
        }
        // The 60-second countdown is registered with the presenter through addDisposable. Each
        // tick writes the received value, so 42 becomes "42s后重新发送", and onFinish re-enables the
        // button with "重新发送".
        mPresenter.addDisposable(RxHelper.countdown(60L, new RxHelper.onCountdownOnClickListener() {
            @Override
            public void onCountdown(long time) {
                if (type==0){
                    tvGetCode.setText(time + "s后重新发送");
                }else {
                    tvGetCode2.setText(time + "s后重新发送");
                }
            }

            @Override
            public void onFinish() {
                if (type==0){
                    tvGetCode.setText("重新发送");
                    tvGetCode.setEnabled(true);
                    tvGetCode.setTextColor(getResources().getColor(R.color.color_F02A2E));
                }else {
                    tvGetCode2.setText("重新发送");
                    tvGetCode2.setEnabled(true);
                    tvGetCode2.setTextColor(getResources().getColor(R.color.color_F02A2E));
                }
            }
        }));
    }

    @Override
    public void onCodeFailed(int type) {
        // Restores the same state as the countdown's finish, so the user can request a code again
        // at once.
        if (type==0){
            tvGetCode.setText("重新发送");
            tvGetCode.setEnabled(true);
            tvGetCode.setTextColor(getResources().getColor(R.color.color_F02A2E));
        }else{
            tvGetCode2.setText("重新发送");
            tvGetCode2.setEnabled(true);
            tvGetCode2.setTextColor(getResources().getColor(R.color.color_F02A2E));
        }
    }

    @Override
    public void onPhoneChanged() {
        // Leaves the screen once the presenter reports that the change succeeded.
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // All four fields are re-read whichever one fired, so the result depends only on their
        // current contents.
        String sOldPhone= tvPhone.getText().toString();
        String sOldCode = edCode.getText().toString();
        String sNewCode = edCode2.getText().toString();
        String sNewPhone = edNewPhone.getText().toString();

        // The text colour is white in both branches, and only the enabled flag and the background
        // drawable differ.
        if (!TextUtils.isEmpty(sOldPhone) && !TextUtils.isEmpty(sOldCode) && !TextUtils.isEmpty(sNewCode) && !TextUtils.isEmpty(sNewPhone)) {
            tv_cphone_bt.setEnabled(true);
            tv_cphone_bt.setTextColor(getResources().getColor(R.color.white));
            tv_cphone_bt.setBackgroundResource(R.drawable.shape_f157_22);
        } else {
            tv_cphone_bt.setEnabled(false);
            tv_cphone_bt.setTextColor(getResources().getColor(R.color.white));
            tv_cphone_bt.setBackgroundResource(R.drawable.shape_gray_radius_22);
        }
    }
}
