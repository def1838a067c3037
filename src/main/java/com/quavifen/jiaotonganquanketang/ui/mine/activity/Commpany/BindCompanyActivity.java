/*
 * Lets the user pick a company and then a department, and submits both ids through
 * MyInfoPresenterImpl. Personal details are reloaded from the presenter in every onResume and
 * shown read-only. Tapping the company field opens CompanySelectActivity, whose choice comes back
 * as an RxBus EventMessage with code 8 and a Bundle holding "name" and "id". That event resets the
 * department choice and asks the presenter for the new company's departments, which arrive in
 * showDepartments and feed the department wheel popup. onUpdateSuccess and onBindCancelled close
 * the screen, and onDestroy posts code 2 on RxBus.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Commpany;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.DepartBean;
import com.quavifen.baselib.bean.MyInfoBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.baselib.util.rxbus.Subscribe;
import com.quavifen.baselib.util.rxbus.ThreadMode;
import com.quavifen.baselib.widget.popup.WheelPopUpView;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.MyInfoContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.MyInfoPresenterImpl;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：绑定企业
 */
public class BindCompanyActivity extends BaseActivity<MyInfoPresenterImpl> implements
        MyInfoContract.View2, View.OnClickListener {

    @BindView(R.id.tv_bind_company_id_card) TextView tvIdCard;
    @BindView(R.id.tv_bind_company_real_name) TextView tvRealName;
    @BindView(R.id.tv_bind_company_phone) TextView tvPhone;
    @BindView(R.id.tv_bind_company_place_company) TextView tvPlaceCompany;
    @BindView(R.id.tv_bind_company_place_department) TextView tvPlaceDepartment;
    @BindView(R.id.tv_bind_company_sumbit) TextView tvSumbit;

    /**
     * companyId and departmentId start empty so the submit checks fail until a choice is made;
     * companyName stays null until the first code-8 event.
     */
    private String companyName, companyId = "", departmentId = "";
    /**
     * Filled only by showDepartments; the wheel popup's index is read back against this same list
     * to get the department id.
     */
    private List<DepartBean> departments;

    @Override
    public void onUpdateSuccess() {
        finish();
    }

    @Override
    public void onBindCancelled() {
        // Leaves the screen once the bind is cancelled.
        finish();
    }

    @Override
    public void showDepartments(List<DepartBean> departmentList) {
        // Clears before adding, so only the latest reply is kept.
        departments.clear();
        departments.addAll(departmentList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_company;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void bindView() {
        setCenTitleColor(R.color.color_black);
        setCenTitle("绑定企业");
        // Created here, not at declaration, so it must exist before eventBus, showDepartments or
        // onClick touch it.
        departments = new ArrayList<>();
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventMessage message) {
        // Base handling runs first for every message; only code 8, the company choice posted by
        // CompanySelectActivity, is handled here.
        super.eventBus(message);
        Bundle bundle = (Bundle) message.getData();
        if(message.code == 8) {
            companyName = bundle.getString("name", "");
            companyId   = bundle.getString("id", "");
            tvPlaceCompany.setText(companyName);
            // A new company makes any department picked for the old one invalid, so the text, id
            // and cached list are cleared before the new list is requested.
            tvPlaceDepartment.setText("");
            departmentId = "";
            departments.clear();
            mPresenter.loadDepartments(companyId);
        }
    }

    @Override
    public void showMyInfo(MyInfoBean data) {
        String realName = StringUtil.isFullDef(data.getRealName());
        String idCardNo = StringUtil.isFullDef(data.getIDCard());
        String phone = StringUtil.isFullDef(data.getPhone());
        // Each value has been passed through StringUtil.isFullDef before it is shown.
        tvIdCard.setText(idCardNo);
        tvRealName.setText(realName);
        tvPhone.setText(phone);
    }

    @Override
    @OnClick({R.id.tv_bind_company_place_company, R.id.tv_bind_company_place_department,
            R.id.tv_bind_company_sumbit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bind_company_place_company:
                startActivity(CompanySelectActivity.class);
                break;
            case R.id.tv_bind_company_place_department:
                // The department picker needs a company; an empty id or the id "0" counts as none
                // chosen.
                if (StringUtil.isNullOrEmpty(companyId) || companyId.equals("0")) {
                    ToastUtil.showShort(getString(R.string.please_select_company_str));
                    return;
                }
                // The list stays empty until showDepartments fills it, so this toast also appears
                // if the company's departments have not been delivered yet.
                if (departments.isEmpty()) {
                    ToastUtil.showShort("该公司暂无相关部门");
                    return;
                }
                WheelPopUpView popUpView =
                        new WheelPopUpView(mContext, departments, "选择所在部门");
                popUpView.setCallBack(new WheelPopUpView.CallBack() {
                    @Override
                    public void onCallBack(String s, int index) {
                        tvPlaceDepartment.setText(s);
                        departmentId = departments.get(index).getDepartId();
                    }
                });
                // A tap outside closes the popup without calling the callback, so the earlier
                // choice stays.
                new XPopup.Builder(this).dismissOnTouchOutside(true).asCustom(popUpView).show();
                break;
            case R.id.tv_bind_company_sumbit:
                // Both ids must be non-empty before updateMyInfo is sent; the first missing one is
                // reported and nothing is submitted.
                if (StringUtil.isNullOrEmpty(companyId)) {
                    ToastUtil.showShort("请选择公司!");
                    return;
                }
                if (StringUtil.isNullOrEmpty(departmentId)) {
                    ToastUtil.showShort("请选择部门!");
                    return;
                }
                mPresenter.updateMyInfo(companyId, departmentId);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts code 2 with no data whenever this screen is destroyed, whether or not the bind was
        // submitted.
        RxBus.getDefault().post(new EventMessage<>(2, null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after CompanySelectActivity closes, so
        // the shown details are refreshed each time.
        mPresenter.loadMyInfo();
    }
}
