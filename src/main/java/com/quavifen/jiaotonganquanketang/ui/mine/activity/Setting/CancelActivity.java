/*
 * Lets a logged-in user cancel their account with a verification code and the login password.
 * bindView reads the phone from UserSession.currentUser. The get-code button asks the presenter to
 * send a code to that phone. Once the presenter reports success through onCodeSent, the button is
 * locked behind a 60-second countdown. The submit button checks both fields and calls
 * cancelAccount; onAccountCancelled then logs out, posts an event and closes the screen.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.RxHelper;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.PasswordContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.PasswordPresenterImpl;

/**
 * 注销账号: a code sent to the bound phone and the login password cancel the account; the app then
 * logs out.
 */
public class CancelActivity extends BaseActivity<PasswordPresenterImpl> implements PasswordContract.View2, View.OnClickListener {
    @BindView(R.id.tv_cancel_phone)
    TextView tvPhone;
    @BindView(R.id.ed_cancel_code)
    EditText edCode;
    @BindView(R.id.tv_cancel_get_code)
    TextView tvGetCode;
    @BindView(R.id.ed_cancel_password)
    EditText edPassword;

    /**
     * Stays empty when no user is logged in, and that empty value is what sendCancelCode then
     * receives.
     */
    private String phone = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel;
    }

    @Override
    protected void bindView() {
        setTitle("注销账号");
        UserInfo user = UserSession.currentUser;
        if (user != null) {
            phone = StringUtil.isFullDef(user.getPhone());
            tvPhone.setText(StringUtil.getPhone(phone));
        }
        editTextCanNotSelect(edCode);
        editTextCanNotSelect(edPassword);
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    @OnClick({R.id.tv_cancel_get_code, R.id.tv_cancel_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_get_code:
                mPresenter.sendCancelCode(phone);
                break;
            case R.id.tv_cancel_bt:
                String code = edCode.getText().toString();
                String password = edPassword.getText().toString();
                // The code is checked before the password, so with both empty only 请输入验证码 is
                // shown. Either empty field returns without calling the presenter.
                if (StringUtil.isNullOrEmpty(code)) {
                    ToastUtil.showShort("请输入验证码");
                    return;
                }
                if (StringUtil.isNullOrEmpty(password)) {
                    ToastUtil.showShort("请输入登录密码");
                    return;
                }
                // The presenter takes the password first, then the code.
                mPresenter.cancelAccount(password, code);
                break;
        }
    }

    @Override
    public void onCodeSent() {
        // Disabled for the countdown so repeated taps cannot request more codes.
        tvGetCode.setEnabled(false);
        // The disposable goes to the presenter, which disposes of it with the screen.
        mPresenter.addDisposable(RxHelper.countdown(60L, new RxHelper.onCountdownOnClickListener() {
            @Override
            public void onCountdown(long time) {
                tvGetCode.setText(time + "s后重新发送");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the same reset as a failure runs, re-enabling the
                // button with the 重新发送 text.
                onResetFailed();
            }
        }));
    }

    @Override
    public void onResetFailed() {
        // This is also the View2 callback, so a failure report and the end of the countdown both
        // restore the button the same way.
        tvGetCode.setText("重新发送");
        tvGetCode.setEnabled(true);
    }

    @Override
    public void onAccountCancelled() {
        // The account is gone: log out as the logout button does, then close.
        BaseApplication.getInstance().logout();
        // Logout runs first, then the event is posted on the default RxBus for its subscribers,
        // and finish closes this screen last.
        RxBus.getDefault().post(new EventMessage<String>(1, null));
        finish();
    }
}
