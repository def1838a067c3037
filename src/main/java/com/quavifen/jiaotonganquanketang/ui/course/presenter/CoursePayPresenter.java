/*
 * Fetches a course order's details and starts payment for it, forwarding each server reply to the
 * PayOrderContract view. createPayment picks the endpoint from payType and hands the view the
 * payment payload together with that same payType, so the view can tell which channel replied. An
 * error from any of these requests ends as a short toast only, with nothing sent to the view.
 */
package com.quavifen.jiaotonganquanketang.ui.course.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CoursePayOrderDetailBean;
import com.quavifen.baselib.bean.PayBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.course.contract.PayOrderContract;

import java.util.HashMap;
import java.util.Map;

public class CoursePayPresenter extends PayOrderContract.PayOrderPresenter {

    @Override
    public void loadPayOrderDetail(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        // The key here is "OrderId", while createPayment sends a lowercase "orderId".
        params.put("OrderId", orderId + "");
        addDisposable(apiServer.getPayOrder(params), new BaseObserver<CoursePayOrderDetailBean>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<CoursePayOrderDetailBean> response) {
                getView().showPayOrderDetail(response.getData());
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void createPayment(String orderId, String orderType, int payType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId + "");
        params.put("orderType", orderType + "");
        // A payType of 1 uses payOrderByWxApp and returns a typed PayBean; any other value, for
        // example 2, uses payOrderByAli with an untyped response.
        if (payType == 1) {
            addDisposable(apiServer.payOrderByWxApp(params), new BaseObserver<PayBean>(getView(), true) {
                @Override
                public void onSuccess(BaseResponse<PayBean> response) {
                    getView().showPayInfo(response.getData(), payType);
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.showShort(msg);
                }
            });
        } else {
            addDisposable(apiServer.payOrderByAli(params), new BaseObserver(getView(), true) {
                @Override
                public void onSuccess(BaseResponse response) {
                    // The reply's data field becomes a string by concatenation and is passed to
                    // showPayError along with payType; a null data arrives as the text "null".
                    getView().showPayError(response.data + "", payType);
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.showShort(msg);
                }
            });
        }
    }
}
