/*
 * Read-only order line of course name, image, price and amount, all Strings; nothing here checks
 * that amount relates to price.
 */
package com.quavifen.baselib.bean;

public class CoursePayOrderDetailBean {
    private String CourseName;
    private String ImgPath;
    private String Price;
    private String Amount;

    public String getCourseName() {
        return CourseName;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public String getPrice() {
        return Price;
    }

    public String getAmount() {
        return Amount;
    }
}
