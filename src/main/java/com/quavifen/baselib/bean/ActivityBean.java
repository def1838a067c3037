/*
 * Holds ActivityId, CompanyId and ImgPath through read-only getters, the same first three fields
 * as ActBean.
 */
package com.quavifen.baselib.bean;

public class ActivityBean {
    private int ActivityId;
    private int CompanyId;
    private String ImgPath;

    public int getActivityId() {
        return ActivityId;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public String getImgPath() {
        return ImgPath;
    }
}
