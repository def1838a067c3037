/*
 * Read-only exam record of three int ids, two int status fields, and a name, score, duration and
 * two start and end time pairs as Strings.
 */
package com.quavifen.baselib.bean;

public class ExamRecBean {
    private int UserExamId;
    private int TaskId;
    private int PaperId;
    private String ExamName;
    /**
     * FullScore and Duration_Total are Strings, so a score like "100" must be parsed before it can
     * be compared.
     */
    private String FullScore;
    private String Duration_Total;
    private String StartTime;
    private String EndTime;
    /**
     * ExStartTime and ExEndTime form a second time pair next to StartTime and EndTime, and nothing
     * here checks the order within either pair.
     */
    private String ExStartTime;
    private String ExEndTime;
    private int ExamStatus;
    private int Status;

    public int getUserExamId() {
        return UserExamId;
    }

    public int getTaskId() {
        return TaskId;
    }

    public int getPaperId() {
        return PaperId;
    }

    public String getExamName() {
        return ExamName;
    }

    public String getFullScore() {
        return FullScore;
    }

    public String getDuration_Total() {
        return Duration_Total;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getExStartTime() {
        return ExStartTime;
    }

    public String getExEndTime() {
        return ExEndTime;
    }

    public int getExamStatus() {
        return ExamStatus;
    }

    public int getStatus() {
        return Status;
    }
}
