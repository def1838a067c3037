package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

public interface ConfirmContract {

    interface View2 extends BaseView {

        void onConfirmSuccess();

    }

    abstract class Presenter extends BasePresenter<View2> {
        /**
         * Both arguments are Strings, the old password first and the new one second.
         */
        public abstract void changePassword(String oldPassword, String newPassword);

    }
}
