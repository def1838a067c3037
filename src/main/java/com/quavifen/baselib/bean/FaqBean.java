/*
 * Read-only FAQ entry of a title String and a body String.
 */
package com.quavifen.baselib.bean;

public class FaqBean {
    private String Title;
    private String Body;

    public String getTitle() {
        return Title;
    }

    public String getBody() {
        return Body;
    }
}
