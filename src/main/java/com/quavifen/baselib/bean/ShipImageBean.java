/*
 * Pairs an image URL with its file name, set once in the constructor; neither is checked for null.
 */
package com.quavifen.baselib.bean;

public class ShipImageBean {
    private String Url;
    private String FileName;

    public ShipImageBean(String url, String fileName) {
        Url = url;
        FileName = fileName;
    }

    public String getUrl() {
        return Url;
    }

    public String getFileName() {
        return FileName;
    }
}
