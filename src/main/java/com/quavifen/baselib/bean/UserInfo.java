/*
 * Plain data holder for one user's profile: identity, company, avatar, contact, authentication
 * flags and two nested link records for study and exam entries. It holds no logic, and every
 * getter and setter reads or writes one field directly. The getters return the nested link objects
 * themselves, not copies, so changes made through them show in this UserInfo.
 */
package com.quavifen.baselib.bean;

public class UserInfo {

    private String UserId;
    private String CompanyName;
    private String Duration_Total;
    /**
     * DriveAuth and JobAuth are ints while UserAuth is a boolean; the code gives no meaning to
     * their values.
     */
    private int DriveAuth;
    private int JobAuth;
    private String Avatar;
    private String NickName;
    private String RealName;
    private String Phone;
    /**
     * Kept as a String, like Duration_Total, so no number parsing happens here.
     */
    private String RankIndex;
    private boolean UserAuth;
    private boolean IsBoatsMan;
    private String IDCard;
    private String User_CompanyId;
    /**
     * Null until setStudyLinkInfo or setExamLinkInfo is called.
     */
    private StudyLinkInfoBean StudyLinkInfo;
    private ExamLinkInfoBean ExamLinkInfo;


    public String getAvatar() {
        return Avatar;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public int getDriveAuth() {
        return DriveAuth;
    }

    public String getDuration_Total() {
        return Duration_Total;
    }

    public ExamLinkInfoBean getExamLinkInfo() {
        return ExamLinkInfo;
    }

    public String getIDCard() {
        return IDCard;
    }

    public int getJobAuth() {
        return JobAuth;
    }

    public String getNickName() {
        return NickName;
    }

    public String getPhone() {
        return Phone;
    }

    public String getRankIndex() {
        return RankIndex;
    }

    public String getRealName() {
        return RealName;
    }

    public StudyLinkInfoBean getStudyLinkInfo() {
        return StudyLinkInfo;
    }

    public String getUserId() {
        return UserId;
    }

    /**
     * isBoatsMan and setBoatsMan read and write the IsBoatsMan field.
     */
    public boolean isBoatsMan() {
        return IsBoatsMan;
    }

    public boolean isUserAuth() {
        return UserAuth;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public void setBoatsMan(boolean boatsMan) {
        IsBoatsMan = boatsMan;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setDriveAuth(int driveAuth) {
        DriveAuth = driveAuth;
    }

    public void setDuration_Total(String duration_Total) {
        Duration_Total = duration_Total;
    }

    public void setExamLinkInfo(ExamLinkInfoBean examLinkInfo) {
        ExamLinkInfo = examLinkInfo;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public void setJobAuth(int jobAuth) {
        JobAuth = jobAuth;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setRankIndex(String rankIndex) {
        RankIndex = rankIndex;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public void setStudyLinkInfo(StudyLinkInfoBean studyLinkInfo) {
        StudyLinkInfo = studyLinkInfo;
    }

    public void setUserAuth(boolean userAuth) {
        UserAuth = userAuth;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUser_CompanyId() {
        return User_CompanyId;
    }

    public void setUser_CompanyId(String user_CompanyId) {
        this.User_CompanyId = user_CompanyId;
    }


    /**
     * A non-static inner class, so creating one with new needs an enclosing UserInfo instance, as
     * does ExamLinkInfoBean below.
     */
    public class StudyLinkInfoBean{
        public String Title;
        public String Img;
        public String RedirectUrl;
    }

    public class ExamLinkInfoBean{
        public String Title;
        public String RedirectUrl;
    }
}
