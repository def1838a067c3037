/*
 * Read-only record of RealName, IDCard, the IDValiDateStart and IDValiDateEnd strings and the two
 * photo fields; with no setters, values arrive only through reflection.
 */
package com.quavifen.baselib.bean;

public class AuthBean {
    private String RealName;
    private String IDCard;
    private String IDValiDateStart;
    private String IDValiDateEnd;
    private String Photo;
    private String Photo_Back;

    public String getRealName() {
        return RealName;
    }

    public String getIDCard() {
        return IDCard;
    }

    public String getIDValiDateStart() {
        return IDValiDateStart;
    }

    /**
     * Validity dates stay as unparsed strings.
     */
    public String getIDValiDateEnd() {
        return IDValiDateEnd;
    }

    public String getPhoto() {
        return Photo;
    }

    public String getPhoto_Back() {
        return Photo_Back;
    }
}
