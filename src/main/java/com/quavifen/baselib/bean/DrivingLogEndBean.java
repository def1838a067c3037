/*
 * Read-only add time and address Strings, the same shape as DrivingLogStopBean.
 */
package com.quavifen.baselib.bean;

public class DrivingLogEndBean {
    private String AddTime;
    private String Address;

    public String getAddTime() {
        return AddTime;
    }

    public String getAddress() {
        return Address;
    }
}
