/*
 * Lets the user edit their nickname. The field is prefilled from UserComm.userInfo, and the submit
 * button validates the new name and sends it through ChangeNamePresenter. onSuccess broadcasts a
 * refresh event before closing the screen.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.constants.RefreshEvent;
import com.quavifen.jiaotonganquanketang.constants.UserComm;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.change_name.ChangeNamePresenter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.change_name.ChangeNameView;
import com.quavifen.jiaotonganquanketang.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;
import com.quavifen.jiaotonganquanketang.widget.edittext.ClearEditText;

/**
 * 设置昵称
 */
public class ChangeNameActivity extends BaseActivity<ChangeNamePresenter> implements ChangeNameView  {
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.et_nikeName)
    ClearEditText etNikeName;
    @BindView(R.id.btn_submit)
    SuperButton btnSubmit;
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void bindView() {
        toolbar.setLeftOnClickListener(v -> finish());
        etNikeName.setText(UserComm.userInfo.getNickName());
        // Puts the cursor after the prefilled name so that typing appends to it.
        etNikeName.setSelection(etNikeName.getText().length());
    }

    @Override
    protected ChangeNamePresenter createPresenter() {
        return new ChangeNamePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_name;
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Trimming first means a name made only of spaces counts as empty and is rejected with a
        // toast before any request is sent.
        String nickName=etNikeName.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)){
            ToastUtil.showShort("请输入昵称");
            return;
        }
        // The loading indicator stays up until onSuccess hides it.
        showLoading();
        mPresenter.editNikeName(nickName);
    }

    @Override
    public void onSuccess() {
        // Posts RefreshEvent code 2 with no payload on RxBus so that subscribers can reload user
        // data. It then keeps the loading indicator up for 2000 ms before hiding it and finishing.
        RxBus.getDefault().post(new RefreshEvent<>(2, null));
        btnSubmit.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                finish();
            }
        },2000);
    }
}
