/*
 * Plain holder for one note's detail: three flags, a title, a duration and a file path, each with
 * a getter and setter.
 */
package com.quavifen.jiaotonganquanketang.bean;

public class ChapterNoteDetailBean {

    /**
     * Fields keep capitalised key spellings, while boolean accessors drop the Is prefix, so
     * isFree() returns IsFree and setLogin writes IsLogin.
     */
    private boolean IsFree;
    private boolean IsLogin;
    private boolean IsBuy;
    private String Title;
    /**
     * Duration stays text; nothing here parses it.
     */
    private String Duration;
    private String FilePath;

    public boolean isFree() {
        return IsFree;
    }

    public void setFree(boolean free) {
        IsFree = free;
    }

    public boolean isLogin() {
        return IsLogin;
    }

    public void setLogin(boolean login) {
        IsLogin = login;
    }

    public boolean isBuy() {
        return IsBuy;
    }

    public void setBuy(boolean buy) {
        IsBuy = buy;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }
}
