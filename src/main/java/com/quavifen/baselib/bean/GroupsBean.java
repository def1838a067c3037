/*
 * Read-only group entry with four int fields for type, task id, task form and study degree, plus a
 * name and an IsSign flag.
 */
package com.quavifen.baselib.bean;

public class GroupsBean {
    private int GroupType;
    private String GroupName;
    private int TaskId;
    private int TaskForm;
    /**
     * StudyDegree is an int here but a String in ConEduBean.
     */
    private int StudyDegree;
    private boolean IsSign;

    public int getGroupType() {
        return GroupType;
    }

    public String getGroupName() {
        return GroupName;
    }

    public int getTaskId() {
        return TaskId;
    }

    public int getTaskForm() {
        return TaskForm;
    }

    public int getStudyDegree() {
        return StudyDegree;
    }

    public boolean getIsSign() {
        return IsSign;
    }
}
