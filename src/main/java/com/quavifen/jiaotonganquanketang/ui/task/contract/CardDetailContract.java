/*
 * Pairs a view that receives one ExerciseCardBean with a presenter whose loadCardDetail takes a
 * String id. The presenter reaches the view through BasePresenter's type parameter.
 */
package com.quavifen.jiaotonganquanketang.ui.task.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.ExerciseCardBean;

public interface CardDetailContract {
    interface CardDetailView extends BaseView {
        //获取做题卡数据成功
        void showCardDetail(ExerciseCardBean bean);
    }

    abstract class CardDetailPresenter extends BasePresenter<CardDetailView> {
        public abstract void loadCardDetail(String id);

    }

}
