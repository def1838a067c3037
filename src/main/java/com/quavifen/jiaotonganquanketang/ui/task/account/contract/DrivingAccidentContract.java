/*
 * Declares a presenter that loads one accident's detail by id, and a view that receives it as a
 * DrivingAccidentDetailBean through showAccidentDetail.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.DrivingAccidentDetailBean;

public interface DrivingAccidentContract {
    interface View2 extends BaseView{
        void showAccidentDetail(DrivingAccidentDetailBean accidentDetailBean);
    }
    abstract class Presenter extends BasePresenter<View2>{
        public abstract void loadAccidentDetail(String id);
    }

}
