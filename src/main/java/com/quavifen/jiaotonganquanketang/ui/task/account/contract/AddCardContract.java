package com.quavifen.jiaotonganquanketang.ui.task.account.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

public interface AddCardContract {
    interface View2 extends BaseView{
        void onSuccess();
    }
    abstract class Presenter extends BasePresenter<View2>{
        /**
         * onSuccess carries no data back, only that the add went through.
         */
        public abstract void addCard(String cardId, String name, String idCard, String phone);
    }
}
