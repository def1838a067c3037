/*
 * Declares a view with two callbacks that each take an AuthBean, one for a detail and one for a
 * result, and a presenter typed to that view.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.AuthBean;

public interface AuthContract {

    interface View2 extends BaseView {
        void showAuthDetail(AuthBean bean);
        void showAuthResult(AuthBean bean);
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadAuthStatus();
        /**
         * sex is passed as an int and name as a String, and the signature puts no range on sex.
         */
        public abstract void loadAuth(int sex, String name);
    }
}
