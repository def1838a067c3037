/*
 * A safety certificate's details: name, training unit, issuing department, issue date, Validate,
 * number, course name and refresher date. All of them are Strings, so dates and the Validate value
 * arrive as text, and any expiry check must parse them first; nothing here computes one.
 */
package com.quavifen.baselib.bean;

public class SecurityCertDetailBean {
    private String CertName;
    private String TrainUnit;
    private String CertDepartment;
    private String CertDate;
    private String Validate;
    private String CertNo;
    private String CourseName;
    private String RefresherDate;

    public String getCertName() {
        return CertName;
    }

    public String getTrainUnit() {
        return TrainUnit;
    }

    public String getCertDepartment() {
        return CertDepartment;
    }

    public String getCertDate() {
        return CertDate;
    }

    public String getValidate() {
        return Validate;
    }

    public String getCertNo() {
        return CertNo;
    }

    public String getCourseName() {
        return CourseName;
    }

    public String getRefresherDate() {
        return RefresherDate;
    }
}
