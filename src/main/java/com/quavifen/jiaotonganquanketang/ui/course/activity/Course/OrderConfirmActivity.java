/*
 * Shows an order summary and starts payment with one of two payment SDK requests, chosen by the
 * radio buttons. bindView loads the order detail using the id from the intent; pressing pay asks
 * the presenter to create a payment of type 1 or 2, and the answer comes back either in
 * showPayInfo, which builds a WeChat Pay request from the returned fields, or in showPayError,
 * which uses its message as a signed Alipay order string. Every payment outcome goes to
 * navigateToPayResult, which opens the result screen, posts event code 6 and closes this screen
 * only on success.
 */
package com.quavifen.jiaotonganquanketang.ui.course.activity.Course;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CoursePayOrderDetailBean;
import com.quavifen.baselib.bean.PayBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.AntiShake;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.pay.AliPayReq;
import com.quavifen.baselib.util.pay.PayAPI;
import com.quavifen.baselib.util.pay.WeChatPayReq;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.PayResultActivity;
import com.quavifen.jiaotonganquanketang.ui.course.presenter.CoursePayPresenter;
import com.quavifen.jiaotonganquanketang.ui.course.contract.PayOrderContract;

public class OrderConfirmActivity extends BaseActivity<CoursePayPresenter> implements View.OnClickListener, PayOrderContract.PayOrderView {

    @BindView(R.id.iv_order_course)
    ImageView ivOrderCourse;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.rb_pay_order_wx)
    RadioButton rbWx;
    @BindView(R.id.rb_pay_order_zfb)
    RadioButton rbZfb;
    @BindView(R.id.btn_pay)
    Button btnPay;

    private String orderId;
    /**
     * Comes from the intent with a default of 1 and is sent to createPayment as text, for example
     * "1".
     */
    private int orderType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void bindView() {
        setTitle("订单确认");
        mPresenter.loadPayOrderDetail(orderId);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing id becomes an empty string, which is still passed to the presenter.
        orderId = extras.getString("id", "");
        orderType = extras.getInt("orderType",1);
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showPayOrderDetail(CoursePayOrderDetailBean bean) {
        // A null bean leaves the views as they were laid out.
        if(bean!=null){
            String courseName = StringUtil.isFullDef(bean.getCourseName());
            GlideUtils.toImg(bean.getImgPath(), ivOrderCourse);
            tvCourseName.setText(courseName);
            // Unit price and total amount are shown separately, each with the currency sign
            // prepended.
            tvCoursePrice.setText("¥" + bean.getPrice());
            tvTotalPrice.setText("¥" + bean.getAmount());
        }
    }

    @Override
    public void showPayError(String msg, int count) {
        // The message is used as the signed order info that the Alipay request is built from.
        String payInfo = StringUtil.isFullDef(msg);
        AliPayReq aliPayReq = new AliPayReq.Builder()
                .with(this)//activity
                .setSignedAliPayOrderInfo(payInfo)//后台返回的支付宝参数，不可为空
                .create()//构造完成
                .setOnAliPayListener(new AliPayReq.OnAliPayListener() {
                    @Override
                    public void onPaySuccess(String msg) { //支付成功
                        navigateToPayResult(true);
                    }

                    @Override
                    public void onPayCancel(String msg) { //支付取消
                        ToastUtil.showShort("支付取消");
                        navigateToPayResult(false);
                    }


                    @Override
                    public void onPayFailure(String msg) { //支付失败
                        ToastUtil.showShort("支付失败");
                        navigateToPayResult(false);
                    }

                });
        // Sends the request through the shared PayAPI instance; the listener set above reports the
        // outcome.
        PayAPI.getInstance().sendPayRequest(aliPayReq);
    }

    /**
     * 发送通知，跳转支付结果界面
     *
     * @param result true 支付成功；false 支付失败
     */
    private void navigateToPayResult(boolean result) {
        // The result screen receives the order id under "id" and the outcome under "result".
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        bundle.putBoolean("result", result);
        startActivity(PayResultActivity.class, bundle);

        // Event code 6 is posted for every outcome, success or not.
        RxBus.getDefault().post(new EventMessage<>(6, null));
        // After a failure or cancel this screen stays open beneath the result screen.
        if (result) {
            finish();
        }
    }

    @Override
    public void showPayInfo(PayBean bean, int count) {
        // 微信支付
        String appId = StringUtil.isFullDef(bean.getAPPID());
        // Each field goes through isFullDef before it is put into the request.
        String prepayId = StringUtil.isFullDef(bean.getPrepayId());
        String partnerId = StringUtil.isFullDef(bean.getMCHID());
        String nonceStr = StringUtil.isFullDef(bean.getNonceStr());
        String timeStamp = StringUtil.isFullDef(bean.getTimestamp());
        String sign = StringUtil.isFullDef(bean.getSign());

        WeChatPayReq weChatPayReq = new WeChatPayReq.Builder()
                .with(this)   //activity
                .setAppId(appId)  //appId
                .setPrepayId(prepayId) //预支付交易会话ID
                .setPartnerId(partnerId) //商家id
                .setNonceStr(nonceStr) //随机字符串
                .setTimeStamp(timeStamp) //时间戳
                .setSign(sign)  //签名
                .setPackageValue("Sign=WXPay")  //!!!固定为：Sign=WXPay
                .create()
                .setOnWeChatPayListener(new WeChatPayReq.OnWeChatPayListener() {
                    @Override
                    public void onPaySuccess(int code) {  //支付成功
                        // Success navigation waits 1000 ms; new Handler() binds to the calling
                        // thread's Looper, so this callback has to arrive on a Looper thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                navigateToPayResult(true);
                            }
                        }, 1000);
                    }

                    @Override
                    public void onPayFailure(int code) {  //支付失败
                        ToastUtil.showShort("支付失败");
                        navigateToPayResult(false);
                    }

                    @Override
                    public void onPayCancel(int code) {  //取消支付
                        ToastUtil.showShort("支付取消");
                        navigateToPayResult(false);
                    }
                });
        PayAPI.getInstance().sendPayRequest(weChatPayReq);
    }

    @Override
    @OnClick({R.id.btn_pay})
    public void onClick(View view) {
        // AntiShake.check is keyed by view id and returns true for taps it filters out, which end
        // the click here.
        if (AntiShake.check(view.getId())) return;
        if (view.getId() == R.id.btn_pay) {
            // With neither radio button checked, no payment is requested.
            if (rbWx.isChecked()) {
                mPresenter.createPayment(orderId, orderType + "", 1);
            } else if (rbZfb.isChecked()) {
                mPresenter.createPayment(orderId, orderType + "", 2);
            }
        }
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

}
