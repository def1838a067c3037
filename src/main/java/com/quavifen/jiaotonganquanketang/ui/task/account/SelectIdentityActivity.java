/*
 * Lets the user pick a role for a car, driver or safety officer, and opens the matching screen
 * with the car id. The visible role buttons come from the IsDriver and IsSupervise extras. When
 * IsDriver is absent they come instead from CardInfoPresenter, whose answer arrives in
 * showCardInfo. Tapping a visible role button forwards CarId to ScanBindingActivity or
 * SafetyOfficerCheckActivity.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CardInfoBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.CardInfoContract;
import com.quavifen.jiaotonganquanketang.ui.task.account.presenter.CardInfoPresenter;

public class SelectIdentityActivity extends BaseActivity<CardInfoPresenter> implements CardInfoContract.View2 {
    @BindView(R.id.iv_driver)
    ImageView iv_driver;
    @BindView(R.id.iv_safety_officer)
    ImageView iv_safety_officer;

    private String carNo;
    private int carId;

    @Override
    protected void bindView() {
        setTitle("选择身份");
        setBtnLeft(R.mipmap.del_icon);
        // The view is attached here rather than in createPresenter, which is empty.
        mPresenter.setView(this);
    }

    @Override
    protected void createPresenter() {}

    @Override
    protected void getBundleExtras(Bundle bundle) {
        carNo = bundle.getString("CarNo");
        // getInt returns 0 when CarId is missing, and that 0 is still used for loading and
        // forwarding.
        carId = bundle.getInt("CarId");
        // Only IsDriver is tested: when it is present, IsSupervise is read with default false, so
        // a caller passing IsDriver alone hides the safety officer button.
        boolean containsKey = bundle.containsKey("IsDriver");
        if (!containsKey) {
            mPresenter.loadCardInfo(carId + "");
        } else {
            boolean driver = bundle.getBoolean("IsDriver", false);
            boolean supervise = bundle.getBoolean("IsSupervise", false);
            iv_driver.setVisibility(driver ? View.VISIBLE : View.GONE);
            iv_safety_officer.setVisibility(supervise ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showCardInfo(CardInfoBean cardInfoBean) {
        iv_driver.setVisibility(cardInfoBean.getIsDriver() ? View.VISIBLE : View.GONE);
        iv_safety_officer.setVisibility(cardInfoBean.getIsSupervise() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_identity;
    }
    @OnClick({
            R.id.iv_driver,
            R.id.iv_safety_officer,
    })
    public void onClick(View view) {
        // Both cases build a fresh bundle holding only CarId; CarNo is not passed on.
        Bundle bundle;
        switch (view.getId()) {
            // 司机
            case R.id.iv_driver:
                bundle = new Bundle();
                bundle.putInt("CarId", carId);
                startActivity(ScanBindingActivity.class,bundle);
                break;
            // 安全员
            case R.id.iv_safety_officer:
                bundle = new Bundle();
                bundle.putInt("CarId", carId);
                startActivity(SafetyOfficerCheckActivity.class,bundle);
                break;
        }
    }
}
