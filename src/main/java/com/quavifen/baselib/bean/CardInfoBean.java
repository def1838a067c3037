/*
 * Read-only pair of role flags plus the car number and int car id; unset flags read false and an
 * unset CarId reads 0.
 */
package com.quavifen.baselib.bean;

public class CardInfoBean {
    private boolean IsDriver;
    private boolean IsSupervise;
    private String CarNo;
    private int CarId;

    public boolean getIsDriver() {
        return IsDriver;
    }

    public boolean getIsSupervise() {
        return IsSupervise;
    }

    public String getCarNo() {
        return CarNo;
    }

    public int getCarId() {
        return CarId;
    }
}
