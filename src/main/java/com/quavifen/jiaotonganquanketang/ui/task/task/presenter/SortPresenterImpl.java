/*
 * Builds the option lists for the sort filters without any request. Each call returns a new list
 * in which only the first entry, code "0", is built with true.
 */
package com.quavifen.jiaotonganquanketang.ui.task.task.presenter;

import com.quavifen.baselib.base.BaseApp;
import com.quavifen.baselib.bean.SortBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.task.contract.SortContract;

import java.util.ArrayList;
import java.util.List;

public class SortPresenterImpl extends SortContract.SortPresenter{
    @Override
    public List<SortBean> getTypeSorts() {
        List<SortBean> list = new ArrayList<>();
        // Labels come from app string resources, while the codes "0" to "3" are fixed literals.
        list.add(new SortBean(BaseApp.getAppResources().getString(R.string.def0_str), "0", true));
        list.add(new SortBean(BaseApp.getAppResources().getString(R.string.task_type1_str), "1", false));
        list.add(new SortBean(BaseApp.getAppResources().getString(R.string.task_type2_str), "2", false));
        list.add(new SortBean(BaseApp.getAppResources().getString(R.string.task_type3_str), "3", false));
        return list;
    }

    @Override
    public List<SortBean> getStatusSorts(int tabIndex) {
        List<SortBean> list = new ArrayList<>();
        list.add(new SortBean("全部", "0", true));
        list.add(new SortBean("未开始", "1", false));
        // Only the third label depends on the tab: index 1 reads "in training" and any other index
        // reads "in progress". Its code stays "2" either way, so filtering by code does not depend
        // on the tab.
        list.add(new SortBean(tabIndex == 1 ? "培训中" : "进行中", "2", false));
        list.add(new SortBean("已结束", "3", false));
        return list;
    }
}
