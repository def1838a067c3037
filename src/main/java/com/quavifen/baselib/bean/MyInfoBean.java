/*
 * The user's profile: names, avatar, sex, department and post, ID card, education, several dates,
 * driving model, home address and contact, and phone. Every field is a String with only a getter,
 * so dates arrive as text and any date arithmetic needs parsing first.
 */
package com.quavifen.baselib.bean;

public class MyInfoBean {
    private String NickName;
    private String RealName;
    private String Avatar;
    /**
     * Sex is a String here while ResumeDetailBean holds it as an int, so the two cannot be
     * compared directly.
     */
    private String Sex;
    private String DepaterName;
    private String PostName;
    /**
     * IDCard and Phone hold personal data as plain text; nothing here masks or formats them.
     */
    private String IDCard;
    private String Education;
    private String Birthday;
    private String EmploymentDate;
    private String DrivingModel;
    private String InitialDate;
    private String HomeAddress;
    private String HomePerson;
    private String Phone;

    public String getNickName() {
        return NickName;
    }

    public String getRealName() {
        return RealName;
    }

    public String getAvatar() {
        return Avatar;
    }

    public String getSex() {
        return Sex;
    }

    public String getDepaterName() {
        return DepaterName;
    }

    public String getPostName() {
        return PostName;
    }

    public String getIDCard() {
        return IDCard;
    }

    public String getEducation() {
        return Education;
    }

    public String getBirthday() {
        return Birthday;
    }

    public String getEmploymentDate() {
        return EmploymentDate;
    }

    public String getDrivingModel() {
        return DrivingModel;
    }

    public String getInitialDate() {
        return InitialDate;
    }

    public String getHomeAddress() {
        return HomeAddress;
    }

    public String getHomePerson() {
        return HomePerson;
    }

    public String getPhone() {
        return Phone;
    }
}
