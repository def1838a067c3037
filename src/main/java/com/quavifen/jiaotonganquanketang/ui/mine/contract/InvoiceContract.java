/*
 * Declares a view and a presenter typed to it for invoices. The presenter loads an order's invoice
 * info or invoice detail by orderId and submits an invoice. The view receives an
 * InvoiceOrderInfoBean, an InvoiceDetailBean, or a no-argument submitted callback.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.InvoiceDetailBean;
import com.quavifen.baselib.bean.InvoiceOrderInfoBean;

public interface InvoiceContract {

    interface View2 extends BaseView {
        void showInvoiceOrder(InvoiceOrderInfoBean bean);

        void onInvoiceSubmitted();

        void showInvoiceDetail(InvoiceDetailBean detailBean);
    }

    abstract class Presenter extends BasePresenter<View2> {
        /**
         * invoiceType and titleType are ints and the other eight arguments are Strings passed by
         * position, and the signature puts no range on the two ints.
         */
        public abstract void submitInvoice(String orderId, int invoiceType, int titleType,
                                           String invoiceTitle, String taxNumber,
                                           String bankName, String accountNumber, String companyAddress,
                                           String companyPhone, String email);
        /**
         * Both load calls take the same String orderId, but each has its own view callback and
         * bean type.
         */
        public abstract void loadInvoiceDetail(String orderId);
        public abstract void loadInvoiceOrder(String orderId);
    }
}
