/*
 * Declares a view that receives one ShipTaskDetailBean or is told the task is empty, and a
 * presenter typed to that view that loads a task by a String orderId.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.ShipTaskDetailBean;

/**
 * 船舶任务详情-接口契约（View / Presenter）
 */
public interface ShipTaskContract {

    interface View2 extends BaseView {
        void showShipTask(ShipTaskDetailBean detailBean);
        void onTaskEmpty();
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadShipTask(String orderId);
    }
}
