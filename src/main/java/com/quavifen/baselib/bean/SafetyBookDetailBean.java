/*
 * A signed safety book: sign time and three image strings for duty, promise and notice, read-only;
 * ResumeRecords uses the same field names.
 */
package com.quavifen.baselib.bean;

public class SafetyBookDetailBean {
    private String SignTime;
    private String DutyImage;
    private String PromiseImage;
    private String NoticeImage;

    public String getSignTime() {
        return SignTime;
    }

    public String getDutyImage() {
        return DutyImage;
    }

    public String getPromiseImage() {
        return PromiseImage;
    }

    public String getNoticeImage() {
        return NoticeImage;
    }
}
