/*
 * One entry of a resume section, carrying fields for several record kinds at once: training with
 * time, address, study time, score and result; an exam with time and result; a record body with
 * department and record time; and a signed safety book with sign time and three images. Each kind
 * has its own int id, and any absent id reads 0.
 */
package com.quavifen.baselib.bean;

public class ResumeRecords {
    private int ResumeTrainId;
    private int ResumeExamId;
    private int ResumeRecordId;
    private int ResumeBookId;
    /**
     * Body, RecordTime and Department share names with SafetyDetailBean's fields, and SignTime
     * with the three images share names with SafetyBookDetailBean's, so the same input keys fill
     * either shape.
     */
    private String Body;
    private String TrainTime;
    private String Address;
    private String StudyTime;
    /**
     * GetScore is text while TrainResult and Result are int codes; its getter reads getGetScore
     * because the field name itself starts with Get.
     */
    private String GetScore;
    private int TrainResult;
    private String ExamTime;
    private int Result;
    private String SignName;
    private String RecordTime;
    private String Department;
    private String SignTime;
    /**
     * The three image fields hold strings, not image data.
     */
    private String DutyImage;
    private String PromiseImage;
    private String NoticeImage;

    public int getResumeTrainId() {
        return ResumeTrainId;
    }

    public int getResumeExamId() {
        return ResumeExamId;
    }

    public int getResumeRecordId() {
        return ResumeRecordId;
    }

    public int getResumeBookId() {
        return ResumeBookId;
    }

    public String getBody() {
        return Body;
    }

    public String getTrainTime() {
        return TrainTime;
    }

    public String getAddress() {
        return Address;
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

    public String getExamTime() {
        return ExamTime;
    }

    public int getResult() {
        return Result;
    }

    public String getSignName() {
        return SignName;
    }

    public String getRecordTime() {
        return RecordTime;
    }

    public String getDepartment() {
        return Department;
    }

    public String getSignTime() {
        return SignTime;
    }

    public String getDutyImage() {
        return DutyImage;
    }

    public String getPromiseImage() {
        return PromiseImage;
    }

    public String getNoticeImage() {
        return NoticeImage;
    }
}
