/*
 * Declares a view with a no-argument submit callback and a presenter typed to that view that
 * submits an int leaderId with a String remark.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

public interface SubmitContract {

    interface View2 extends BaseView {
        void onSubmitSuccess();
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void submitForm(int leaderId, String remark);
    }
}
