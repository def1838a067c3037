/*
 * Declares a view with three no-argument callbacks, one each for a company being unbound, a code
 * being sent and a code failing, and a presenter typed to that view.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

public interface VerifyCodeContract {

    interface View2 extends BaseView {
        void onCompanyUnbound();
        void onCodeSent();
        void onCodeFailed();
    }

    abstract class Presenter extends BasePresenter<View2> {
        /**
         * code comes first and companyId second, and both are Strings.
         */
        public abstract void unbindCompany(String code, String companyId);
        /**
         * Takes only the mobile number, and the outcome comes back through onCodeSent or
         * onCodeFailed without arguments.
         */
        public abstract void sendVerifyCode(String mobile);
    }
}
