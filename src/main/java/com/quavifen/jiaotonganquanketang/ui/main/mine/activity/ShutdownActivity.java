/*
 * Forced-logout screen. As soon as its views are bound, it clears the login, posts RefreshEvent
 * type 1 and shows a dialog saying the account was signed in on another device. It has no
 * presenter, so createPresenter returns null.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.constants.RefreshEvent;
import com.quavifen.jiaotonganquanketang.util.rxbus.RxBus;

public class ShutdownActivity extends BaseActivity {
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void bindView() {
        App.getInstance().outLogin();
        RxBus.getDefault().post(new RefreshEvent(1, null));
        // setCancelable(false) means back presses and outside taps cannot dismiss the dialog. Its
        // one button is the only way out: it opens LoginActivity and finishes this activity.
        new AlertDialog.Builder(this)
                .setTitle("登录异常提醒")
                .setCancelable(false)
                .setMessage("您的账号在其他设备登录，请重新登录")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent mIntent = new Intent(ShutdownActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                        finish();
                    }
                }).show();

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shutdown;
    }

}
