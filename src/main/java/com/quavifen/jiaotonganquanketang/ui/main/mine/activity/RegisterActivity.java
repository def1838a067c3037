/*
 * Registration screen that checks the user's input and sends it to the presenter. At start it asks
 * for the company list, which is turned into a popup the user picks their company from. The code
 * button asks for an SMS code and, once that succeeds, locks itself behind a 60-second countdown.
 * register checks each field in a fixed order, builds the request map and shows a loading state.
 * loginSuccess then opens RegisterNextActivity and closes this screen. Both the toolbar back arrow
 * and system back call App's finishOther with MainActivity when the user is logged in, and
 * otherwise just finish.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.bean.CompanyBean;
import com.quavifen.jiaotonganquanketang.ui.MainActivity;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.LoginPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.LoginView;
import com.quavifen.jiaotonganquanketang.util.RxHelper;
import com.quavifen.jiaotonganquanketang.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.util.Utils;
import com.quavifen.jiaotonganquanketang.util.YoYoUtils;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;
import com.quavifen.jiaotonganquanketang.widget.edittext.ClearEditText;
import com.quavifen.jiaotonganquanketang.widget.popupwindow.CompanyPopupView;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.List;

public class RegisterActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.etPhone)
    ClearEditText etPhone;
    @BindView(R.id.btnCode)
    SuperButton btnCode;
    @BindView(R.id.et_code)
    ClearEditText etCode;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.ll_choose_company)
    LinearLayout llChooseCompany;
    @BindView(R.id.etName)
    ClearEditText etName;
    @BindView(R.id.et_idCard)
    ClearEditText etIdCard;
    @BindView(R.id.et_setPwd)
    ClearEditText etSetPwd;
    @BindView(R.id.cb_setEye)
    CheckBox cbSetEye;
    @BindView(R.id.et_confirmPwd)
    ClearEditText etConfirmPwd;
    @BindView(R.id.cb_confirmEye)
    CheckBox cbConfirmEye;
    @BindView(R.id.ly_input)
    LinearLayout lyInput;
    @BindView(R.id.tv_upper)
    CheckBox tvUpper;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.bt_register)
    TextView btRegister;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;


    /**
     * Filled from the inputs by register and sendCode; phone is written by both.
     */
    String phone, code, pwd, name, idCard;
    /**
     * Starts empty so that register refuses to go on until a company has been picked in the popup.
     */
    String companyId = "";

    /**
     * Stays null until companySuccess gets a non-empty list; while it is null, tapping the company
     * row does nothing.
     */
    CompanyPopupView popupView;

    @Override
    protected void bindView() {

        // Same logged-in check as onBackPressedSupport, so the arrow and system back behave alike.
        toolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(App.getInstance().isLogin()){
                    App.getInstance().finishOther(MainActivity.class);
                }else {
                    finish();
                }
            }
        });


        // The reply goes to companySuccess, which builds the popup.
        mPresenter.getCompany();

        // Checked shows the password as plain text, unchecked masks it again; afterwards the
        // cursor is put back at the end of any text.
        cbSetEye.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etSetPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etSetPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (!TextUtils.isEmpty(etSetPwd.getText()))
                    etSetPwd.setSelection(etSetPwd.getText().toString().length());
            }
        });

        // Same show and hide toggle as above, for the confirmation field.
        cbConfirmEye.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (!TextUtils.isEmpty(etConfirmPwd.getText()))
                    etConfirmPwd.setSelection(etConfirmPwd.getText().toString().length());
            }
        });

    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * tv_upper is bound here but has no case and falls to default; its checked state is only read
     * later by register.
     */
    @OnClick({R.id.bt_register, R.id.btnCode, R.id.tv_upper, R.id.tv_xieyi, R.id.ll_choose_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_register:
                //注册
                register();
                break;
            case R.id.btnCode:
                sendCode();
                break;
            case R.id.ll_choose_company://选择单位
                // 单位列表尚未加载时不弹出
                if (popupView == null) {
                    break;
                }
                // The callback is set before each show. A pick writes the company name into
                // tvCompany and its id into companyId, which is the value register sends.
                popupView.setCallBack(new CompanyPopupView.CallBack() {
                    @Override
                    public void onCallBack(CompanyBean bean) {
                        tvCompany.setText(bean.getCompanyName());
                        companyId = bean.getCompanyId();
                    }
                });
                new XPopup.Builder(this)
                        .moveUpToKeyboard(false) //弹窗不随软键盘上移
                        .asCustom(popupView)
                        .show();
                break;
            case R.id.tv_xieyi://用户协议
                startActivity(XieyiActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast. Empty text
     * fields also shake; the company, mismatch and agreement checks only toast. For example, "abc"
     * and "abd" fail TextUtils.equals, so nothing is sent.
     */
    private void register() {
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
        if (TextUtils.isEmpty(companyId)) {
            ToastUtil.showShort("请选择所属单位");
            return;
        }
        name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            YoYoUtils.shake(etName);
            ToastUtil.showShort("请输入真实姓名");
            return;
        }
        idCard = etIdCard.getText().toString();
        if (TextUtils.isEmpty(idCard)) {
            YoYoUtils.shake(etIdCard);
            ToastUtil.showShort("请输入身份证号");
            return;
        }
        pwd = etSetPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            YoYoUtils.shake(etSetPwd);
            ToastUtil.showShort("请输入密码");
            return;
        }

        String pwdNew = etConfirmPwd.getText().toString();
        if (TextUtils.isEmpty(pwdNew)) {
            YoYoUtils.shake(etConfirmPwd);
            ToastUtil.showShort("请确认密码");
            return;
        }
        if (!TextUtils.equals(pwd, pwdNew)) {
            ToastUtil.showShort("两次输入的密码不一样");
            return;
        }
        if (!tvUpper.isChecked()) {
            ToastUtil.showShort("请同意用户注册协议");
            return;
        }
        // Phone, code, name and ID card are trimmed, but both passwords are sent as typed, so
        // spaces in them count.
        HashMap<String, String> params = new HashMap<>();
        params.put("Phone", phone.trim());
        params.put("Code", code.trim());
        params.put("TrueName", name.trim());
        params.put("IdCard", idCard.trim());
        params.put("CompanyId", companyId);
        params.put("Password", pwd);
        params.put("ConfirmPassword", pwdNew);
        // The loading state is cleared again in loginSuccess.
        showLoading();
        mPresenter.register(params);
    }

    /**
     * Only an empty phone field is rejected before the request; the trimmed number is sent with
     * the fixed argument "0".
     */
    private void sendCode() {
        phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            YoYoUtils.shake(etPhone);
            ToastUtil.showShort("请输入正确的手机号");
            return;
        }
        phone = phone.trim();
        mPresenter.sendCode(phone, "0");
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Registration success comes through this shared view callback. This screen finishes after
     * opening the next step, so back does not return to the filled form.
     */
    @Override
    public void loginSuccess() {
        hideLoading();
       startActivity( RegisterNextActivity.class);

       finish();
    }

    @Override
    public void sendCodeSuccess() {
        // The button is disabled first so no second code can be requested during the countdown.
        btnCode.setEnabled(false);
        // The countdown subscription is handed to the presenter through addDisposable. Each tick
        // shows the seconds left, e.g. "59s后重试", and onFinish turns the button back on as "再次获取".
        mPresenter.addDisposable(RxHelper.countdown(60L, new RxHelper.onCountdownOnClickListener() {
            @Override
            public void onCountdown(long time) {
                btnCode.setText(time + "s后重试");
            }

            @Override
            public void onFinish() {
                btnCode.setText("再次获取");
                btnCode.setEnabled(true);
            }
        }));
    }

    @Override
    public void editAvatarSuccess() {

    }

    @Override
    public void companySuccess(List<CompanyBean> companyBean) {
        // When Utils.isNullOrEmpty is true for the list, no popup is built and popupView keeps its
        // earlier value.
        if (!Utils.isNullOrEmpty(companyBean)) {
            popupView = new CompanyPopupView(this, companyBean);
        }
    }

    @Override
    public void onBackPressedSupport() {
        if (App.getInstance().isLogin()) {
            App.getInstance().finishOther(MainActivity.class);
        } else {
           finish();
        }
    }
}
