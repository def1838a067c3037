/*
 * Read-only accident record of car number, date, time, title, body and image paths, all Strings.
 */
package com.quavifen.baselib.bean;

public class DrivingAccidentDetailBean {
    private String CarNo;
    private String Date;
    private String Time;
    private String Title;
    private String Body;
    /**
     * ImgPaths is one String, so any split into separate paths happens outside this class.
     */
    private String ImgPaths;

    public String getCarNo() {
        return CarNo;
    }

    public String getDate() {
        return Date;
    }

    public String getTime() {
        return Time;
    }

    public String getTitle() {
        return Title;
    }

    public String getBody() {
        return Body;
    }

    public String getImgPaths() {
        return ImgPaths;
    }
}
