/*
 * Read-only company entry of an int id, 0 when unset, and a name.
 */
package com.quavifen.baselib.bean;

public class CompanyList {
    private int CompanyId;
    private String CompanyName;

    public int getCompanyId() {
        return CompanyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }
}
