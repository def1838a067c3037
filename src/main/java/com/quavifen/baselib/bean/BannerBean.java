/*
 * Read-only entry with TypeId, Title, Link, RelateId and ImgPath. TypeId is an int while RelateId
 * is kept as a string, and every field keeps its default until filled in by reflection.
 */
package com.quavifen.baselib.bean;

public class BannerBean {
    private int TypeId;
    private String Title;
    private String Link;
    private String RelateId;
    private String ImgPath;

    public int getTypeId() {
        return TypeId;
    }

    public String getTitle() {
        return Title;
    }

    public String getLink() {
        return Link;
    }

    public String getRelateId() {
        return RelateId;
    }

    public String getImgPath() {
        return ImgPath;
    }
}
