/*
 * A study task row: name, add time and end time as text, and an int StudyDegree, read-only;
 * StudyDegree reads 0 when absent.
 */
package com.quavifen.baselib.bean;

public class StudyBean {
    private String TaskName;
    private String AddTime;
    private String EndTime;
    private int StudyDegree;

    public String getTaskName() {
        return TaskName;
    }

    public String getAddTime() {
        return AddTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getStudyDegree() {
        return StudyDegree;
    }
}
