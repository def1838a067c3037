/*
 * Serves three flows on one screen, picked by the integer type from the launch extras: new-user
 * registration (0, and 3 with a different title), password reset (1), and binding a phone to a
 * WeChat account (2 and 4). getBundleExtras fills type, weChatBean and presetPhone, and bindView
 * reads them to choose the visible fields, the title icon and the inputs handed to ETBtnHelper, so
 * it relies on the extras being read first. Taps arrive in onClick. Getting a code validates the
 * phone and asks the presenter for a code whose kind depends on type. Submitting calls register,
 * resetPassword or bindWeChatPhone. The presenter answers through the PayView callbacks, which run
 * the countdown and navigate away. The agreement checkboxes can also be set from the web page's
 * result in onActivityResult.
 */
package com.quavifen.jiaotonganquanketang.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.WeChatBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.AsteriskPasswordTransformationMethod;
import com.quavifen.baselib.util.ETBtnHelper;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.RxHelper;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.util.YoYoUtils;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.MainActivity;
import com.quavifen.jiaotonganquanketang.ui.WebActivity;
import com.quavifen.jiaotonganquanketang.ui.contract.PayContract;
import com.quavifen.jiaotonganquanketang.ui.e.b.RegisterPresenterImpl;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * description: 注册/忘记密码Activity
 */

public class RegisterActivity extends BaseActivity<RegisterPresenterImpl> implements
        PayContract.PayView, View.OnClickListener {

    /**
     * Links the agreement page opened in showAgreement to the result handled in onActivityResult.
     */
    private static final int WEB_REQUEST_CODE = 222;

    @BindView(R.id.iv_reg_title)
    ImageView ivTitle;
    @BindView(R.id.ed_reg_phone)
    EditText edPhone;
    @BindView(R.id.ed_reg_code)
    EditText edCode;
    @BindView(R.id.ed_reg_password)
    EditText edPassword;
    @BindView(R.id.tv_reg_bt)
    TextView tvBt;
    @BindView(R.id.cb_reg_tip)
    CheckBox cbTip;
    @BindView(R.id.cb_reg_tip2)
    CheckBox cbTip2;
    @BindView(R.id.tv_reg_land)
    TextView tvLand;
    @BindView(R.id.iv_reg_show_pass)
    ImageView ivShowPass;
    @BindView(R.id.lin_reg_tip)
    LinearLayout linTip;
    @BindView(R.id.lin_reg_tip2)
    LinearLayout linTip2;
    @BindView(R.id.lin_reg_info)
    LinearLayout linInfo;
    @BindView(R.id.view_reg_pass)
    View viewPass;
    @BindView(R.id.tv_reg_get_code)
    TextView tvGetCode;
    @BindView(R.id.iv_reg_header)
    RoundedImageView rivHeader;
    @BindView(R.id.tv_reg_name)
    TextView tvName;

    /**
     * Comes from the extras and may be null. It fills the avatar and name in modes 2 and 4, is
     * passed on when switching between modes 3 and 4, and is sent with bindWeChatPhone.
     */
    private WeChatBean weChatBean;
    private int type; //0.注册；1.忘记密码；2、4.绑定手机号
    /**
     * Built in bindView over the submit button and the inputs that the current mode requires.
     */
    private ETBtnHelper btnHelper;

    /**
     * True while the password shows as plain text. Clicks flip it through
     * togglePasswordVisibility(true), and passwordWatcher resets it to false when the field
     * empties.
     */
    private boolean passwordVisible = false;
    /**
     * Last text seen by passwordWatcher, so the watcher acts only when the text really changes.
     */
    private String lastPassword = "";

    /**
     * Defaults to "" and is prefilled into the phone field only in mode 1.
     */
    private String presetPhone = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reg;
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    /**
     * Starts a 60-second countdown with the button disabled, for example "59s后重新发送". The button is
     * re-enabled only in onFinish or onCodeFailed. The disposable is registered with the
     * presenter.
     */
    @Override
    public void onCodeSent() {
        tvGetCode.setEnabled(false);
        tvGetCode.setTextColor(getResources().getColor(R.color.color_F02A2E));
        mPresenter.addDisposable(RxHelper.countdown(60L, new RxHelper.onCountdownOnClickListener() {
            @Override
            public void onCountdown(long time) {
                tvGetCode.setText(time + "s后重新发送");
            }

            @Override
            public void onFinish() {
                tvGetCode.setText("重新发送");
                tvGetCode.setEnabled(true);
                tvGetCode.setTextColor(getResources().getColor(R.color.color_F02A2E));
            }
        }));
    }

    /**
     * Puts the button in the same state as the countdown's onFinish, so the user can ask for a new
     * code at once.
     */
    @Override
    public void onCodeFailed() {
        tvGetCode.setText("重新发送");
        tvGetCode.setEnabled(true);
        tvGetCode.setTextColor(getResources().getColor(R.color.color_F02A2E));
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getSerializable returns null when the extra is missing, which is why the WeChat paths
        // check weChatBean before using it.
        weChatBean = (WeChatBean) extras.getSerializable("weChatBean");
        type = extras.getInt("type", 0);
        presetPhone = extras.getString("phone", "");
    }

    @Override
    protected void bindView() {
        // Modes 0 and 3 show the agreement rows and the tv_reg_land link and need code, password
        // and phone. They differ only in the title icon.
        if (type == 0 || type == 3) {
            ETBtnHelper.setmDefStyle(1);
            btnHelper = new ETBtnHelper(tvBt, new TextView[]{edCode, edPassword, edPhone});
            if (type == 0) {
                ivTitle.setBackgroundResource(R.mipmap.reg_new_user_icon);
            } else {
                ivTitle.setBackgroundResource(R.mipmap.reg_bind_phone_icon);
            }
            tvLand.setVisibility(View.VISIBLE);
            tvBt.setText(getString(R.string.agree_str));
            linTip.setVisibility(View.VISIBLE);
            linTip2.setVisibility(View.VISIBLE);
            edPassword.addTextChangedListener(passwordWatcher);
        } else if (type == 1) {
            // The reset flow hides the agreement rows and the link but still needs all three
            // inputs.
            btnHelper = new ETBtnHelper(tvBt, new TextView[]{edCode, edPassword, edPhone});
            ivTitle.setBackgroundResource(R.mipmap.forget_pass_icon);
            tvLand.setVisibility(View.GONE);
            tvBt.setText(getString(R.string.confirm_str));
            linTip.setVisibility(View.GONE);
            linTip2.setVisibility(View.GONE);
            edPassword.addTextChangedListener(passwordWatcher);
            if (!StringUtil.isNullOrEmpty(presetPhone)) {
                edPhone.setText(presetPhone);
            }
        } else if (type == 2 || type == 4) {
            linInfo.setVisibility(View.VISIBLE);
            btnHelper = new ETBtnHelper(tvBt, new TextView[]{edCode, edPhone});
            ivTitle.setBackgroundResource(R.mipmap.reg_bind_phone_icon);
            edPassword.setVisibility(View.GONE);
            tvBt.setText(getString(R.string.confirm_bind_str));
            tvLand.setVisibility(View.GONE);
            linTip.setVisibility(View.GONE);
            linTip2.setVisibility(View.GONE);
            viewPass.setVisibility(View.GONE);
            if (weChatBean != null) {
                String photo = StringUtil.isFullDef(weChatBean.getPhoto());
                String name = StringUtil.isFullDef(weChatBean.getNickname());
                GlideUtils.toImg(photo, rivHeader);
                tvName.setText(name);
            }
        }
        editTextCanNotSelect(edPhone);
        editTextCanNotSelect(edPassword);
    }

    /**
     * Attached only in modes 0, 1 and 3. A non-empty password shows the eye icon. Clearing the
     * field hides the icon, masks the text again and resets passwordVisible, so the next password
     * typed starts hidden.
     */
    private final TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!lastPassword.equals(editable.toString())) {
                lastPassword = editable.toString();
                if (StringUtil.isNullOrEmpty(editable.toString())) {
                    ivShowPass.setVisibility(View.GONE);
                    Glide.with(mContext).load(R.mipmap.hide_txt_icon).into(ivShowPass);
                    edPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                    passwordVisible = false;
                } else {
                    ivShowPass.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Leaving mode 4 reopens this screen in mode 3 with the same weChatBean, the reverse of the
     * tv_reg_land switch in mode 3. Other modes simply finish.
     */
    private void goBack() {
        if (type == 4) {
            finish();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            bundle.putSerializable("weChatBean", weChatBean);
            startActivity(RegisterActivity.class, bundle);
        } else {
            finish();
        }
    }

    /**
     * Handles every listed id, and RegisterActivity_ViewBinding also forwards its click listeners
     * here. The view id selects the branch.
     */
    @OnClick({R.id.rl_title_bar_left, R.id.lin_reg_tip, R.id.lin_reg_tip2, R.id.tv_reg_bt, R.id.tv_reg_land,
            R.id.tv_reg_tip, R.id.tv_reg_tip2, R.id.iv_reg_show_pass, R.id.tv_reg_get_code, R.id.cb_reg_tip})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_reg_show_pass:
                togglePasswordVisibility(true);
                break;
            // Tapping the whole row flips its checkbox, so the touch area is larger than the box.
            case R.id.lin_reg_tip:
                if (cbTip.isChecked()) {
                    cbTip.setChecked(false);
                } else {
                    cbTip.setChecked(true);
                }
                break;
            case R.id.lin_reg_tip2:
                if (cbTip2.isChecked()) {
                    cbTip2.setChecked(false);
                } else {
                    cbTip2.setChecked(true);
                }
                break;
            // The presenter answers through showAgreement with the same "Service" or "Privacy"
            // string, which picks the page title.
            case R.id.tv_reg_tip:
                mPresenter.loadAgreement("Service");
                break;
            case R.id.tv_reg_tip2:
                mPresenter.loadAgreement("Privacy");
                break;
            case R.id.tv_reg_bt:
                // Mode 0 needs both agreements checked before submitRegister, which then runs its
                // own field checks.
                if (type == 0) {
                    if (cbTip.isChecked() && cbTip2.isChecked()) {
                        submitRegister();
                    } else {
                        ToastUtil.showShort("请阅读并同意用户协议和隐私政策");
                        return;
                    }

                } else if (type == 1) {
                    String phone = edPhone.getText().toString().trim();
                    String code = edCode.getText().toString().trim();
                    String password = edPassword.getText().toString().trim();
                    mPresenter.resetPassword(phone, code, password);
                } else if (type == 3) {
                    if (cbTip.isChecked() && cbTip2.isChecked()) {
                        String phone = edPhone.getText().toString().trim();
                        String code = edCode.getText().toString().trim();
                        String password = edPassword.getText().toString().trim();
                    } else {
                        ToastUtil.showShort("请阅读并同意用户协议和隐私政策");
                        return;
                    }

                } else if (type == 4) {
                    String phone = edPhone.getText().toString().trim();
                    String code = edCode.getText().toString().trim();
                    if (weChatBean == null) {
                        ToastUtil.showShort(getString(R.string.wx_error_str));
                        return;
                    }
                    mPresenter.bindWeChatPhone(weChatBean, phone, code);
                }
                break;
            case R.id.tv_reg_land:
                // In mode 3 this link swaps to the mode 4 screen and carries weChatBean along. In
                // every other mode it opens the login screen.
                if (type == 3) {
                    finish();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 4);
                    bundle.putSerializable("weChatBean", weChatBean);
                    startActivity(RegisterActivity.class, bundle);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.rl_title_bar_left:
                finish();
                break;
            case R.id.tv_reg_get_code:
                // Unlike the submit paths, this value is not trimmed. The checks run in order:
                // empty, shorter than 11 characters, then isMobileNumber. For example, "1380013"
                // stops at the length check with phone_error_str.
                String phone = edPhone.getText().toString();
                if (StringUtil.isNullOrEmpty(phone)) {
                    ToastUtil.showShort(getString(R.string.phone_input_str));
                    return;
                }
                if (phone.length() < 11) {
                    ToastUtil.showShort(getString(R.string.phone_error_str));
                    return;
                }

                if (!StringUtil.isMobileNumber(phone)) {
                    YoYoUtils.shake(edPhone);
                    ToastUtil.showLong("请输入正确的手机号");
                    return;
                }

                // Maps the mode to the code kind sent as a string: 0 gives "1", 1 gives "3", 4
                // gives "2". Any other mode keeps the default, so mode 3 also sends "1".
                int codeType = 1;
                if (type == 0) {
                    codeType = 1;
                } else if (type == 1) {
                    codeType = 3;
                } else if (type == 4) {
                    codeType = 2;
                }
                mPresenter.sendCode(phone, codeType + "");
                break;
        }
    }

    /**
     * Switches the display to the opposite of passwordVisible and clears focus. The flag changes
     * only when isClick is true, and the one caller passes true.
     */
    private void togglePasswordVisibility(boolean isClick) {
        if (passwordVisible) {
            edPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
            Glide.with(mContext).load(R.mipmap.hide_txt_icon).into(ivShowPass);
            edPassword.clearFocus();
            if (isClick) {
                passwordVisible = false;
            }
        } else {
            // HideReturnsTransformationMethod shows the characters as plain text, replacing the
            // asterisk masking.
            edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            Glide.with(mContext).load(R.mipmap.show_txt_icon).into(ivShowPass);
            edPassword.clearFocus();
            if (isClick) {
                passwordVisible = true;
            }
        }
    }

    /**
     * The parameter type hides the mode field here. "Service" selects the service-agreement title
     * and any other value selects the privacy title. WebActivity returns the title, and
     * onActivityResult matches it to pick the checkbox.
     */
    @Override
    public void showAgreement(String url, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("title", type.equals("Service") ? getString(R.string.service_agreenment_str) : getString(R.string.service_privacy_policy_str));
        bundle.putString("url", url);
        bundle.putBoolean("isShowRead", true);
        startActivityForResult(WebActivity.class, bundle, WEB_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results for this request are handled. isRead defaults to false, so a result
        // without it unchecks the matching box. A title that matches neither string changes
        // nothing.
        if (requestCode == WEB_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String title = data.getStringExtra("title");
            boolean isRead = data.getBooleanExtra("isRead", false);
            if (title.equals(getString(R.string.service_agreenment_str))) {
                cbTip.setChecked(isRead);
            } else if (title.equals(getString(R.string.service_privacy_policy_str))) {
                cbTip2.setChecked(isRead);
            }
        }
    }

    /**
     * Checks the trimmed phone, then whether it is a valid mobile number, then the code, then the
     * password. The first failure shakes its field and stops, so register is called only when all
     * four checks pass.
     */
    public void submitRegister() {
        String phone = edPhone.getText().toString().trim();
        String code = edCode.getText().toString().trim();
        String password = edPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            YoYoUtils.shake(edPhone);
            ToastUtil.showLong("请输入手机号");
            return;
        }

        if (!StringUtil.isMobileNumber(phone)) {
            YoYoUtils.shake(edPhone);
            ToastUtil.showLong("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            YoYoUtils.shake(edCode);
            ToastUtil.showLong("请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            YoYoUtils.shake(edPassword);
            ToastUtil.showLong("请输入密码");
            return;
        }

        mPresenter.register(phone, code, password);


    }

    /**
     * Called after registration succeeds. It opens the login screen and closes this one.
     */
    @Override
    public void onSuccess() {
        ToastUtil.showShort("注册成功");
        startActivity(LoginActivity.class);
        finish();
    }

    /**
     * Opens the main screen and posts an EventMessage with code 0 and no payload on RxBus for any
     * subscribers, then closes this screen.
     */
    @Override
    public void onWeChatPhoneBound() {
        startActivity(MainActivity.class);
        RxBus.getDefault().post(new EventMessage<>(0, null));
        finish();
    }

    /**
     * Closes the screen, returning to whichever screen opened it.
     */
    @Override
    public void onPasswordReset() {
        finish();
    }
}
