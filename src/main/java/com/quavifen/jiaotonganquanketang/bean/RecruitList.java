/*
 * Holds one recruitment posting as ten String fields, each with a getter and setter; no value is
 * parsed or checked.
 */
package com.quavifen.jiaotonganquanketang.bean;

public class RecruitList {
    private String OperatingDuty;
    private String Qualifications;
    private String RecruitId;
    private String RecruitldNumber;
    private String RecruitmentPosts;
    private String RecruitldCity;
    /**
     * RecruitldNumber and RecruitldYears stay as text; nothing here converts them to numbers.
     */
    private String RecruitldYears;
    /**
     * ReleaseTtime is kept as received text; no date parsing happens here.
     */
    private String ReleaseTtime;
    /**
     * IsSub is a String, not a boolean, so any check against it is a string comparison.
     */
    private String IsSub;
    /**
     * RowIndex is text as well; comparing it as text orders "10" before "9".
     */
    private String RowIndex;

    public String getOperatingDuty() {
        return OperatingDuty;
    }

    public void setOperatingDuty(String operatingDuty) {
        OperatingDuty = operatingDuty;
    }

    public String getQualifications() {
        return Qualifications;
    }

    public void setQualifications(String qualifications) {
        Qualifications = qualifications;
    }

    public String getRecruitId() {
        return RecruitId;
    }

    public void setRecruitId(String recruitId) {
        RecruitId = recruitId;
    }

    /**
     * Accessor names repeat each field's spelling exactly, e.g. getRecruitldCity for RecruitldCity
     * and getReleaseTtime for ReleaseTtime; callers must match them.
     */
    public String getRecruitldNumber() {
        return RecruitldNumber;
    }

    public void setRecruitldNumber(String recruitldNumber) {
        RecruitldNumber = recruitldNumber;
    }

    public String getRecruitmentPosts() {
        return RecruitmentPosts;
    }

    public void setRecruitmentPosts(String recruitmentPosts) {
        RecruitmentPosts = recruitmentPosts;
    }

    public String getRecruitldCity() {
        return RecruitldCity;
    }

    public void setRecruitldCity(String recruitldCity) {
        RecruitldCity = recruitldCity;
    }

    public String getRecruitldYears() {
        return RecruitldYears;
    }

    public void setRecruitldYears(String recruitldYears) {
        RecruitldYears = recruitldYears;
    }

    public String getReleaseTtime() {
        return ReleaseTtime;
    }

    public void setReleaseTtime(String releaseTtime) {
        ReleaseTtime = releaseTtime;
    }

    public String getIsSub() {
        return IsSub;
    }

    public void setIsSub(String isSub) {
        IsSub = isSub;
    }

    public String getRowIndex() {
        return RowIndex;
    }

    public void setRowIndex(String rowIndex) {
        RowIndex = rowIndex;
    }
}
