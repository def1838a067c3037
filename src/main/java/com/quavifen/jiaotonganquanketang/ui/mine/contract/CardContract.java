/*
 * Declares a view that shows one CardBean or is told a card was submitted, and a presenter typed
 * to that view that loads a card by id or submits one.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CardBean;

public interface CardContract {

    interface View2 extends BaseView {
        void showCard(CardBean card);
        void onCardSubmitted();
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadCard(String id);
        
        /**
         * All six arguments are Strings passed by position, so swapping two of them, such as the
         * two photos, still compiles.
         */
        public abstract void submitCard(String certId, String name, String certNo, String expireDate,
                                        String frontPhoto, String backPhoto);
    }
}
