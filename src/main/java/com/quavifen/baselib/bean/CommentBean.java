/*
 * Read-only comment record with an int id, author avatar and call name, two add-time Strings, body
 * text and an IsMyComment flag.
 */
package com.quavifen.baselib.bean;

public class CommentBean {
    private int CommentId;
    private String Avatar;
    private String CallName;
    /**
     * AddTimeFormart and AddTime are separate Strings, and nothing here derives one from the
     * other.
     */
    private String AddTimeFormart;
    private String AddTime;
    private String Body;
    private boolean IsMyComment;

    public int getCommentId() {
        return CommentId;
    }

    public String getAvatar() {
        return Avatar;
    }

    public String getCallName() {
        return CallName;
    }

    public String getAddTimeFormart() {
        return AddTimeFormart;
    }

    public String getAddTime() {
        return AddTime;
    }

    public String getBody() {
        return Body;
    }

    public boolean getIsMyComment() {
        return IsMyComment;
    }
}
