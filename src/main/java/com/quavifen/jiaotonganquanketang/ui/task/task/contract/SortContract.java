/*
 * Declares the sort-filter contract: a view with no callbacks of its own, and a presenter that
 * returns the type and status option lists synchronously.
 */
package com.quavifen.jiaotonganquanketang.ui.task.task.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.SortBean;

import java.util.List;

public interface SortContract {

    interface SortView extends BaseView{}

    abstract class SortPresenter extends BasePresenter<SortView>{

        public abstract List<SortBean> getTypeSorts();
        public abstract List<SortBean> getStatusSorts(int tabIndex);
    }
}
