/*
 * Read-only order summary: order number, course name, amount, body and invoice type, all held as
 * Strings with no setter, so each is null until filled from outside.
 */
package com.quavifen.baselib.bean;

public class InvoiceOrderInfoBean {
    private String OrderNo;
    private String CourseName;
    private String Amount;
    private String Body;
    private String InvoiceType;

    public String getOrderNo() {
        return OrderNo;
    }

    public String getCourseName() {
        return CourseName;
    }

    public String getAmount() {
        return Amount;
    }

    public String getBody() {
        return Body;
    }

    public String getInvoiceType() {
        return InvoiceType;
    }
}
