/*
 * Holds one UserExamId, a String here though the one in ExamRecBean is an int.
 */
package com.quavifen.baselib.bean;

public class CreateExamBean {
    private String UserExamId;

    public String getUserExamId() {
        return UserExamId;
    }
}
