/*
 * Read-only car number, add time and address, like the stop and end beans but with CarNo added.
 */
package com.quavifen.baselib.bean;

public class DrivingLogStartBean {
    private String CarNo;
    private String AddTime;
    private String Address;

    public String getCarNo() {
        return CarNo;
    }

    public String getAddTime() {
        return AddTime;
    }

    public String getAddress() {
        return Address;
    }
}
