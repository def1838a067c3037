package com.quavifen.jiaotonganquanketang.ui.task.account.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

public interface AddCardContract {
    interface View2 extends BaseView{
        void onSuccess();
    }
    abstract class Presenter extends BasePresenter<View2>{
        /**
         * onSuccess carries no data back, only that the check went through.
         */
        public abstract void submitMorningCheck(String temp, String low, String high, String hpr);
    }
}
