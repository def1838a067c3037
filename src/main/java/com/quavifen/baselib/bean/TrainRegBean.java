/*
 * One training registration row: task and related ids, training and contact names, start and end
 * times, address, and two int codes. State and Status are separate fields with separate getters,
 * so they must not be swapped. There are no setters, so unset values read null or 0.
 */
package com.quavifen.baselib.bean;

public class TrainRegBean {
    private int TaskId;
    private int RelateId;
    private String TrainName;
    private String ContactName;
    private String StartTime;
    private String EndTime;
    private String Address;
    private int State;
    private int Status;

    public int getTaskId() {
        return TaskId;
    }

    public int getRelateId() {
        return RelateId;
    }

    public String getTrainName() {
        return TrainName;
    }

    public String getContactName() {
        return ContactName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getAddress() {
        return Address;
    }

    public int getState() {
        return State;
    }

    public int getStatus() {
        return Status;
    }
}
