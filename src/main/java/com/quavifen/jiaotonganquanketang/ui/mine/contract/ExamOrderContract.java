package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

public interface ExamOrderContract {

    interface View2 extends BaseView {
        void onExamOrderSubmitted();
        /**
         * The cancel and pay callbacks each hand back an int orderId, so the view can tell which
         * order a result belongs to.
         */
        void onExamOrderCancelled(int orderId);
        void onExamOrderPaid(int orderId);
    }

    abstract class Presenter extends BasePresenter<View2> {
        /**
         * Three String parameters in a fixed order.
         */
        public abstract void submitExamOrder(String examType, String subject, String phone);
        public abstract void cancelExamOrder(int orderId);
        /**
         * token comes first, and orderId is an int here, matching the callbacks.
         */
        public abstract void payExamOrder(String token, int orderId);
    }
}
