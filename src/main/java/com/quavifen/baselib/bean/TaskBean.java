/*
 * One task row: ids, title, name, an int type with its name and icon, time text, an int status, a
 * study degree and two flags, all read-only.
 */
package com.quavifen.baselib.bean;

public class TaskBean {
    /**
     * TaskId and TertiaryId are Strings, so comparisons between them are textual: "10" sorts
     * before "9".
     */
    private String TaskId;
    private String TertiaryId;
    private String Title;
    private String TaskName;
    private int TaskType;
    private String TaskTypeName;
    private String TaskTypeIcon;
    private String TaskTime;
    private int Status;
    private int StudyDegree;
    /**
     * IsStudy and IsCourse are primitive booleans, so absent values read false; their getters keep
     * the get prefix.
     */
    private boolean IsStudy;
    private boolean IsCourse;

    public String getTaskId() {
        return TaskId;
    }

    public String getTertiaryId() {
        return TertiaryId;
    }

    public String getTitle() {
        return Title;
    }

    public String getTaskName() {
        return TaskName;
    }

    public int getTaskType() {
        return TaskType;
    }

    public String getTaskTypeName() {
        return TaskTypeName;
    }

    public String getTaskTypeIcon() {
        return TaskTypeIcon;
    }

    public String getTaskTime() {
        return TaskTime;
    }

    public int getStatus() {
        return Status;
    }

    public int getStudyDegree() {
        return StudyDegree;
    }

    public boolean getIsStudy() {
        return IsStudy;
    }

    public boolean getIsCourse() {
        return IsCourse;
    }
}
