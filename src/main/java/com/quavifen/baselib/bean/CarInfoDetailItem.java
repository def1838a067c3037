/*
 * An immutable title, content and type triple set once by the constructor; Type is a plain String,
 * so callers compare its text to tell items apart.
 */
package com.quavifen.baselib.bean;

public class CarInfoDetailItem {
    private String Title;
    private String Content;
    private String Type;

    public CarInfoDetailItem(String title, String content, String type) {
        Title = title;
        Content = content;
        Type = type;
    }

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }

    public String getType() {
        return Type;
    }
}
