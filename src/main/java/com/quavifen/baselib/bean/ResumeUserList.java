/*
 * A display row of the resume list, built in code from an int type, a title, a number and a
 * UserResumeId of the kind ResumeUser carries. All four values are fixed at construction.
 */
package com.quavifen.baselib.bean;

public class ResumeUserList {
    private int Type;
    private String Title;
    private String No;
    private int UserResumeId;

    public ResumeUserList(int type, String title, String no, int userResumeId) {
        Type = type;
        Title = title;
        No = no;
        UserResumeId = userResumeId;
    }

    public int getType() {
        return Type;
    }

    public String getTitle() {
        return Title;
    }

    public String getNo() {
        return No;
    }

    public int getUserResumeId() {
        return UserResumeId;
    }
}
