/*
 * Signs the user in with a phone number and password through LoginPresenter. When the app already
 * has a login, the phone field is prefilled from UserComm.userInfo. The eye checkbox toggles
 * whether the password is visible. Two links open registration or the forgot-password screen.
 * After loginSuccess, a refresh event is posted on RxBus and the screen closes.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.bean.CompanyBean;
import com.quavifen.jiaotonganquanketang.constants.RefreshEvent;
import com.quavifen.jiaotonganquanketang.constants.UserComm;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.LoginPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.LoginView;
import com.quavifen.jiaotonganquanketang.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.util.YoYoUtils;
import com.quavifen.jiaotonganquanketang.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;
import com.quavifen.jiaotonganquanketang.widget.edittext.ClearEditText;

import java.util.List;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {


    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.etPhone)
    ClearEditText etPhone;
    @BindView(R.id.etPwd)
    ClearEditText etPwd;
    @BindView(R.id.cbEye)
    CheckBox cbEye;
    @BindView(R.id.tvForgetPwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.bt_login)
    TextView btLogin;


    @Override
    protected void bindView() {

        toolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // userInfo is read only when isLogin returns true. The cursor is then placed after the
        // prefilled number.
        if (App.getInstance().isLogin()) {
            etPhone.setText(UserComm.userInfo.getPhone());
            etPhone.setSelection(UserComm.userInfo.getPhone().length());
        }

        cbEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //设置密码为可见
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    //否则隐藏密码
                    etPwd.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                // Moves the cursor back to the end of the password after its visibility changes.
                if (!TextUtils.isEmpty(etPwd.getText())) {
                    etPwd.setSelection(etPwd.getText().toString().length());
                }
            }
        });
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @OnClick({R.id.tv_register, R.id.tvForgetPwd, R.id.bt_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.tvForgetPwd:
                Bundle bundle = new Bundle();
                // type 0 starts ForgetPwdActivity in forgot-password mode, where the phone field
                // can be edited and the code is sent by phone.
                bundle.putInt("type", 0);
                startActivity(ForgetPwdActivity.class, bundle);
                break;
            case R.id.bt_login:
                login();
                break;
        }
    }

    /**
     * Rejects an empty phone or password with a shake and a toast. The phone is trimmed before it
     * is sent, but the password is passed exactly as typed.
     */
    private void login() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            YoYoUtils.shake(etPhone);
            ToastUtil.showShort("请填写手机号");
            return;
        }
        String pwd = etPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            YoYoUtils.shake(etPwd);
            ToastUtil.showShort("请填写密码");
            return;
        }
        mPresenter.login(phone.trim(), pwd, true);
    }

    @Override
    public void loginSuccess() {
        // Posts RefreshEvent code 0 on the default RxBus, the same code that forgot-password mode
        // posts, and then closes the login screen.
        RxBus.getDefault().post(new RefreshEvent<>(0, null));
        finish();
    }

    @Override
    public void sendCodeSuccess() {

    }

    @Override
    public void editAvatarSuccess() {

    }

    @Override
    public void companySuccess(List<CompanyBean> companyBean) {

    }
}
