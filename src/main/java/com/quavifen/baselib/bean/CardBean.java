/*
 * Read-only certificate record of id, name, number, expiry and front and back photo values, all
 * Strings.
 */
package com.quavifen.baselib.bean;

public class CardBean {
    private String CertId;
    private String CertName;
    private String CertNo;
    /**
     * ExpireDate is a String, so checking whether a certificate has lapsed needs parsing it
     * outside this class.
     */
    private String ExpireDate;
    private String Photo;
    private String PhotoBack;

    public String getCertId() {
        return CertId;
    }

    public String getCertName() {
        return CertName;
    }

    public String getCertNo() {
        return CertNo;
    }

    public String getExpireDate() {
        return ExpireDate;
    }

    public String getPhoto() {
        return Photo;
    }

    public String getPhotoBack() {
        return PhotoBack;
    }
}
