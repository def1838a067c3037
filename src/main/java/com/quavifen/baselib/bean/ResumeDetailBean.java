/*
 * A person's resume detail: user id, name, ID card, int sex code, birthday, nationality,
 * education, political countenance, health and address, then one work block of unit, department,
 * post, position, start and end time plus free-text experience. Only getters exist, so fields stay
 * at Java defaults until filled from outside.
 */
package com.quavifen.baselib.bean;

public class ResumeDetailBean {
    /**
     * UserId reads 0 when absent.
     */
    private int UserId;
    private String RealName;
    private String IDCard;
    /**
     * Sex is an int code here, while MyInfoBean keeps sex as a String.
     */
    private int Sex;
    private String Birthday;
    private String Nationality;
    private String Education;
    private String PoliticCountenance;
    private String Health;
    private String Address;
    private String WorkUnit;
    private String Department;
    private String Post;
    private String Position;
    /**
     * StartTime and EndTime are text; any ordering check between them needs parsing, and nothing
     * here ensures start comes before end.
     */
    private String StartTime;
    private String EndTime;
    private String WorkExperience;

    public int getUserId() {
        return UserId;
    }

    public String getRealName() {
        return RealName;
    }

    public String getIDCard() {
        return IDCard;
    }

    public int getSex() {
        return Sex;
    }

    public String getBirthday() {
        return Birthday;
    }

    public String getNationality() {
        return Nationality;
    }

    public String getEducation() {
        return Education;
    }

    public String getPoliticCountenance() {
        return PoliticCountenance;
    }

    public String getHealth() {
        return Health;
    }

    public String getAddress() {
        return Address;
    }

    public String getWorkUnit() {
        return WorkUnit;
    }

    public String getDepartment() {
        return Department;
    }

    public String getPost() {
        return Post;
    }

    public String getPosition() {
        return Position;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getWorkExperience() {
        return WorkExperience;
    }
}
