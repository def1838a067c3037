/*
 * Collects a new car's details and submits them. Text fields are typed in directly. The car type
 * and use nature are picked from wheel popups whose option lists the presenter delivers through
 * showFormItems and showUploadItems, and the two dates come from a date wheel popup. The chosen
 * codes are kept in carType and natureUse, while the visible labels go into TextViews. The submit
 * button checks the fields in a fixed order, stops with a toast at the first gap, otherwise calls
 * submitRecordForm, and onSuccess closes the screen.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Car;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.widget.popup.DateWheelPopUpView;
import com.quavifen.baselib.widget.popup.WheelPopUpView;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.InfoUploadContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.CarPresenterImpl;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * @描述 添加车辆页面
 */
@SuppressLint("NonConstantResourceId")
public class MineCarAddActivity extends BaseActivity<CarPresenterImpl> implements InfoUploadContract.View2 {

    @BindView(R.id.ed_license_num)
    EditText edLicenseNum;
    @BindView(R.id.tv_car_type)
    TextView tvType;
    @BindView(R.id.ed_car_all_num)
    EditText edAllNum;
    @BindView(R.id.tv_nature_use)
    TextView tvNatureUse;
    @BindView(R.id.ed_car_branch)
    EditText edBranch;
    @BindView(R.id.ed_car_identity)
    EditText edIdentity;
    @BindView(R.id.ed_engine_num)
    EditText edEngineNum;
    @BindView(R.id.tv_car_register_time)
    TextView tvReigsterTime;
    @BindView(R.id.tv_car_issue_time)
    TextView tvIssueTime;

    /**
     * These hold the codes taken from the presenter's values lists, not the labels shown on
     * screen. Both stay "" until a choice is made, which is what the submit checks test.
     */
    private String carType = "", natureUse = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_card_add;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void bindView() {
        setTitle("添加车辆");
        editTextCanNotSelect(edLicenseNum);
        editTextCanNotSelect(edAllNum);
        editTextCanNotSelect(edBranch);
        editTextCanNotSelect(edIdentity);
        editTextCanNotSelect(edEngineNum);
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    /**
     * A clickID of 1 writes the register date. Any other value writes the issue date; for example,
     * 2 goes to tvIssueTime.
     */
    private void showDatePicker(String title, int clickID) {
        DateWheelPopUpView view = new DateWheelPopUpView(this, title, "");
        view.setCallBack(new DateWheelPopUpView.CallBack() {
            @Override
            public void onCallBack(String date) {
                if (clickID == 1) {
                    tvReigsterTime.setText(date);
                } else {
                    tvIssueTime.setText(date);
                }
            }
        });
        // Tapping outside the popup dismisses it without invoking the callback, so the date label
        // keeps its earlier text.
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(view).show();
    }

    @OnClick({R.id.lin_car_type, R.id.lin_car_nature, R.id.lin_register_time, R.id.lin_issue_time, R.id.btn_summit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_car_type:
                mPresenter.loadUploadState();
                break;
            case R.id.lin_car_nature:
                mPresenter.loadUploadItems();
                break;
            case R.id.lin_register_time:
                showDatePicker("请选择注册日期", 1);
                break;
            case R.id.lin_issue_time:
                showDatePicker("请选择发证日期", 2);
                break;
            case R.id.btn_summit:
                // allNum is read here but is the only value not checked below, so it can be
                // submitted empty.
                String licenseNum = edLicenseNum.getText().toString();
                String allNum = edAllNum.getText().toString();
                String carBranch = edBranch.getText().toString();
                String identity = edIdentity.getText().toString();
                String engineNum = edEngineNum.getText().toString();
                String registerTime = tvReigsterTime.getText().toString();
                String issueTime = tvIssueTime.getText().toString();
                // The checks run in order and return at the first failure, so only one toast
                // appears. For example, if both the plate and the type are empty, only the plate
                // message is shown.
                if (StringUtil.isNullOrEmpty(licenseNum)) {
                    ToastUtil.showShort("请输入车牌号");
                    return;
                }
                // The stored code is checked, not tvType's text, so only a value picked from the
                // popup counts.
                if (StringUtil.isNullOrEmpty(carType)) {
                    ToastUtil.showShort("请选择车辆类型");
                    return;
                }
                if (StringUtil.isNullOrEmpty(natureUse)) {
                    ToastUtil.showShort("请选择使用性质");
                    return;
                }
                if (StringUtil.isNullOrEmpty(carBranch)) {
                    ToastUtil.showShort("请输入车辆品牌");
                    return;
                }
                if (StringUtil.isNullOrEmpty(identity)) {
                    ToastUtil.showShort("请输入车辆识别代码");
                    return;
                }
                if (StringUtil.isNullOrEmpty(engineNum)) {
                    ToastUtil.showShort("请输入发动机号码");
                    return;
                }
                if (StringUtil.isNullOrEmpty(registerTime)) {
                    ToastUtil.showShort("请选择注册日期");
                    return;
                }
                if (StringUtil.isNullOrEmpty(issueTime)) {
                    ToastUtil.showShort("请选择发证日期");
                    return;
                }
                // The arguments are positional strings and must follow submitRecordForm's
                // parameter order exactly. A swapped pair would still compile.
                mPresenter.submitRecordForm("", licenseNum, carType, allNum,
                        natureUse, carBranch, identity, engineNum, registerTime, issueTime);
                break;

        }
    }

    @Override
    public void showFormItems(List<String> titles, final List<String> values) {
        // titles and values are parallel lists: the popup reports the picked index, and the code
        // at that index is stored. For example, picking the third title stores values.get(2).
        // values must be at least as long as titles.
        WheelPopUpView view = new WheelPopUpView(mContext, "请选择车辆类型", titles);
        view.setCallBack(new WheelPopUpView.CallBack() {
            @Override
            public void onCallBack(String s, int number) {
                carType = values.get(number);
                tvType.setText(s);
            }
        });
        new XPopup.Builder(this)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(view).show();
    }

    @Override
    public void showUploadItems(List<String> titles, final List<String> values) {
        WheelPopUpView view = new WheelPopUpView(mContext, "请选择使用性质", titles);
        view.setCallBack(new WheelPopUpView.CallBack() {
            @Override
            public void onCallBack(String s, int number) {
                // Same pairing as for car type: the code goes into natureUse and the visible label
                // into tvNatureUse.
                natureUse = values.get(number);
                tvNatureUse.setText(s);
            }
        });
        new XPopup.Builder(this)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(view).show();
    }

    @Override
    public void onSuccess() {
        // Closing the screen returns to the list, whose onResume reloads from page 1.
        finish();
    }
}
