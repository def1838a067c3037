/*
 * Declares the activity list screen's contract: the presenter loads one page of activities for a
 * numeric type, and the view receives the resulting list.
 */
package com.quavifen.jiaotonganquanketang.ui.home.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.ActBean;

import java.util.List;

public interface ActListContract {

    interface ActListView extends BaseView {

        void showActList(List<ActBean> datas);
    }

    abstract class ActListPresenter extends BasePresenter<ActListView> {

        public abstract void loadActList(int page, int type);
    }
}
