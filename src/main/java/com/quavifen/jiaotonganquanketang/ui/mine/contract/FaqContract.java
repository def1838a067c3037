/*
 * Declares a view that receives a list of FaqBean or is told it is empty through a separate
 * callback, and a presenter typed to that view with a no-argument load.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.FaqBean;

import java.util.List;

public interface FaqContract {

    interface View2 extends BaseView {
        void showFaqs(List<FaqBean> list);
        void showFaqEmpty();
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadFaqs();
    }
}
