/*
 * Holds Name, Body and Tel for reading; with no setters or constructor, the values can only be
 * filled in by reflection.
 */
package com.quavifen.baselib.bean;

public class AboutUsBean {
    private String Name;
    private String Body;
    private String Tel;

    public String getName() {
        return Name;
    }

    public String getBody() {
        return Body;
    }

    public String getTel() {
        return Tel;
    }
}
