/*
 * Read-only body, exam time, int result and sign name; an unset Result reads 0.
 */
package com.quavifen.baselib.bean;

public class ExamDetailBean {
    private String Body;
    private String ExamTime;
    private int Result;
    private String SignName;

    public String getBody() {
        return Body;
    }

    public String getExamTime() {
        return ExamTime;
    }

    public int getResult() {
        return Result;
    }

    public String getSignName() {
        return SignName;
    }
}
