package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

public interface PasswordContract {

    interface View2 extends BaseView {
        void onCodeSent();
        void onAccountCancelled();
        void onResetFailed();
    }

    abstract class Presenter extends BasePresenter<View2> {
        /**
         * Returns void. The view hears back through onCodeSent.
         */
        public abstract void sendCancelCode(String phone);
        /**
         * The phone number is not passed here. Only the code and the login password are taken.
         */
        public abstract void cancelAccount(String password, String code);
    }
}
