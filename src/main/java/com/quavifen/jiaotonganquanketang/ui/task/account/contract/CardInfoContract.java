/*
 * Pairs a card info view with its presenter: loadCardInfo takes a car id string, and showCardInfo
 * accepts a CardInfoBean.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CardInfoBean;

public interface CardInfoContract {
    interface View2 extends BaseView{
        void showCardInfo(CardInfoBean bean);
    }
    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadCardInfo(String carId);
    }
}
