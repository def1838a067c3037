/*
 * Holds one exam list entry: paper id, title, start and end times, question count, total score,
 * duration, two status values, a row index and Begin, all as Strings with plain getters and
 * setters. ExamListSection wraps it when entries are shown in a sectioned list.
 */
package com.quavifen.jiaotonganquanketang.bean;

public class ExamList {
    private String Begin;
    private String PaperId;
    private String Title;
    private String StartTime;
    private String EndTime;
    /**
     * Numeric-looking values such as TotalNumber, TotalScore and ExamDuration are kept as text;
     * callers convert them when they need arithmetic.
     */
    private String TotalNumber;
    private String TotalScore;
    private String ExamDuration;
    /**
     * UserStatus and PaperStatus are separate raw strings; no mapping to states is done here.
     */
    private String UserStatus;
    /**
     * RowIndex is text too, so comparing it as text puts "10" before "9" unless it is converted
     * first.
     */
    private String RowIndex;
    private String PaperStatus;

    public String getBegin() {
        return Begin;
    }

    public void setBegin(String begin) {
        Begin = begin;
    }

    public String getPaperId() {
        return PaperId;
    }

    public void setPaperId(String paperId) {
        PaperId = paperId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getTotalNumber() {
        return TotalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        TotalNumber = totalNumber;
    }

    public String getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(String totalScore) {
        TotalScore = totalScore;
    }

    public String getExamDuration() {
        return ExamDuration;
    }

    public void setExamDuration(String examDuration) {
        ExamDuration = examDuration;
    }

    public String getUserStatus() {
        return UserStatus;
    }

    public void setUserStatus(String userStatus) {
        UserStatus = userStatus;
    }

    public String getRowIndex() {
        return RowIndex;
    }

    public void setRowIndex(String rowIndex) {
        RowIndex = rowIndex;
    }

    public String getPaperStatus() {
        return PaperStatus;
    }

    public void setPaperStatus(String paperStatus) {
        PaperStatus = paperStatus;
    }
}
