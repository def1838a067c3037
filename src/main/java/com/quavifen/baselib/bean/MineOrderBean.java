/*
 * One row of an order list: int ids for the order and its invoice, an invoice status code, and
 * order number, course, amount and preformatted time and pay-way text, all read-only.
 */
package com.quavifen.baselib.bean;

public class MineOrderBean {
    private int OrderId;
    /**
     * InvoiceId and InvoiceStatus are primitives, so missing invoice data reads as 0 for both,
     * never null.
     */
    private int InvoiceId;
    private int InvoiceStatus;
    private String OrderNo;
    private String CourseName;
    private String Amount;
    private String TimeFormat;
    private String PayWayFormat;

    public int getOrderId() {
        return OrderId;
    }

    public int getInvoiceId() {
        return InvoiceId;
    }

    public int getInvoiceStatus() {
        return InvoiceStatus;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public String getCourseName() {
        return CourseName;
    }

    public String getAmount() {
        return Amount;
    }

    public String getTimeFormat() {
        return TimeFormat;
    }

    public String getPayWayFormat() {
        return PayWayFormat;
    }
}
