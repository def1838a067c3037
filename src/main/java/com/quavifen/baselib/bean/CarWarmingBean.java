/*
 * Read-only trio of AddTime, Time and BreakType Strings; this class neither sets them nor checks
 * their format.
 */
package com.quavifen.baselib.bean;

public class CarWarmingBean {
    private String AddTime;
    private String Time;
    private String BreakType;

    public String getAddTime() {
        return AddTime;
    }

    public String getTime() {
        return Time;
    }

    public String getBreakType() {
        return BreakType;
    }
}
