/*
 * Returns a fixed tab set without any request. Type 1 gives four course tabs with ids "1" to "4",
 * and any other type gives two tabs with ids "5" and "6". The first tab of each set starts
 * selected.
 */
package com.quavifen.jiaotonganquanketang.ui.find.presenter;

import com.quavifen.baselib.bean.TabsBean;
import com.quavifen.jiaotonganquanketang.ui.find.a.TabsContract;

import java.util.ArrayList;
import java.util.List;

public class TabsPresenter extends TabsContract.TabsPresenter {

    @Override
    public List<TabsBean> getTabs(int type) {
        List<TabsBean> tabs = new ArrayList<>();
        if (type == 1) {
            tabs.add(new TabsBean("精品课程", "1", true));
            tabs.add(new TabsBean("通用课程", "2", false));
            tabs.add(new TabsBean("学历提升", "3", false));
            tabs.add(new TabsBean("驾校报名", "4", false));
        } else {
            tabs.add(new TabsBean("新闻资讯", "5", true));
            tabs.add(new TabsBean("法律法规", "6", false));
        }
        return tabs;
    }
}
