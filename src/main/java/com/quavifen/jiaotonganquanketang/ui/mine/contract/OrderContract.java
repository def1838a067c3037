/*
 * Pairs an order-list view with a presenter that loads orders one page at a time, and
 * OrderPresenterImpl passes both page and limit on as request parameters.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.MineOrderBean;

import java.util.List;

public interface OrderContract {
    interface OrderView extends BaseView {
        void showOrders(List<MineOrderBean> orderBeans);
    }

    abstract class OrderPresenter extends BasePresenter<OrderView> {
        public abstract void loadOrders(int page, int limit);
    }
}
