/*
 * Declares the card screen's view and presenter pair: the presenter loads cards by page and
 * deletes a card by id, and the view receives the card list or the deleted position.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CardBean;

import java.util.List;

public interface CardContract2 {
    interface CardView2 extends BaseView {
        void showCards(List<CardBean> cardList);
        /**
         * position is handed back unchanged from deleteCard.
         */
        void onCardDeleted(int position);
    }

    abstract class CardPresenter extends BasePresenter<CardView2> {
        public abstract void loadCards(int page);
        public abstract void deleteCard(String certId, int position);
    }
}
