/*
 * Resets or changes the account password through LoginPresenter, depending on the type extra: 0
 * for a forgotten password, 1 for a change. The phone number arrives with the extras. In change
 * mode the title is replaced and the phone field is locked. The code button requests a
 * verification code, by phone in mode 0 or for the current user in mode 1, and sendCodeSuccess
 * then runs a 60-second countdown before the button can be used again. commit checks every field
 * and that the two passwords match, then sends the code and passwords together with either the
 * phone or the token.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.bean.CompanyBean;
import com.quavifen.jiaotonganquanketang.constants.RefreshEvent;
import com.quavifen.jiaotonganquanketang.ui.MainActivity;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.LoginPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.LoginView;
import com.quavifen.jiaotonganquanketang.util.RxHelper;
import com.quavifen.jiaotonganquanketang.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.util.YoYoUtils;
import com.quavifen.jiaotonganquanketang.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;
import com.quavifen.jiaotonganquanketang.widget.dialog.LoginLoseDialog;
import com.quavifen.jiaotonganquanketang.widget.edittext.ClearEditText;

import java.util.HashMap;
import java.util.List;

public class ForgetPwdActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.etPhone)
    ClearEditText etPhone;
    @BindView(R.id.btnCode)
    SuperButton btnCode;
    @BindView(R.id.et_code)
    ClearEditText etCode;
    @BindView(R.id.et_setPwd)
    ClearEditText etSetPwd;
    @BindView(R.id.cb_setEye)
    CheckBox cbSetEye;
    @BindView(R.id.et_confirmPwd)
    ClearEditText etConfirmPwd;
    @BindView(R.id.cb_confirmEye)
    CheckBox cbConfirmEye;

    /**
     * Set from the extras, then overwritten from the field when a code is requested in mode 0 and
     * on commit.
     */
    String phone;
    String code;
    String pwd;
    int type;   // type  0  忘记密码  ； 1 修改密码


    @Override
    protected void bindView() {

        toolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // When checked, the password is shown as plain text; when unchecked, it is masked again.
        cbSetEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etSetPwd.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    //否则隐藏密码
                    etSetPwd.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                // After the transformation changes, the cursor is placed back after the last
                // character.
                if (!TextUtils.isEmpty(etSetPwd.getText())) {
                    etSetPwd.setSelection(etSetPwd.getText().toString().length());
                }
            }
        });

        // The same visibility toggle, applied to the confirmation field.
        cbConfirmEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    //否则隐藏密码
                    etConfirmPwd.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                if (!TextUtils.isEmpty(etConfirmPwd.getText())) {
                    etConfirmPwd.setSelection(etConfirmPwd.getText().toString().length());
                }
            }
        });

        // This step relies on type already holding the extra's value. In change mode the phone
        // shown comes from the extras and cannot be edited.
        if(type==1) {
            toolbar.setTitle("修改密码");
            etPhone.setEnabled(false);
            etPhone.setFocusable(false);
        }

    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getString returns null when no "phone" extra is passed, and a missing type falls back to
        // 0, which is forgot-password mode.
        phone = extras.getString("phone");
        type = extras.getInt("type", 0);
        etPhone.setText(phone);
    }

    @Override
    public void loginSuccess() {
        // Hides the loading indicator that commit showed before sending the request.
        hideLoading();
        // Mode 0 posts RefreshEvent code 0 and calls App.finishOther with MainActivity. Mode 1
        // posts code 2 and closes only this screen.
        if (type == 0) {
            RxBus.getDefault().post(new RefreshEvent<>(0, null));
            App.getInstance().finishOther(MainActivity.class);
        } else if (type == 1) {
            RxBus.getDefault().post(new RefreshEvent<>(2, null));
            finish();
        }
    }

    @Override
    public void sendCodeSuccess() {
        // Disables the button and starts a 60-step countdown, registering its disposable with the
        // presenter through addDisposable. Each tick shows the seconds left, and onFinish restores
        // the label and re-enables the button.
        btnCode.setEnabled(false);
        mPresenter.addDisposable(RxHelper.countdown(60, new RxHelper.onCountdownOnClickListener() {

            @Override
            public void onCountdown(long num) {
                btnCode.setText(num + "s后重试");
            }

            @Override
            public void onFinish() {
                btnCode.setText("再次获取");
                btnCode.setEnabled(true);
            }
        }));
    }

    @Override
    public void showError(String msg) {
        // A message that contains 尚未 is treated as a lost login: the app logs out and shows
        // LoginLoseDialog. Any other message is shown as a short toast.
        if (msg.contains("尚未")) {
            App.getInstance().outLogin();
            new LoginLoseDialog(this, true).show();
        } else
            ToastUtil.showShort(msg);
    }

    @Override
    public void editAvatarSuccess() {

    }

    @Override
    public void companySuccess(List<CompanyBean> companyBean) {

    }

    @OnClick({R.id.btnCode, R.id.bt_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCode:
                // Mode 0 checks the typed phone before asking for a code. Mode 1 asks for a code
                // for the logged-in user without reading the phone field.
                if (type == 0)
                    sendCode();
                else if (type == 1)
                    mPresenter.sendUserCode();
                break;
            case R.id.bt_register:
                commit();
                break;
        }
    }

    private void commit() {
        // The checks run in field order and stop at the first empty field, which is shaken and
        // named in a toast. The two passwords are compared only after all fields pass.
        phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            YoYoUtils.shake(etPhone);
            ToastUtil.showShort("请输入正确的手机号");
            return;
        }
        code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            YoYoUtils.shake(etCode);
            ToastUtil.showShort("请输入验证码");
            return;
        }

        pwd = etSetPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            YoYoUtils.shake(etSetPwd);
            ToastUtil.showShort("请输入新密码");
            return;
        }

        String pwdNew = etConfirmPwd.getText().toString();
        if (TextUtils.isEmpty(pwdNew)) {
            YoYoUtils.shake(etConfirmPwd);
            ToastUtil.showShort("请确认密码");
            return;
        }
        // The comparison is exact and untrimmed, so "abc" and "abc " count as different.
        if (!TextUtils.equals(pwd, pwdNew)) {
            ToastUtil.showShort("两次输入的密码不一样");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        // Only the code and the phone are trimmed; both passwords are sent exactly as typed.
        params.put("Code", code.trim());
        params.put("Password", pwd);
        params.put("ConfirmPassword", pwdNew);
        showLoading();
        if (type == 0) {   // 忘记密码
            params.put("Phone", phone.trim());
            mPresenter.forgetPwd(params);
        } else if (type == 1) {  // 修改密码
            // Change mode identifies the user by token instead of by phone number.
            params.put("Token", App.getInstance().getToken());
            mPresenter.editPwd(params);
        }
    }

    private void sendCode() {
        phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            YoYoUtils.shake(etPhone);
            ToastUtil.showShort("请输入正确的手机号");
            return;
        }
        phone = phone.trim();
        mPresenter.sendCode(phone, "1");
    }
}
