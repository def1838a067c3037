/*
 * Read-only detail record with title, brief, body and address text, an image path, times kept as
 * strings, Status and two sign flags. With no setters or constructor, every field keeps its
 * default until set by reflection, so callers must allow for null strings.
 */
package com.quavifen.baselib.bean;

public class ActDetailBean {
    private String Title;
    private String ImgPath;
    private String Brief;
    private String Body;
    /**
     * Times are stored as unparsed strings; any formatting or comparison is left to callers.
     */
    private String StartTime;
    private String EndTime;
    private String Address;
    private String SignTime;
    private int Status;
    private boolean IsSignUp;
    private boolean IsSignIn;

    public String getTitle() {
        return Title;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public String getBrief() {
        return Brief;
    }

    public String getBody() {
        return Body;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getAddress() {
        return Address;
    }

    public String getSignTime() {
        return SignTime;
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
