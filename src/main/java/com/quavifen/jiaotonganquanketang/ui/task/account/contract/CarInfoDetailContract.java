/*
 * Pairs the car detail view with its presenter: loadCarInfoDetail takes a car id string, and
 * showCarInfoDetail accepts a CarInfoDetailBean.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CarInfoDetailBean;

public interface CarInfoDetailContract {
    interface View2 extends BaseView {
        void showCarInfoDetail(CarInfoDetailBean bean);
    }
    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadCarInfoDetail(String carId);
    }
}
