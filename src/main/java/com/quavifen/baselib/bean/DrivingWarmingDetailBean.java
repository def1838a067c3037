/*
 * Read-only detail record of car number, person name, date, time, break type, address and image
 * paths, all Strings.
 */
package com.quavifen.baselib.bean;

public class DrivingWarmingDetailBean {
    private String CarNo;
    private String PersonName;
    /**
     * Date and Time are separate Strings, and joining them into one moment is left to callers.
     */
    private String Date;
    private String Time;
    private String BreakType;
    private String Address;
    private String ImgPaths;

    public String getCarNo() {
        return CarNo;
    }

    public String getPersonName() {
        return PersonName;
    }

    public String getDate() {
        return Date;
    }

    public String getTime() {
        return Time;
    }

    public String getBreakType() {
        return BreakType;
    }

    public String getAddress() {
        return Address;
    }

    public String getImgPaths() {
        return ImgPaths;
    }
}
