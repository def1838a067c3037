/*
 * Declares a contract for listing activities: the presenter loads a page for a given numeric type,
 * and the view receives the activity list it produces.
 */
package com.quavifen.jiaotonganquanketang.ui.home.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.ActBean;

import java.util.List;

public interface ActivityListContract {

    interface ActivityListView extends BaseView {

        void showActivities(List<ActBean> datas);
    }

    abstract class ActivityListPresenter extends BasePresenter<ActivityListView> {

        public abstract void loadActivities(int page, int type);
    }
}
