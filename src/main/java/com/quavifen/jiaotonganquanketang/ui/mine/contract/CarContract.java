/*
 * Declares a view that receives a list of CarBean and a presenter typed to that view with a paged
 * load and a delete by String id. onSuccess takes no arguments, so it cannot say which car was
 * affected.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CarBean;

import java.util.List;

/**
 * 车辆管理-接口契约（View / Presenter）
 */
public interface CarContract {

    interface View2 extends BaseView {
        void showCars(List<CarBean> list);
        void onSuccess();
    }

    abstract class Presenter extends BasePresenter<View2> {
        // 删除车辆
        public abstract void deleteCar(String carId);
        // 加载车辆列表
        public abstract void loadCars(int page);
    }
}
