/*
 * Declares the card info contract: the presenter sends a caller-built string map as request
 * parameters, and the view receives a single card info object.
 */
package com.quavifen.jiaotonganquanketang.ui.home.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CardInfoBean;

import java.util.Map;

public interface CardInfoContract {

    interface CardInfoView extends BaseView {

        void showCardInfo(CardInfoBean datas);

    }

    abstract class CardInfoPresenter extends BasePresenter<CardInfoView> {

        public abstract void loadCardInfo(Map<String, String> map);
    }
}
