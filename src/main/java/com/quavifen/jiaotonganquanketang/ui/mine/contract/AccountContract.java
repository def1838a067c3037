package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

/**
 * Declares one presenter call alongside two view callbacks.
 */
public interface AccountContract {

    interface View2 extends BaseView {
        void onBindSuccess();
        void onUnbindSuccess();
    }

    abstract class Presenter extends BasePresenter<View2> {
        /**
         * Both values are plain Strings. Nothing in this signature checks that they match.
         */
        public abstract void changePassword(String newPwd, String confirmPwd);
    }
}
