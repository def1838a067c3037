/*
 * Holds a certification record: real name, photo, authority city id and name, certificate type and
 * number, initial and due dates, and an int status. Dates and ids are strings, and no format is
 * checked. There are no setters, so unset fields read null and Status reads 0.
 */
package com.quavifen.baselib.bean;

public class VocationAuthBean {
    private String RealName;
    private String Photo;
    private String AuthorityCityId;
    private String CityName;
    private String CertType;
    private String CertNo;
    private String InitialDate;
    private String DueDate;
    private int Status;

    public String getRealName() {
        return RealName;
    }

    public String getPhoto() {
        return Photo;
    }

    public String getAuthorityCityId() {
        return AuthorityCityId;
    }

    public String getCityName() {
        return CityName;
    }

    public String getCertType() {
        return CertType;
    }

    public String getCertNo() {
        return CertNo;
    }

    public String getInitialDate() {
        return InitialDate;
    }

    public String getDueDate() {
        return DueDate;
    }

    public int getStatus() {
        return Status;
    }
}
