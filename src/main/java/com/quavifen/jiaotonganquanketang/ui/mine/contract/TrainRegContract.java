/*
 * Declares a view that receives a list of TrainRegBean and a presenter typed to that view that
 * loads it by an int page.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.TrainRegBean;

import java.util.List;

public interface TrainRegContract {

    interface View2 extends BaseView {
        void showTrainReg(List<TrainRegBean> regBeans);
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadTrainReg(int page);
    }
}
