/*
 * Changes the account phone number in two verified steps. The old number arrives as the "phone"
 * extra and fills the old-number field. One button asks ChangePhonePresenter to send a code to the
 * old number and another sends one to the new number, while the commit button sends both codes
 * with the new number. sendCodeSuccess starts a 60-second countdown on the send button that
 * matches the reported type, and onChangeSuccess broadcasts a refresh event and closes the screen
 * after a delay.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.constants.RefreshEvent;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.change_phone.ChangePhonePresenter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.change_phone.ChangePhoneView;
import com.quavifen.jiaotonganquanketang.util.RxHelper;
import com.quavifen.jiaotonganquanketang.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.util.YoYoUtils;
import com.quavifen.jiaotonganquanketang.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;
import com.quavifen.jiaotonganquanketang.widget.edittext.ClearEditText;

public class ChangePhoneActivity extends BaseActivity<ChangePhonePresenter> implements ChangePhoneView {
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.et_old_code)
    ClearEditText etOldCode;
    @BindView(R.id.btnCode)
    SuperButton btnCode;
    @BindView(R.id.et_old_accountNo)
    ClearEditText etOldAccountNo;
    @BindView(R.id.et_new_accountNo)
    ClearEditText etNewAccountNo;
    @BindView(R.id.et_new_code)
    ClearEditText etNewCode;
    @BindView(R.id.btn_commit)
    SuperButton btnCommit;
    @BindView(R.id.btn_old_send_code)
    SuperButton btnOldSendCode;
    /**
     * Old number from the launching intent, used only to prefill etOldAccountNo.
     */
    String oldPhone;

    @Override
    protected void getBundleExtras(Bundle extras) {
        oldPhone = extras.getString("phone");
    }

    @Override
    protected void bindView() {
        toolbar.setLeftOnClickListener(v -> finish());
        etOldAccountNo.setText(oldPhone);
    }

    @Override
    protected ChangePhonePresenter createPresenter() {
        return new ChangePhonePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnCode, R.id.btn_commit, R.id.btn_old_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCode:
                String newPhone = etNewAccountNo.getText().toString();
                // Only emptiness is checked, not format or whitespace. The trailing 1 is the type
                // that sendCodeSuccess receives back, which starts the countdown on btnCode.
                if (!TextUtils.isEmpty(newPhone)) {
                    mPresenter.sendCode(newPhone, "3", 1);
                } else {
                    YoYoUtils.shake(etNewAccountNo);
                    ToastUtil.showShort("请填写正确的手机号");

                }
                break;
            case R.id.btn_commit:
                // Fields are checked in the order old code, new code, old number, new number. The
                // first empty one is shaken and toasted and the method returns, so only one error
                // appears per tap.
                String oldCode = etOldCode.getText().toString();
                if (TextUtils.isEmpty(oldCode)) {
                    YoYoUtils.shake(etOldCode);
                    ToastUtil.showShort("请填写验证码");
                    return;
                }
                String newCode = etNewCode.getText().toString();
                if (TextUtils.isEmpty(newCode)) {
                    YoYoUtils.shake(etNewCode);
                    ToastUtil.showShort("请填写验证码");
                    return;
                }
                String oldPhone = etOldAccountNo.getText().toString();
                if (TextUtils.isEmpty(oldPhone)) {
                    YoYoUtils.shake(etOldAccountNo);
                    ToastUtil.showShort("请填写正确的手机号");
                    return;
                }
                String newPhone1 = etNewAccountNo.getText().toString();
                if (TextUtils.isEmpty(newPhone1)) {
                    YoYoUtils.shake(etNewAccountNo);
                    ToastUtil.showShort("请填写正确的手机号");
                    return;
                }
                showLoading();
                // Only the two codes and the new number are sent; the old-number field is
                // validated but not passed.
                mPresenter.editPhone(oldCode, newCode, newPhone1);
                break;
            case R.id.btn_old_send_code://向原手机发送验证码
                String oldPhone1 = etOldAccountNo.getText().toString();
                // The field is only checked for emptiness. sendUserCode takes no number, so the
                // presenter decides which number receives the code.
                if (!TextUtils.isEmpty(oldPhone1)) {
                    mPresenter.sendUserCode();
                } else {
                    YoYoUtils.shake(etOldAccountNo);
                    ToastUtil.showShort("请填写正确的手机号");
                }
                break;
        }
    }

    @Override
    public void sendCodeSuccess(int type) {
        // Type 0 is the old-number button and type 1 is the new-number button. The matching button
        // is disabled, counts down from 60 showing the seconds left, and is then re-enabled with a
        // retry label. Any other type value does nothing.
        if (type == 0) {
            btnOldSendCode.setEnabled(false);
            // Registering the countdown with the presenter lets it be disposed along with the
            // presenter's other subscriptions.
            mPresenter.addDisposable(RxHelper.countdown(60, new RxHelper.onCountdownOnClickListener() {
                @Override
                public void onCountdown(long time) {
                    btnOldSendCode.setText(time + "s后重试");

                }

                @Override
                public void onFinish() {
                    btnOldSendCode.setText("再次获取");
                    btnOldSendCode.setEnabled(true);

                }
            }));
        } else if (type == 1) {
            btnCode.setEnabled(false);
            mPresenter.addDisposable(RxHelper.countdown(60, new RxHelper.onCountdownOnClickListener() {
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
    }

    @Override
    public void onChangeSuccess() {
        // Same completion as a nickname change: RefreshEvent code 2 is posted on RxBus, then the
        // loading indicator stays up for 2000 ms before the screen closes.
        RxBus.getDefault().post(new RefreshEvent<>(2, null));
        btnCommit.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                finish();
            }
        }, 2000);
    }
}
