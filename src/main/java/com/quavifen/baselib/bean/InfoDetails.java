/*
 * Holds one information article's title, source, author, add time, view count, body and H5_Url as
 * read-only values. Nothing in the class writes a field, so each stays null or 0 until filled from
 * outside.
 */
package com.quavifen.baselib.bean;

public class InfoDetails {
    private String Title;
    private String Source;
    private String Author;
    private String AddTime;
    /**
     * PageView is the only numeric field, so a missing value reads as 0, not null.
     */
    private int PageView;
    private String Body;
    private String H5_Url;

    public String getTitle() {
        return Title;
    }

    public String getSource() {
        return Source;
    }

    public String getAuthor() {
        return Author;
    }

    public String getAddTime() {
        return AddTime;
    }

    public int getPageView() {
        return PageView;
    }

    public String getBody() {
        return Body;
    }

    public String getH5_Url() {
        return H5_Url;
    }
}
