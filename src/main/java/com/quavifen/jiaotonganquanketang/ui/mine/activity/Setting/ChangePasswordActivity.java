/*
 * Screen for changing the logged-in user's password. Submit checks the three inputs locally, then
 * hands the old and new password to the presenter, and the screen closes only when
 * onConfirmSuccess is called back. The forgot link starts a screen looked up by class name, in
 * reset mode, and passes the session phone when a user is logged in.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ConfirmContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.ChangePasswordPresenter;

/**
 * 修改密码: the current password and the new one twice. "Forgot" opens the reset-by-code screen.
 */
public class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter> implements ConfirmContract.View2, View.OnClickListener {
    /**
     * The login module's register / reset-password screen. It is named, not imported: it opens
     * MainActivity, which this screen must not depend on.
     */
    private static final String RESET_PASSWORD_ACTIVITY = "com.quavifen.jiaotonganquanketang.ui.login.activity.RegisterActivity";

    @BindView(R.id.tv_cp_sumbit)
    TextView tv_cp_sumbit;
    @BindView(R.id.ed_cp_old_password)
    EditText edOldPassWord;
    @BindView(R.id.ed_cp_new_password1)
    EditText edNewPassword;
    @BindView(R.id.ed_cp_new_password2)
    EditText edNewPassword2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void bindView() {
        setTitle("修改密码");
        editTextCanNotSelect(edOldPassWord);
        editTextCanNotSelect(edNewPassword);
        editTextCanNotSelect(edNewPassword2);
    }

    @Override
    protected void createPresenter() {
        // Gives the presenter this screen as its view, so the result of changePassword can reach
        // onConfirmSuccess.
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    @OnClick({R.id.tv_cp_sumbit, R.id.tv_cp_forget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cp_sumbit:
                String oldPassword = edOldPassWord.getText().toString();
                String newPassword = edNewPassword.getText().toString();
                String newPassword2 = edNewPassword2.getText().toString();
                // The checks run in order and stop at the first failure, so only one toast shows;
                // for example, an empty old password is reported even when the two new passwords
                // also differ.
                if (StringUtil.isNullOrEmpty(oldPassword)) {
                    ToastUtil.showShort("请输入原密码");
                    return;
                }
                if (StringUtil.isNullOrEmpty(newPassword)) {
                    ToastUtil.showShort("请输入新密码");
                    return;
                }
                // Only equality is checked. An empty confirmation is caught here because
                // newPassword is already known to be non-empty. No length or strength rule
                // applies, and the new password may equal the old one.
                if (!newPassword.equals(newPassword2)) {
                    ToastUtil.showShort("两次输入的新密码不一致");
                    return;
                }
                // The screen stays open after this call; it closes only through onConfirmSuccess.
                mPresenter.changePassword(oldPassword, newPassword);
                break;
            case R.id.tv_cp_forget:
                // Type 1 is the reset-password mode; the phone is filled in for the user.
                Intent intent = new Intent();
                intent.setClassName(this, RESET_PASSWORD_ACTIVITY);
                intent.putExtra("type", 1);
                UserInfo user = UserSession.currentUser;
                if (user != null) {
                    // With no logged-in user the extra is left out, so the reset screen gets no
                    // phone.
                    intent.putExtra("phone", StringUtil.isFullDef(user.getPhone()));
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onConfirmSuccess() {
        finish();
    }
}
