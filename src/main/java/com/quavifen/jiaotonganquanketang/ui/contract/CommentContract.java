/*
 * Declares a login view and presenter pair. The presenter takes a phone and password, a pair of
 * WeChat ids, or an agreement type. The view receives callbacks for success, for agreement
 * content, and for a WeChat account with no bound phone.
 */
package com.quavifen.jiaotonganquanketang.ui.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

public interface CommentContract {

    /**
     * CommentPresenter extends BasePresenter parameterised with this view type, so its view is
     * typed as CommentView.
     */
    interface CommentView extends BaseView {

        /**
         * 成功
         */
        void onSuccess();

        /**
         * 显示协议内容
         */
        void showAgreement(String url, String type);

        /**
         * 微信未绑定手机号
         */
        void onWeChatNotBound();
    }

    /**
     * Phone numbers, WeChat ids and agreement types are passed as strings.
     */
    abstract class CommentPresenter extends BasePresenter<CommentView> {

        /**
         * 登录
         */
        public abstract void login(String phone, String password);

        /**
         * 加载协议内容
         */
        public abstract void loadAgreement(String type);

        /**
         * 微信登录
         */
        public abstract void wxLogin(String openId, String unionId);

    }

}
