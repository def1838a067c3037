package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

public interface PasswordContract {

    interface View2 extends BaseView {
        void onCodeSent();
        void onPasswordReset();
        void onResetFailed();
    }

    abstract class Presenter extends BasePresenter<View2> {
        /**
         * Returns void. The view hears back through onCodeSent.
         */
        public abstract void sendResetCode(String phone);
        /**
         * The phone number is not passed here. Only the code and the new password are taken.
         */
        public abstract void resetPassword(String code, String newPwd);
    }
}
