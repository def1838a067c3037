/*
 * Read-only entry mixing department fields (id, name, count) with person fields (user id, names,
 * avatar, phone, company), all Strings.
 */
package com.quavifen.baselib.bean;

public class DepartBean {
    private String DepartId;
    private String DepartName;
    /**
     * Count is a String, so a value such as "5" must be parsed before it can be used as a number.
     */
    private String Count;
    private String UserId;
    private String RealName;
    /**
     * RealName and NickName are kept separately, and choosing which one to display is left to
     * callers.
     */
    private String NickName;
    private String Avatar;
    private String Phone;
    private String CompanyName;

    public String getDepartId() {
        return DepartId;
    }

    public String getDepartName() {
        return DepartName;
    }

    public String getCount() {
        return Count;
    }

    public String getUserId() {
        return UserId;
    }

    public String getRealName() {
        return RealName;
    }

    public String getNickName() {
        return NickName;
    }

    public String getAvatar() {
        return Avatar;
    }

    public String getPhone() {
        return Phone;
    }

    public String getCompanyName() {
        return CompanyName;
    }
}
