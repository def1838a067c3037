/*
 * Invoice presenter: submits an invoice application for an order, loads one invoice's details and
 * loads an order's details for the form. Each request is a string map sent through addDisposable;
 * failures only show a toast, and successes go to the matching view callback.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.InvoiceDetailBean;
import com.quavifen.baselib.bean.InvoiceOrderInfoBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.InvoiceContract;

import java.util.HashMap;

public class InvoicePresenter extends InvoiceContract.Presenter {
    @Override
    public void submitInvoice(String orderType, int userType, int type, String paymentCode, String companyName, String companyCode, String address, String department, String department1, String orderRemark) {
        HashMap map = new HashMap();
        // The orderType argument holds the order id and is sent as OrderId, while OrderType is
        // always sent as "1".
        map.put("OrderId", orderType);
        map.put("UserType", userType + "");
        map.put("InvoiceType", type + "");
        // Appending "" turns a null address into the text "null" rather than leaving it out.
        map.put("Email", address + "");
        map.put("Body", paymentCode);
        map.put("OrderType", "1");
        map.put("InvoiceTitle", companyName);
        // The taxpayer number is sent only when userType is 1; for any other value the key is left
        // out.
        if (userType == 1) {
            map.put("TaxpayerNumber", companyCode);

        }
        // department is sent as the contact name and department1 as the contact.
        map.put("ContactName", department);
        map.put("Contact", department1);

        addDisposable(apiServer.applyOrderInvoice(map), new BaseObserver(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // Success ignores the response body and only calls onInvoiceSubmitted.
                getView().onInvoiceSubmitted();

            }
        });

    }

    @Override
    public void loadInvoiceDetail(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("InvoiceId", id);
        addDisposable(apiServer.getInvoiceDetail(map), new BaseObserver<InvoiceDetailBean>(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse<InvoiceDetailBean> response) {
                getView().showInvoiceDetail(response.getData());
            }
        });
    }

    @Override
    public void loadInvoiceOrder(String orderType) {
        HashMap<String, String> map = new HashMap<>();
        // As in submitInvoice, the argument is the order id sent as OrderId.
        map.put("OrderId", orderType);
        addDisposable(apiServer.getOrderDetail(map), new BaseObserver<InvoiceOrderInfoBean>(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse<InvoiceOrderInfoBean> response) {
                getView().showInvoiceOrder(response.getData());
            }
        });

    }
}
