/*
 * Declares a view that receives one DepartBean and a presenter typed to that view that loads it by
 * a String deId.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.DepartBean;

public interface DepartContract {

    interface View2 extends BaseView {
        void showDepart(DepartBean bean);
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadDepart(String deId);
    }
}
