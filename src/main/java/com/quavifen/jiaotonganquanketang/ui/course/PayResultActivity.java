/*
 * Shows the outcome of a payment and routes the user on from it. getBundleExtras reads the
 * "result" flag into paySuccess, and bindView relies on that flag already being set when it fills
 * in the title, icon, label and buttons. The success layout shows two buttons: the first opens the
 * user's order list, and the second posts event code 12 on RxBus, then closes OrderConfirmActivity
 * and this screen. The failure layout shows only the first button, which simply finishes this
 * screen.
 */
package com.quavifen.jiaotonganquanketang.ui.course;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.baselib.util.statusBar.StatusBarUtils;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.activity.Course.OrderConfirmActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.User.MineOrderActivity;

/**
 * 功能:支付结果反馈
 */
public class PayResultActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_pay_img)
    ImageView ivPayImg;
    @BindView(R.id.tv_pay_name)
    TextView tvPayName;
    @BindView(R.id.btn_first)
    Button btnFirst;
    @BindView(R.id.btn_second)
    Button btnSecond;
    private String sourceId;
    /**
     * Starts as false here; the real value comes from the "result" extra, and both bindView and
     * onClick branch on it.
     */
    private boolean paySuccess ;

    @Override
    protected void createPresenter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void bindView() {
        hideTitle();
        StatusBarUtils.setMargin(mContext, llTop);
        // The failure branch hides the second button with GONE, so it takes no space and cannot be
        // tapped, and onClick only meets btn_second after a success.
        if (paySuccess) {
            tvTitle.setText("支付成功");
            btnFirst.setVisibility(View.VISIBLE);
            btnSecond.setVisibility(View.VISIBLE);
            ivPayImg.setImageResource(R.mipmap.face_auth_success_icon);
            tvPayName.setText("支付成功");
            btnFirst.setText("查看订单");
            btnSecond.setText("学习课程");
        } else {
            tvTitle.setText("支付失败");
            ivPayImg.setImageResource(R.mipmap.face_auth_failure_icon);
            btnFirst.setVisibility(View.VISIBLE);
            btnSecond.setVisibility(View.GONE);
            tvPayName.setText("支付失败");
            btnFirst.setText("重新支付");
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The order id comes as the string OrderConfirmActivity puts. Missing extras fall back to
        // id "1" and a successful result, so opening this screen without "result" shows the
        // success state.
        sourceId = extras.getString("id", "1");
        paySuccess = extras.getBoolean("result", true);
    }

    @OnClick({R.id.btn_first, R.id.btn_second})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_first:
                // This is the same flag as in bindView. After a success, this button reads 查看订单
                // and opens the order list while this screen stays open. After a failure, it reads
                // 重新支付 and only finishes this screen.
                if (paySuccess) {
                    startActivity(MineOrderActivity.class);
                } else {
                    finish();
                }
                break;
            case R.id.btn_second:
                // Code 12 is posted with a null payload for any RxBus subscriber watching that
                // code. Only after that are the order-confirm activity, closed through
                // BaseApplication, and this screen finished.
                RxBus.getDefault().post(new EventMessage<>(12, null));
                BaseApplication.getInstance().finishActivity(OrderConfirmActivity.class);
                finish();
                break;
        }
    }
}
