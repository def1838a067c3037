/*
 * Declares a view that receives the car detail as a List of CarDetailBean groups rather than a
 * single bean, and a presenter that asks for it by a String code.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CarDetailBean;

import java.util.List;

/**
 * 车辆详情-接口契约（View / Presenter）
 */
public interface CarDetailContract {

    interface View2 extends BaseView {
        void showCarDetail(List<CarDetailBean> groups);
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadCarDetail(String code);
    }
}
