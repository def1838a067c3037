/*
 * Pairs a department view that receives a list of DepartBean with a presenter that loads
 * departments for a title string, which DepartPresenterImpl sends as the Title parameter.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.DepartBean;

import java.util.List;

public interface DepartContract2 {
    interface DepartView extends BaseView {
        void showDepartments(List<DepartBean> departBeans);
    }

    abstract class DepartPresenter extends BasePresenter<DepartView> {
        public abstract void loadDepartments(String title);
    }
}
