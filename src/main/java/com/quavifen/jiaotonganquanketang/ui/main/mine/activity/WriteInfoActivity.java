/*
 * Form that collects a name, a phone number and a note for the entry whose recruitId arrives in
 * the launch extras. The values are submitted through WriteInfoPresenter, and the screen closes
 * when the presenter reports success.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.write_info.WriteInfoPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.write_info.WriteInfoView;
import com.quavifen.jiaotonganquanketang.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.util.YoYoUtils;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;
import com.quavifen.jiaotonganquanketang.widget.edittext.ClearEditText;

public class WriteInfoActivity extends BaseActivity<WriteInfoPresenter> implements WriteInfoView {
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.etName)
    ClearEditText etName;
    @BindView(R.id.ly_input)
    LinearLayout lyInput;
    @BindView(R.id.etPhone)
    ClearEditText etPhone;
    @BindView(R.id.etContent)
    ClearEditText etContent;
    @BindView(R.id.sb_submit)
    SuperButton sbSubmit;
    String recruitId;

    String name;
    String phone;
    String content;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getString returns null for a missing key, and recruitId is then passed on to
        // submit as null.
        recruitId = extras.getString("recruitId");
    }

    @Override
    protected void bindView() {
        toolbar.setLeftOnClickListener(view -> finish());
    }

    @Override
    protected WriteInfoPresenter createPresenter() {
        return new WriteInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wrtite_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.sb_submit)
    public void onViewClicked() {
        // Values are trimmed first, so input made only of spaces counts as empty.
        name = etName.getText().toString().trim();
        phone = etPhone.getText().toString().trim();
        content = etContent.getText().toString().trim();
        // Fields are checked top to bottom. The first empty one is shaken with a prompt naming it,
        // and the method returns without submitting.
        if (TextUtils.isEmpty(name)) {
            YoYoUtils.shake(etName);
            ToastUtil.showShort("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            YoYoUtils.shake(etPhone);
            ToastUtil.showShort("请填写手机号");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            YoYoUtils.shake(etContent);
            ToastUtil.showShort("请填写备注信息");
            return;
        }
        mPresenter.submit(recruitId,name,phone,content);
    }

    @Override
    public void onSuccess() {
        // Closes only on success. No failure callback is handled in this class.
        finish();
    }
}
