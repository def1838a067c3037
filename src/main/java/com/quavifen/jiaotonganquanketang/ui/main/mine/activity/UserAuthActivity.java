/*
 * Identity-verification form. The user picks an organization from a popup and enters a real name
 * and an ID card number, which UserAuthPresenter submits. If userInfo already marks the user as
 * verified, the form is filled from it and locked, and the organization list is not loaded. The
 * list arrives in companySuccess, which builds the popup only for a non-empty list. On onSuccess a
 * RefreshEvent type 2 is posted and the screen closes.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.bean.CompanyBean;
import com.quavifen.jiaotonganquanketang.constants.RefreshEvent;
import com.quavifen.jiaotonganquanketang.constants.UserComm;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.user_auth.UserAuthPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.user_auth.UserAuthView;
import com.quavifen.jiaotonganquanketang.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.util.Utils;
import com.quavifen.jiaotonganquanketang.util.YoYoUtils;
import com.quavifen.jiaotonganquanketang.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;
import com.quavifen.jiaotonganquanketang.widget.edittext.ClearEditText;
import com.quavifen.jiaotonganquanketang.widget.popupwindow.CompanyPopupView;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class UserAuthActivity extends BaseActivity<UserAuthPresenter> implements UserAuthView {

    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.etName)
    ClearEditText etName;
    @BindView(R.id.ly_input)
    LinearLayout lyInput;
    @BindView(R.id.et_idCard)
    ClearEditText etIdCard;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.bt_register)
    TextView btRegister;
    @BindView(R.id.ll_choose_company)
    LinearLayout llChooseCompany;

    /**
     * Id of the chosen organization. Only the popup callback sets it to a value from the list, and
     * submit checks it first.
     */
    String companyId;
    String name;
    String idCard;

    CompanyPopupView popupView;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void bindView() {
        toolbar.setLeftOnClickListener(view -> finish());
        // Verified users get a read-only view: submit, the chooser and both text fields are
        // disabled.
        if (UserComm.userInfo.isAuth()) {
            btRegister.setEnabled(false);
            llChooseCompany.setEnabled(false);
            etIdCard.setEnabled(false);
            etIdCard.setFocusable(false);
            etName.setFocusable(false);
            etName.setEnabled(false);
            tvCompany.setText(UserComm.userInfo.getCompanyName());
            // companyId is left empty here, so even a submit would stop at the organization check.
            companyId = "";
            etName.setText(UserComm.userInfo.getRealName());
            etIdCard.setText(UserComm.userInfo.getIDCard());
        } else {
            // Only unverified users request the organization list, which comes back in
            // companySuccess.
            mPresenter.getCompany();
        }
    }

    @Override
    protected UserAuthPresenter createPresenter() {
        return new UserAuthPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_auth;
    }

    @Override
    public void onSuccess() {
        RxBus.getDefault().post(new RefreshEvent(2, null));
        finish();
    }

    @Override
    public void companySuccess(List<CompanyBean> bean) {
        // For a null or empty list popupView stays null, and the chooser click then returns
        // without showing anything.
        if (!Utils.isNullOrEmpty(bean)) {
            popupView = new CompanyPopupView(this, bean);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bt_register, R.id.ll_choose_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_company:
                // company list not loaded (yet) or empty
                if (popupView == null) {
                    return;
                }
                // The callback is set again each time the popup opens. Picking an entry shows its
                // name and stores its id for submit.
                popupView.setCallBack(new CompanyPopupView.CallBack() {
                    @Override
                    public void onCallBack(CompanyBean companyBean) {
                        tvCompany.setText(companyBean.getCompanyName());
                        companyId = companyBean.getCompanyId();
                    }
                });
                new XPopup.Builder(this)
                        .moveUpToKeyboard(false)
                        .asCustom(popupView)
                        .show();
                break;
            case R.id.bt_register:
                // Checks run in the order organization, name, ID card. The first missing value
                // shows a prompt (and shakes its field, for the two text fields), and nothing is
                // sent.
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
                // Sends the values as read from the fields, with the selected organization id.
                mPresenter.userAuth(name, idCard, companyId);

                break;
        }
    }
}
