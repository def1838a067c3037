/*
 * Declares a presenter whose loadSuperviseCardInfo takes a string parameter named title, and a
 * view that receives a SuperviseCardInfoBean through showSuperviseCardInfo.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.SuperviseCardInfoBean;

public interface SuperviseCardContract {
    interface View2 extends BaseView{
        void showSuperviseCardInfo(SuperviseCardInfoBean superviseCardInfo);
    }
    abstract class Presenter extends BasePresenter<View2>{
        public abstract void loadSuperviseCardInfo(String title);
    }
}
