/*
 * Declares a view that receives a list of ShipRoutesBean or an empty signal, and a presenter typed
 * to that view with a paged load that also takes a String ur.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.ShipRoutesBean;

import java.util.List;

public interface ShipRoutesContract {

    interface View2 extends BaseView {
        void showShipRoutes(List<ShipRoutesBean> list);
        void showShipRoutesEmpty();
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadShipRoutes(int page, String ur);
    }
}
