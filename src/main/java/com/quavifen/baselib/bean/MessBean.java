/*
 * A notice message with id, title, body, add time and a read flag, all read-only.
 */
package com.quavifen.baselib.bean;

public class MessBean {
    private String NoticeId;
    private String Title;
    private String Body;
    private String AddTime;
    /**
     * IsRead is a primitive, so a missing value reads as false, that is, unread.
     */
    private boolean IsRead;

    public String getNoticeId() {
        return NoticeId;
    }

    public String getTitle() {
        return Title;
    }

    public String getBody() {
        return Body;
    }

    public String getAddTime() {
        return AddTime;
    }

    public boolean getIsRead() {
        return IsRead;
    }
}
