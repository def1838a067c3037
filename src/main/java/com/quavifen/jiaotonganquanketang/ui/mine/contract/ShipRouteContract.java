/*
 * Declares a view and a presenter typed to it for ship routes. The presenter loads one route
 * detail or the route list, saves a route and deletes one. The view receives the detail, the list
 * of ShipRoutesDetailBean, an empty signal, and saved and deleted callbacks.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import android.content.Context;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.ShipRoutesDetailBean;

import java.util.List;

public interface ShipRouteContract {

    interface View2 extends BaseView {
        /**
         * The detail arrives as two Strings and two booleans, isOwner and isLeader, rather than as
         * one bean.
         */
        void showRouteDetail(String content, String companyName, boolean isOwner, boolean isLeader);
        void showRoutes(List<ShipRoutesDetailBean> list);
        void showRouteEmpty();
        void onRouteSaved();
        void onRouteDeleted();
    }

    abstract class Presenter extends BasePresenter<View2> {
        /**
         * loadRouteDetail and deleteRoute take an Android Context, while loadRoutes and saveRoute
         * do not, and saveRoute and deleteRoute also take the token.
         */
        public abstract void loadRouteDetail(Context context);
        public abstract void loadRoutes();
        public abstract void saveRoute(String token, String content, String companyName);
        public abstract void deleteRoute(String orderId, String token, Context context);
    }
}
