/*
 * Declares a view that receives a list of DepartBean and a presenter typed to that view that loads
 * it by a String deId and a categoryName.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.DepartBean;

import java.util.List;

public interface DepartListContract {

    interface View2 extends BaseView {
        void showDepartList(List<DepartBean> list);
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadDepartList(String deId, String categoryName);
    }
}
