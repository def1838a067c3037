/*
 * Declares a presenter that loads one warning's detail by id, and a view that receives it as a
 * DrivingWarmingDetailBean through showWarmingDetail.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.DrivingWarmingDetailBean;

public interface DrivingWarmingDetailContract {
    interface View2 extends BaseView{
        void showWarmingDetail(DrivingWarmingDetailBean detailBean);
    }
    abstract class Presenter extends BasePresenter<View2>{
        public abstract void loadWarmingDetail(String id);
    }
}
