/*
 * Declares three presenter operations for a card, covering loading the bind info, binding and
 * unbinding, each with a view callback that takes its own bean type. Loading and unbinding are
 * keyed by a car id, while binding takes a card user id.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CardBindInfo;
import com.quavifen.baselib.bean.CardBindSuccessBean;
import com.quavifen.baselib.bean.CardUnBindSuccessBean;

/**
 * 卡-绑定
 */
public interface CardBindingContract {
    interface View2 extends BaseView{
        void showCardBindInfo(CardBindInfo cardUser);
        void showBindSuccess(CardBindSuccessBean cardBindSuccess);
        void showUnbindSuccess(CardUnBindSuccessBean cardUnBindSuccessBean);
    }
    abstract class Presenter extends BasePresenter<View2>{
        public abstract void loadCardBindInfo(String carId);
        public abstract void bindCard(String cardUserId);
        public abstract void unbindCard(String carId);
    }
}
