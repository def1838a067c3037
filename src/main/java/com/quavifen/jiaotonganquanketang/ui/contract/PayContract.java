package com.quavifen.jiaotonganquanketang.ui.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.WeChatBean;

/**
 * Pairs the register screen's view callbacks with its presenter steps: agreement, code, register,
 * password reset, WeChat phone binding.
 */
public interface PayContract {

    /**
     * Registration, WeChat phone binding and password reset are separate callbacks, so a view
     * handles each outcome on its own.
     */
    interface PayView extends BaseView {

        /**
         * 注册成功
         */
        void onSuccess();

        /**
         * 微信绑定手机号成功
         */
        void onWeChatPhoneBound();

        /**
         * 密码重置成功
         */
        void onPasswordReset();

        /**
         * 显示协议内容
         */
        void showAgreement(String url, String type);

        /**
         * 验证码已发送
         */
        void onCodeSent();

        /**
         * 验证码发送失败
         */
        void onCodeFailed();
    }

    /**
     * Operations take phone numbers, codes and types as strings; WeChat phone binding takes the
     * WeChatBean of the authorized user.
     */
    abstract class PayPresenter extends BasePresenter<PayView> {

        /**
         * 创建订单
         */
        public abstract void createOrder(String courseId, String payType, String discountCode);

        /**
         * 忘记密码
         */
        public abstract void resetPassword(String phone, String code, String password);

        /**
         * 加载协议内容
         */
        public abstract void loadAgreement(String type);

        /**
         * 注册
         */
        public abstract void register(String phone, String code, String password);

        /**
         * 发送验证码
         */
        public abstract void sendCode(String phone, String typeId);

        /**
         * 微信登录绑定手机号
         */
        public abstract void bindWeChatPhone(WeChatBean weChatBean, String phone, String code);

    }

}
