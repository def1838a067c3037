/*
 * Read-only company binding entry of String company id, name, add time and IsDef flag.
 */
package com.quavifen.baselib.bean;

public class ComBindListBean {
    private String CompanyId;
    private String CompanyName;
    private String AddTime;
    /**
     * Reads false when unset and is exposed as getIsDef.
     */
    private boolean IsDef;

    public String getCompanyId() {
        return CompanyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getAddTime() {
        return AddTime;
    }

    public boolean getIsDef() {
        return IsDef;
    }
}
