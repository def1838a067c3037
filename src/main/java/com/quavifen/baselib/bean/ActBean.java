/*
 * Read-only record with two ids, an image path, SignEndTime, Status and the IsSignUp and IsSignIn
 * flags. There are no setters, so the fields keep their defaults (0, false, null) unless filled in
 * by reflection.
 */
package com.quavifen.baselib.bean;

public class ActBean {
    private int ActivityId;
    private int CompanyId;
    private String ImgPath;
    private String SignEndTime;
    /**
     * A raw int; this class defines no constants for its values.
     */
    private int Status;
    private boolean IsSignUp;
    private boolean IsSignIn;

    public int getActivityId() {
        return ActivityId;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public String getSignEndTime() {
        return SignEndTime;
    }

    public int getStatus() {
        return Status;
    }

    public boolean getIsSignUp() {
        return IsSignUp;
    }

    public boolean getIsSignIn() {
        return IsSignIn;
    }
}
