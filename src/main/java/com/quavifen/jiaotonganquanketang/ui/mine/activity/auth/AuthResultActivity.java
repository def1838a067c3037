/*
 * Shows the result of an authentication request. getBundleExtras reads an int "type", and bindView
 * turns it into a title and an inflated layout that replaces the contents of the bound container.
 * Type 1 is success, 2 is failure, and any other value is pending review. type must be set before
 * bindView runs; otherwise it keeps its default of 0 and the pending layout appears. Each back
 * button opens MainActivity and posts event code 2 on RxBus, while the retry button only closes
 * this screen.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.MainActivity;

public class AuthResultActivity extends BaseActivity {


    @BindView(R.id.ll_view)
    LinearLayout llView;

    /**
     * The layout chosen for the current type, inflated without a parent so it can be added to
     * llView afterwards.
     */
    private View contentView;
    /**
     * Outcome code from the launching bundle: 1 success, 2 failure, anything else pending.
     */
    private int type;

    @Override
    protected void bindView() {
        // CarActivity sends 3 for a successful application and 2 for a failure, so 3 lands in the
        // default branch and shows the pending-review layout.
        switch (type) {
            case 1:
                setTitle("认证成功");
                contentView = LayoutInflater.from(this).inflate(R.layout.pop_auth_success_layout, null);
                Button button = contentView.findViewById(R.id.btn_face_success_back);
                button.setOnClickListener(this::onSuccessBackClick);
                break;
            case 2:
                setTitle("认证失败");
                contentView = LayoutInflater.from(this).inflate(R.layout.pop_auth_failure_layout, null);
                Button backBtn = contentView.findViewById(R.id.btn_back_home);
                Button resetAuthBtn = contentView.findViewById(R.id.btn_reset_auth);
                backBtn.setOnClickListener(this::onBackHomeClick);
                resetAuthBtn.setOnClickListener(this::onResetAuthClick);
                break;
            default:
                setTitle("申请成功，正在审核中");
                // The pending case reuses the success layout and overrides its label text, so only
                // the title and that label tell it apart from case 1.
                contentView = LayoutInflater.from(this).inflate(R.layout.pop_auth_success_layout, null);
                Button button1 = contentView.findViewById(R.id.btn_face_success_back);
                TextView textView = contentView.findViewById(R.id.tv_auth_str);
                textView.setText("正在审核中");
                button1.setOnClickListener(this::onPendingBackClick);
                break;
        }
        // Clearing first keeps a repeated bindView call from stacking a second result layout under
        // the first.
        llView.removeAllViews();
        llView.addView(contentView);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing "type" key yields 1, so a launch without that extra shows the success screen.
        type = extras.getInt("type", 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_result;
    }

    @Override
    protected void createPresenter() {
    }

    private void onResetAuthClick(View view) {
        // Retry only closes this screen, which returns the user to whatever activity started it,
        // such as the authentication form.
        finish();
    }

    private void onBackHomeClick(View view) {
        goHome();
    }

    private void onPendingBackClick(View view) {
        goHome();
    }

    private void onSuccessBackClick(View view) {
        goHome();
    }

    /**
     * Shared by all three back buttons: it starts MainActivity, then posts an EventMessage with
     * code 2 and no payload for any RxBus subscriber.
     */
    private void goHome() {
        startActivity(MainActivity.class);
        RxBus.getDefault().post(new EventMessage<>(2, null));
    }
}
