/*
 * Contract for paying an order. loadPayOrderDetail fetches the order for showPayOrderDetail, and
 * createPayment requests payment data for a chosen payType. The answer comes through showPayInfo
 * or showPayError, and each echoes payType back to the view.
 */
package com.quavifen.jiaotonganquanketang.ui.course.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CoursePayOrderDetailBean;
import com.quavifen.baselib.bean.PayBean;

public interface PayOrderContract {
    interface PayOrderView extends BaseView {

        void showPayOrderDetail(CoursePayOrderDetailBean payOrderDetailBean);

        void showPayError(String message, int payType);

        void showPayInfo(PayBean payBean, int payType);

    }

    abstract class PayOrderPresenter extends BasePresenter<PayOrderView> {
        public abstract void loadPayOrderDetail(String id);

        public abstract void createPayment(String id, String orderNum, int payType);
    }
}
