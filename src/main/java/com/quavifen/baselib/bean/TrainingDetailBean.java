/*
 * Holds a training result: body text, address, start, end and study times, a score string and an
 * int result code. The score and times are strings, so numeric use needs parsing. There are no
 * setters.
 */
package com.quavifen.baselib.bean;

public class TrainingDetailBean {
    private String Body;
    private String Address;
    private String StartTime;
    private String EndTime;
    private String StudyTime;
    private String GetScore;
    private int TrainResult;

    public String getBody() {
        return Body;
    }

    public String getAddress() {
        return Address;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getStudyTime() {
        return StudyTime;
    }

    public String getGetScore() {
        return GetScore;
    }

    public int getTrainResult() {
        return TrainResult;
    }
}
