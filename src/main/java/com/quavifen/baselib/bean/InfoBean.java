/*
 * Read-only news item with id, title, image, add time, class name and page view, all Strings.
 */
package com.quavifen.baselib.bean;

public class InfoBean {
    private String NewsId;
    private String Title;
    private String ImgPath;
    private String AddTime;
    private String ClassName;
    /**
     * PageView is a String, so a count like "120" must be parsed before it can be incremented or
     * sorted.
     */
    private String PageView;

    public String getNewsId() {
        return NewsId;
    }

    public String getTitle() {
        return Title;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public String getAddTime() {
        return AddTime;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getPageView() {
        return PageView;
    }
}
