/*
 * Runs a consultation form that takes a name and a phone number and, in mode 1, a
 * highest-education choice, then sends it through RegisterPresenter. formMode, read from the
 * "flag" extra, picks the title and whether the education row shows. The activity serves as the
 * presenter's view. Tapping the education field asks the presenter for options, which arrive in
 * showEducationOptions and open a wheel picker, and onMessageLeft closes the screen. All three
 * fields share afterTextChanged, which enables the submit button.
 */
package com.quavifen.jiaotonganquanketang.ui.find.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.widget.popup.WheelPopUpView;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.find.a.StringListContract;
import com.quavifen.jiaotonganquanketang.ui.find.presenter.RegisterPresenter;

import java.util.List;

public class FindWebActivity extends BaseActivity<RegisterPresenter> implements StringListContract.StringListView, View.OnClickListener, TextWatcher {

    @BindView(R.id.ed_find_web_name)
    EditText edName;
    @BindView(R.id.ed_find_web_phone)
    EditText edPhone;
    @BindView(R.id.tv_find_web_edu)
    TextView tvEdu;
    @BindView(R.id.lin_find_web_edu)
    LinearLayout linEdu;
    @BindView(R.id.tv_find_web_bt)
    TextView tvFindWebBt;
    /**
     * Any value other than 1 gives the form without education.
     */
    private int formMode = 1;
    /**
     * Set only by the picker callback; this, not tvEdu's text, is what submit validates and sends.
     */
    private String selectedEdu = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_web;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Falls back to 1 when the key is absent.
        formMode = extras.getInt("flag", 1);
    }

    @Override
    protected void bindView() {
        if (formMode == 1) {
            setTitle("学历提升咨询");
        } else {
            setTitle("驾校报名咨询");
            // Hides the education row, so the form is name and phone only.
            linEdu.setVisibility(View.GONE);
        }
        edName.addTextChangedListener(this);
        edPhone.addTextChangedListener(this);
        // Listening on tvEdu lets a picker selection re-evaluate the button state.
        tvEdu.addTextChangedListener(this);
    }

    @Override
    @OnClick({R.id.tv_find_web_bt, R.id.tv_find_web_edu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_find_web_edu:
                // The options come back through showEducationOptions, which opens the picker.
                mPresenter.loadEducationOptions();
                break;
            case R.id.tv_find_web_bt:
                String name = edName.getText().toString();
                String phone = edPhone.getText().toString();
                // Checks run in order (name, phone, then education in mode 1); the first that
                // fails shows a toast and stops the submit.
                if (StringUtil.isNullOrEmpty(name)) {
                    ToastUtil.showShort("请输入姓名");
                    return;
                }
                if (StringUtil.isNullOrEmpty(phone)) {
                    ToastUtil.showShort("请输入电话号码");
                    return;
                }
                if (formMode == 1 && StringUtil.isNullOrEmpty(selectedEdu)) {
                    ToastUtil.showShort("请选择最高学历");
                    return;
                }
                // selectedEdu is passed in every mode; outside mode 1 it stays "".
                mPresenter.leaveMessage(formMode, name, phone, selectedEdu);
                break;
        }
    }

    @Override
    protected void createPresenter() {
        // Registers this activity as the presenter's view so the callbacks below reach it.
        mPresenter.setView(this);
    }

    @Override
    public void showEducationOptions(List<String> items) {
        WheelPopUpView educationView = new WheelPopUpView(mContext, "选择最高学历", items);
        educationView.setCallBack(new WheelPopUpView.CallBack() {
            @Override
            public void onCallBack(String value, int selectedIndex) {
                // Setting the text fires afterTextChanged through the listener on tvEdu, which may
                // enable the submit button.
                tvEdu.setText(value);
                selectedEdu = value;
            }
        });
        // A tap outside closes the picker without calling back, leaving selectedEdu unchanged.
        new com.lxj.xpopup.XPopup.Builder(this).dismissOnTouchOutside(Boolean.TRUE).asCustom(educationView)
                .show();
    }

    @Override
    public void onMessageLeft() {
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads all three fields on every change, whichever one fired. Example: in mode 1 with
        // name "A", phone "1" and no education, the button stays disabled and gray; after a pick
        // it becomes enabled with the shape_f157_22 background.
        String name = edName.getText().toString();
        String phone = edPhone.getText().toString();
        String edu = tvEdu.getText().toString();
        if (formMode == 1) {
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(edu)) {
                tvFindWebBt.setEnabled(false);
                tvFindWebBt.setBackgroundResource(R.drawable.shape_gray_radius_22);
            } else {
                tvFindWebBt.setEnabled(true);
                tvFindWebBt.setBackgroundResource(R.drawable.shape_f157_22);
            }
        } else {
            // Outside mode 1 the education text is ignored.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
                tvFindWebBt.setEnabled(false);
                tvFindWebBt.setBackgroundResource(R.drawable.shape_gray_radius_22);
            } else {
                tvFindWebBt.setEnabled(true);
                tvFindWebBt.setBackgroundResource(R.drawable.shape_f157_22);
            }
        }
    }
}
