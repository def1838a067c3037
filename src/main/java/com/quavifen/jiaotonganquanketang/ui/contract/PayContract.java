package com.quavifen.jiaotonganquanketang.ui.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.WeChatBean;

/**
 * Pairs payment view callbacks with the presenter steps of an order: create, pay, query, cancel.
 */
public interface PayContract {

    /**
     * Success, cancellation and failure are separate callbacks, so a view handles each outcome on
     * its own.
     */
    interface PayView extends BaseView {

        /**
         * 支付成功
         */
        void onSuccess();

        /**
         * 支付取消
         */
        void onPayCancelled();

        /**
         * 支付失败
         */
        void onPayFailed();

        /**
         * 显示错误提示
         */
        void showError3(String errCode, String message);

        /**
         * 显示加载中
         */
        void showLoading2();

        /**
         * 隐藏加载中
         */
        void hideLoading2();
    }

    /**
     * Operations take ids, order numbers and flags as strings; WeChat payment takes the prepared
     * WeChatBean.
     */
    abstract class PayPresenter extends BasePresenter<PayView> {

        /**
         * 创建订单
         */
        public abstract void createOrder(String courseId, String payType, String discountCode);

        /**
         * 查询订单状态
         */
        public abstract void queryOrder(String resourceType, String orderNumber, String wxQueryFlag);

        /**
         * 取消订单
         */
        public abstract void cancelOrder(String orderNumber);

        /**
         * 生成微信预支付信息
         */
        public abstract void payByWeChat(String courseId, String orderNumber, String payMode);

        /**
         * 查询支付状态
         */
        public abstract void checkPayStatus(String orderNumber, String flag);

        /**
         * 发起微信支付
         */
        public abstract void sendWeChatPay(WeChatBean weChatBean, String resourceType, String orderNumber);

    }

}
