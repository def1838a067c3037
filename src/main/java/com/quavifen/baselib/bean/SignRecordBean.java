/*
 * A sign record made of a car number and a time string, read-only.
 */
package com.quavifen.baselib.bean;

public class SignRecordBean {
    private String CarNo;
    private String Time;

    public String getCarNo() {
        return CarNo;
    }

    public String getTime() {
        return Time;
    }
}
