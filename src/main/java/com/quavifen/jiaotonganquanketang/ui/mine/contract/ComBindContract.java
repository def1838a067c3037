/*
 * Declares a view that receives a list of ComBindListBean or is told a bind succeeded, and a
 * presenter typed to that view.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.ComBindListBean;

import java.util.List;

public interface ComBindContract {

    interface View2 extends BaseView {
        void showComBindList(List<ComBindListBean> beans);
        void onBindSuccess();
    }

    abstract class Presenter extends BasePresenter<View2> {
        /**
         * The list is requested by an int userId, while bindCom takes a String, so the two calls
         * use different id types.
         */
        public abstract void loadComBindList(int userId);
        public abstract void bindCom(String co);
    }
}
