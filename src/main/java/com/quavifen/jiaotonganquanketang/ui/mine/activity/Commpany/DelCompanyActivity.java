/*
 * Unbinds the user from a company once a verification code is entered. bindView shows the current
 * session user's phone. The get-code button asks CompanyPresenter to send a code to that phone.
 * The presenter answers with onCodeSent, which starts a 60-second countdown on the button, or with
 * onCodeFailed, which enables it again. The confirm button sends the typed code together with the
 * company id from the launching Bundle, and onCompanyUnbound closes the screen.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Commpany;

import android.os.Bundle;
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
import com.quavifen.jiaotonganquanketang.ui.mine.contract.VerifyCodeContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.CompanyPresenter;

/**
 * 解绑企业
 */
public class DelCompanyActivity extends BaseActivity<CompanyPresenter> implements VerifyCodeContract.View2, View.OnClickListener {

    @BindView(R.id.tv_del_company_phone)
    TextView tvPhone;
    @BindView(R.id.tv_del_company_get_code)
    TextView tvGetCode;
    @BindView(R.id.ed_del_company_code)
    EditText edCode;

    /**
     * Stays empty when there is no current user, and then the empty string is what sendVerifyCode
     * receives.
     */
    private String phone = "";
    private String companyId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_del_company;
    }

    @Override
    protected void bindView() {
        setTitle("解除绑定");
        UserInfo userInfo = UserSession.currentUser;

        if (null != userInfo) {
            phone = StringUtil.isFullDef(userInfo.getPhone());
            // The label shows the value formatted by StringUtil.getPhone, while the raw value
            // stays in phone for the request.
            tvPhone.setText(StringUtil.getPhone(phone));
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void onCodeSent() {
        // Disabling the button first stops another send while the countdown runs; only onFinish or
        // onCodeFailed enables it again.
        tvGetCode.setEnabled(false);
        tvGetCode.setTextColor(getResources().getColor(R.color.color_F02A2E));
        // The countdown subscription is handed to the presenter through addDisposable, so the
        // presenter holds it with its other subscriptions. onCountdown writes each time value it
        // receives into the button text.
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

    @Override
    public void onCodeFailed() {
        tvGetCode.setText("重新发送");
        tvGetCode.setEnabled(true);
        tvGetCode.setTextColor(getResources().getColor(R.color.color_F02A2E));
    }

    @Override
    public void onCompanyUnbound() {
        // The screen closes only after the presenter reports the company as unbound.
        finish();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        companyId = extras.getString("id", "");
    }

    @OnClick({R.id.tv_del_company_get_code, R.id.tv_del_company_bt})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_del_company_get_code:
                mPresenter.sendVerifyCode(phone);
                break;
            case R.id.tv_del_company_bt:
                String code = edCode.getText().toString();
                // An empty code is rejected here with a toast and never reaches the presenter.
                if (StringUtil.isNullOrEmpty(code)) {
                    ToastUtil.showShort("请输入验证码");
                    return;
                }
                mPresenter.unbindCompany(code, companyId);
                break;
        }
    }
}
