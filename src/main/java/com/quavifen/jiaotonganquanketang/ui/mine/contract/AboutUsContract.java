/*
 * Pairs a view that receives one AboutUsBean with a presenter typed to that view, whose only
 * request, loadAboutUs, takes no arguments.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.AboutUsBean;

public interface AboutUsContract {

    interface View2 extends BaseView {
        void showAboutUs(AboutUsBean bean);
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadAboutUs();
    }
}
