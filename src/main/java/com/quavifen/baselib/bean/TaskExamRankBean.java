/*
 * Carries an exam result and its ranking: show and ranking flags, score, right and total counts,
 * exam time, rank, two times values, and task and paper ids. Fields are private and have only
 * getters, so unset ints read 0, booleans false and strings null. Score, exam time and rank are
 * strings, so numeric use needs parsing first.
 */
package com.quavifen.baselib.bean;

public class TaskExamRankBean {
    private boolean ShowResult;
    private boolean IsRanking;
    private String GetScore;
    private int RightNum;
    private int TotalNum;
    private String Exam_Time;
    private String RankIndex;
    private int TimesType;
    private int Times;
    private int TaskId;
    private int PaperId;

    public boolean getShowResult() {
        return ShowResult;
    }

    public boolean getIsRanking() {
        return IsRanking;
    }

    public String getGetScore() {
        return GetScore;
    }

    public int getRightNum() {
        return RightNum;
    }

    public int getTotalNum() {
        return TotalNum;
    }

    public String getExam_Time() {
        return Exam_Time;
    }

    public String getRankIndex() {
        return RankIndex;
    }

    public int getTimesType() {
        return TimesType;
    }

    public int getTimes() {
        return Times;
    }

    public int getTaskId() {
        return TaskId;
    }

    public int getPaperId() {
        return PaperId;
    }
}
