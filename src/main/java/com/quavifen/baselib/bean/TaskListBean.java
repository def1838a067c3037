/*
 * Holds a task's name, start and end times as strings, and an int status. There are getters only,
 * so unset fields read null or 0.
 */
package com.quavifen.baselib.bean;

public class TaskListBean {
    private String TaskName;
    private String StartTime;
    private String EndTime;
    private int Status;

    public String getTaskName() {
        return TaskName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getStatus() {
        return Status;
    }
}
