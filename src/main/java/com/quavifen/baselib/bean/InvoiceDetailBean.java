/*
 * Read-only record of an invoice request tied to an order: order and course, amount, body, two int
 * type codes, and the invoice title, taxpayer number and contact fields. No constructor or setter
 * assigns anything, so every field keeps its Java default until filled from outside.
 */
package com.quavifen.baselib.bean;

public class InvoiceDetailBean {
    private String OrderNo;
    private String CourseName;
    /**
     * Amount is text, not a number, so any sum or comparison must parse it first.
     */
    private String Amount;
    private String Body;
    private int UserType;
    /**
     * InvoiceType is an int here but a String in InvoiceOrderInfoBean, so a value cannot pass
     * between the two without conversion.
     */
    private int InvoiceType;
    private String TaxpayerNumber;
    private String InvoiceTitle;
    private String Name;
    private String Phone;
    private String Tel;
    private String Email;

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

    public int getUserType() {
        return UserType;
    }

    public int getInvoiceType() {
        return InvoiceType;
    }

    public String getTaxpayerNumber() {
        return TaxpayerNumber;
    }

    public String getInvoiceTitle() {
        return InvoiceTitle;
    }

    public String getName() {
        return Name;
    }

    public String getPhone() {
        return Phone;
    }

    public String getTel() {
        return Tel;
    }

    public String getEmail() {
        return Email;
    }
}
