/*
 * Read-only task flag, int TimeCD, int chapter id, and body and URL Strings.
 */
package com.quavifen.baselib.bean;

public class GraphicCourseBean {
    private boolean HasTask;
    /**
     * TimeCD is a plain int, and any unit attached to it is decided outside this class.
     */
    private int TimeCD;
    private int ChapterId;
    private String Body;
    private String Url;

    public boolean getHasTask() {
        return HasTask;
    }

    public int getTimeCD() {
        return TimeCD;
    }

    public int getChapterId() {
        return ChapterId;
    }

    public String getBody() {
        return Body;
    }

    public String getUrl() {
        return Url;
    }
}
