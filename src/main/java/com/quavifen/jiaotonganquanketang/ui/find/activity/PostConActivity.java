/*
 * Collects a job-enquiry form and sends it with the job id taken from the extras. Sex and birthday
 * are chosen from wheel pop-ups built on the spot. Education asks the presenter for its options
 * and shows them when showEducationOptions is called back. On submit, name, sex, birthday and
 * phone are checked in that order, the first empty one shows a toast and stops the submit, and
 * otherwise every field goes to applyForJob.
 */
package com.quavifen.jiaotonganquanketang.ui.find.activity;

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
import com.quavifen.jiaotonganquanketang.ui.find.a.FilterContract;
import com.quavifen.jiaotonganquanketang.ui.find.presenter.RecruitPresenter;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as FilterContract's view: the presenter reports back through showEducationOptions and
 * onJobApplied.
 */
public class PostConActivity extends BaseActivity<RecruitPresenter> implements FilterContract.FilterView, View.OnClickListener {


    @BindView(R.id.ed_post_con_name)
    EditText edName;
    @BindView(R.id.tv_post_con_sex)
    TextView tvSex;
    @BindView(R.id.tv_post_con_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_post_con_edu)
    TextView tvEdu;
    @BindView(R.id.ed_post_con_phone)
    EditText edPhone;
    @BindView(R.id.ed_post_con_year)
    EditText edYear;
    @BindView(R.id.ed_post_con_wx)
    EditText edWx;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_con;
    }

    /**
     * The job being asked about; it is only read when the form is submitted.
     */
    private String id = "";

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing id extra is sent to applyForJob as an empty string.
        id = extras.getString("id", "");
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        setTitle("岗位咨询");
    }

    /**
     * A new pop-up is built each time options arrive. The chosen text goes straight into tvEdu,
     * and submit sends it unchecked.
     */
    @Override
    public void showEducationOptions(List<String> list) {
        WheelPopUpView wheelPopUpView = new WheelPopUpView(mContext, "选择最高学历", list);
        wheelPopUpView.setCallBack(new WheelPopUpView.CallBack() {
            @Override
            public void onCallBack(String str, int index) {
                tvEdu.setText(str);
            }
        });
        // Tapping outside closes the pop-up without a choice, which leaves tvEdu as it was.
        XPopup.Builder builder = new XPopup.Builder(this);
        builder
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(wheelPopUpView)
                .show();
    }

    @Override
    public void onJobApplied() {
        finish();
    }

    @OnClick({R.id.tv_post_con_edu, R.id.tv_post_con_sex, R.id.tv_post_con_birthday, R.id.tv_post_con_bt})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_post_con_edu: {
                // Nothing appears until the presenter calls showEducationOptions with the list.
                mPresenter.loadEducationOptions();
                break;
            }
            case R.id.tv_post_con_sex: {
                // The two fixed choices are shown in this order. The chosen text becomes the
                // submitted sex; for example, index 1 sets "女".
                List<String> list = new ArrayList<>();
                list.add("男");
                list.add("女");
                WheelPopUpView wheelPopUpView = new WheelPopUpView(mContext, "性别选择", list);
                wheelPopUpView.setCallBack(new WheelPopUpView.CallBack() {
                    @Override
                    public void onCallBack(String str, int index) {
                        tvSex.setText(str);
                    }
                });
                XPopup.Builder builder = new XPopup.Builder(this);
                builder
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(wheelPopUpView)
                        .show();
                break;
            }
            case R.id.tv_post_con_birthday: {
                // Whatever text the date pop-up returns is shown in tvBirthday and submitted
                // exactly as it is.
                DateWheelPopUpView wheelPopUpView = new DateWheelPopUpView(mContext, "请选择生日", getString(R.string.please_select_str));
                wheelPopUpView.setCallBack(new DateWheelPopUpView.CallBack() {
                    @Override
                    public void onCallBack(String str) {
                        tvBirthday.setText(str);
                    }
                });
                XPopup.Builder builder = new XPopup.Builder(mContext);
                builder
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(wheelPopUpView)
                        .show();
                break;
            }
            case R.id.tv_post_con_bt: {
                // All values are read as the text currently shown; nothing is parsed or trimmed.
                String name = edName.getText().toString();
                String sex = tvSex.getText().toString();
                String birthday = tvBirthday.getText().toString();
                String edu = tvEdu.getText().toString();
                String phone = edPhone.getText().toString();
                String year = edYear.getText().toString();
                String wx = edWx.getText().toString();
                // Only name, sex, birthday and phone are required; edu, year and wx may be empty.
                // Because each check returns, only the first missing field is reported; for
                // example, with both name and phone empty, only "请输入姓名" is shown.
                if (StringUtil.isNullOrEmpty(name)) {
                    ToastUtil.showShort("请输入姓名");
                    return;
                }
                if (StringUtil.isNullOrEmpty(sex)) {
                    ToastUtil.showShort("请选择性别");
                    return;
                }
                if (StringUtil.isNullOrEmpty(birthday)) {
                    ToastUtil.showShort("请选择出生年份");
                    return;
                }

                if (StringUtil.isNullOrEmpty(phone)) {
                    ToastUtil.showShort("请输入电话号码");
                    return;
                }
                // The arguments must stay in the order applyForJob expects. The screen closes
                // only when the presenter calls onJobApplied.
                mPresenter.applyForJob(id, name, sex, birthday, edu, phone, year, wx);
                // Stopping here keeps the screen open; it closes when onJobApplied is called.
                break;
            }
        }
    }
}
