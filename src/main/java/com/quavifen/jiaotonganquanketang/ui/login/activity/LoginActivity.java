/*
 * Runs the login screen. bindView logs out any earlier session, wires the button helper and the
 * password watcher, and registers with the WeChat SDK. For phone login, the inputs and both
 * agreement boxes are checked before the presenter's login is called. WeChat login sends a
 * SendAuth request and sets awaitingWeChatAuth, and onResume later reads the stored user info and
 * calls wxLogin. Agreement links open WebActivity for a result, and its returned title and read
 * flag set the matching check box. The presenter answers through onSuccess, which calls
 * finishOther with MainActivity, posts an event and finishes, or through onWeChatNotBound, which
 * opens registration with the WeChat data.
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.WeChatBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.AsteriskPasswordTransformationMethod;
import com.quavifen.baselib.util.ETBtnHelper;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.util.YoYoUtils;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.MainActivity;
import com.quavifen.jiaotonganquanketang.ui.WebActivity;
import com.quavifen.jiaotonganquanketang.ui.contract.CommentContract;
import com.quavifen.jiaotonganquanketang.ui.e.b.LoginPresenterImpl;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * Login screen offering phone and password login or WeChat authorization. Both routes require the
 * two agreement check boxes. The presenter reports results back through onSuccess, onWeChatNotBound
 * and showAgreement.
 */
public class LoginActivity extends BaseActivity<LoginPresenterImpl> implements CommentContract.CommentView, View.OnClickListener {

    /**
     * Created and registered in registerWeChatApp during bindView. onClick relies on it for the
     * installed check and for sending the request.
     */
    private IWXAPI wxApi;
    @BindView(R.id.ed_login_password)
    EditText edPassword;
    @BindView(R.id.ed_login_phone)
    EditText edPhone;
    @BindView(R.id.tv_login_land)
    TextView tvLand;
    /**
     * Created in bindView with tvLand as the button and the phone and password inputs as its text
     * views.
     */
    private ETBtnHelper btnHelper;
    @BindView(R.id.iv_login_show_pass)
    ImageView ivShowPass;
    /**
     * Tracks whether the password is shown as plain text. togglePasswordVisibility flips it, and
     * passwordWatcher resets it to false when the password is emptied.
     */
    private boolean passwordVisible = false;
    /**
     * Last password text seen by passwordWatcher, so a callback with unchanged text does nothing.
     */
    private String lastPhoneText = "";

    @BindView(R.id.cb_reg_tip)
    CheckBox cbTip;
    @BindView(R.id.cb_reg_tip2)
    CheckBox cbTip2;
    /**
     * Filled in onResume from the stored WeChat info. onWeChatNotBound passes it to
     * RegisterActivity and does nothing while it is null.
     */
    private WeChatBean weChatBean;
    /**
     * Ties WebActivity results back to onActivityResult.
     */
    private static final int webRequestCode = 111;

    @Override
    protected void bindView() {
        BaseApplication.getInstance().logout();
        ETBtnHelper.setmDefStyle(1);
        btnHelper = new ETBtnHelper(tvLand, new TextView[]{edPhone, edPassword});
        edPassword.addTextChangedListener(passwordWatcher);
        registerWeChatApp();
        editTextCanNotSelect(edPhone);
        editTextCanNotSelect(edPassword);
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void onWeChatNotBound() {
        // weChatBean is only set in onResume after stored info was found. A not-bound answer
        // before that opens nothing and leaves awaitingWeChatAuth as it is.
        if (weChatBean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("weChatBean", weChatBean);
            // RegisterActivity gets type 4 here, against 0 for the register link and 1 for the
            // forgotten-password link in onClick.
            bundle.putInt("type", 4);
            startActivity(RegisterActivity.class, bundle);
            awaitingWeChatAuth = false;
        }
    }

    @Override
    public void showAgreement(String url, String title) {
        Bundle bundle = new Bundle();
        // Any title other than "Service", such as "Privacy", gets the privacy-policy string.
        // onActivityResult compares against these same strings.
        bundle.putString("title", title.equals("Service") ? getString(R.string.service_agreenment_str) : getString(R.string.service_privacy_policy_str));
        bundle.putString("url", url);
        bundle.putBoolean("isShowRead", true);
        // The result comes back to onActivityResult under webRequestCode.
        startActivityForResult(WebActivity.class, bundle, webRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the agreement page is handled; any other result leaves both boxes
        // as they are.
        if (requestCode == webRequestCode && resultCode == Activity.RESULT_OK) {
            String title = data.getStringExtra("title");
            // isRead defaults to false, so a result without that extra unchecks the matching box.
            boolean isRead = data.getBooleanExtra("isRead", false);
            // The match is on the same localized strings sent in showAgreement, so WebActivity must
            // return that title unchanged for a box to be set.
            if (title.equals(getString(R.string.service_agreenment_str))) {
                cbTip.setChecked(isRead);
            } else if (title.equals(getString(R.string.service_privacy_policy_str))) {
                cbTip2.setChecked(isRead);
            }
        }
    }

    @Override
    @OnClick({R.id.tv_login_land, R.id.tv_login_reg, R.id.tv_login_forget, R.id.lin_login_wx_land, R.id.lin_reg_tip, R.id.lin_reg_tip2, R.id.tv_reg_tip, R.id.tv_reg_tip2, R.id.iv_login_show_pass})
    public void onClick(View view) {
        // One bundle serves the register and forgotten-password cases, which differ only by type.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_login_land:
                // Both inputs are trimmed, so a password made only of spaces counts as empty.
                String phoneNum = edPhone.getText().toString().trim();
                String pwd = edPassword.getText().toString().trim();
                // Checks run in the order phone empty, phone format, password empty, agreements.
                // The first failure shows a toast and returns without calling the presenter; the
                // three field checks also shake that field.
                if (TextUtils.isEmpty(phoneNum)) {
                    YoYoUtils.shake(edPhone);
                    ToastUtil.showLong("请输入手机号");
                    return;
                }
                if (!StringUtil.isMobileNumber(phoneNum)) {
                    YoYoUtils.shake(edPhone);
                    ToastUtil.showLong("请输入正确的手机号");
                    return;
                }

                if (TextUtils.isEmpty(pwd)) {
                    YoYoUtils.shake(edPassword);
                    ToastUtil.showLong("请输入密码");
                    return;
                }
                // Both boxes must be checked, and the same rule guards the WeChat button below.
                if (!cbTip.isChecked() || !cbTip2.isChecked()) {
                    ToastUtil.showShort("请阅读并同意用户协议和隐私政策");
                    return;
                }
                mPresenter.login(phoneNum, pwd);
                break;
            case R.id.tv_login_reg:
                bundle.putInt("type", 0);
                startActivity(RegisterActivity.class, bundle);
                break;
            case R.id.tv_login_forget:
                bundle.putInt("type", 1);
                startActivity(RegisterActivity.class, bundle);
                break;
            case R.id.lin_login_wx_land:
                if (!cbTip.isChecked() || !cbTip2.isChecked()) {
                    ToastUtil.showShort("请阅读并同意用户协议和隐私政策");
                    return;
                }
                // Without the WeChat client no request is sent and awaitingWeChatAuth stays as it
                // was.
                if (!wxApi.isWXAppInstalled()) {
                    ToastUtil.showShort("您的设备未安装微信客户端");
                } else {
                    // The flag is set before sendReq, so the onResume that follows the return from
                    // WeChat reads the stored user info.
                    awaitingWeChatAuth = true;
                    // Stores "1" under weChatLogin in preferences next to the request; nothing in
                    // this class reads it back.
                    SpUtils.setParam("weChatLogin", "1");
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    wxApi.sendReq(req);
                }
                break;
            case R.id.tv_reg_tip:
                // Passes "Service", the value showAgreement compares its title against.
                mPresenter.loadAgreement("Service");
                break;
            case R.id.tv_reg_tip2:
                mPresenter.loadAgreement("Privacy");
                break;
            case R.id.iv_login_show_pass:
                // Always called with true, so each tap both swaps the transformation and flips
                // passwordVisible.
                togglePasswordVisibility(true);
                break;
            case R.id.lin_reg_tip:
                // Tapping the row flips the first agreement box; the second row below does the
                // same for cbTip2.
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
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }


    @Override
    protected void onResume() {
        super.onResume();
        // After a WeChat authorization, the user info saved by the callback is read here
        if (awaitingWeChatAuth) {
            // The default "" means nothing is stored, which takes the else branch and only clears
            // the flag.
            String wechatInfo = (String) SpUtils.getParam("wechat_user_info", "");
            if (!TextUtils.isEmpty(wechatInfo)) {
                String openid = "";
                String unionid = "";
                String nickname = "";
                String headimgurl = "";
                String sex = "";
                try {
                    // getString throws on a missing key, so every field after the first missing
                    // one stays an empty string, and wxLogin still runs with what was read.
                    // Example: info with "openid" but no "unionid" leaves unionid, sex, nickname
                    // and headimgurl empty.
                    JSONObject json = new JSONObject(wechatInfo);
                    openid = json.getString("openid");
                    unionid = json.getString("unionid");
                    sex = json.getString("sex");
                    nickname = json.getString("nickname");
                    headimgurl = json.getString("headimgurl");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Kept so onWeChatNotBound can hand it to registration.
                weChatBean = new WeChatBean(unionid, nickname, headimgurl, openid, sex);
                // awaitingWeChatAuth is cleared before the call, so a later resume does not
                // repeat this read and call.
                awaitingWeChatAuth = false;
                mPresenter.wxLogin(openid, unionid);
            } else {
                awaitingWeChatAuth = false;
            }

        }
    }

    private void registerWeChatApp() {
        // The same app ID string goes to createWXAPI and registerApp. The false argument turns off
        // the SDK's signature check.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * The branch follows passwordVisible: when visible, it switches to the asterisk method and
     * hide icon; when hidden, it switches to plain text and the show icon. The flag only flips
     * when fromPhoneInput is true.
     */
    private void togglePasswordVisibility(boolean fromPhoneInput) {
        if (passwordVisible) {
            edPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
            Glide.with(mContext).load(R.mipmap.hide_txt_icon).into(ivShowPass);
            edPassword.clearFocus();
            if (fromPhoneInput) {
                passwordVisible = false;
            }
        } else {
            edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            Glide.with(mContext).load(R.mipmap.show_txt_icon).into(ivShowPass);
            edPassword.clearFocus();
            if (fromPhoneInput) {
                passwordVisible = true;
            }
        }
    }

    @Override
    public void onSuccess() {
        BaseApplication.getInstance().finishOther(MainActivity.class);
        // Event code 0 carries a null payload and is posted before this screen finishes.
        RxBus.getDefault().post(new EventMessage<>(0, null));
        finish();
    }

    /**
     * Set when a WeChat request is sent. It is cleared by onWeChatNotBound, or by onResume once the stored
     * info has been checked.
     */
    boolean awaitingWeChatAuth = false;

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The show icon is visible only while the password has text. Emptying the field restores the
     * masked style, the hide icon and passwordVisible false, so the next toggle shows the text
     * again.
     */
    private final TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text equal to lastPhoneText is ignored. Example: going from "ab" to "" hides the
            // icon and masks the field, and a second callback with "" does nothing.
            if (!lastPhoneText.equals(s.toString())) {
                lastPhoneText = s.toString();
                if (StringUtil.isNullOrEmpty(s.toString())) {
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
}
