/*
 * A user's resume index: its id and number, then five sections for train, exam, record, safe book
 * and safe cert, each a boolean status paired with a number string. All fields are read-only, and
 * a missing status reads false.
 */
package com.quavifen.baselib.bean;

public class ResumeUser {
    private int UserResumeId;
    private String No;
    private boolean TrainStatus;
    private String Train_No;
    private boolean ExamStatus;
    private String Exam_No;
    /**
     * The record pair is RecordStatus with Records_No; the two names differ in form, so code
     * deriving one name from the other must allow for it.
     */
    private boolean RecordStatus;
    private String Records_No;
    private boolean SafeBookStatus;
    private String SafeBook_No;
    private boolean SafeCertStatus;
    private String SafeCert_No;

    public int getUserResumeId() {
        return UserResumeId;
    }

    public String getNo() {
        return No;
    }

    /**
     * Boolean getters here use the get prefix, not is.
     */
    public boolean getTrainStatus() {
        return TrainStatus;
    }

    public String getTrain_No() {
        return Train_No;
    }

    public boolean getExamStatus() {
        return ExamStatus;
    }

    public String getExam_No() {
        return Exam_No;
    }

    public boolean getRecordStatus() {
        return RecordStatus;
    }

    public String getRecords_No() {
        return Records_No;
    }

    public boolean getSafeBookStatus() {
        return SafeBookStatus;
    }

    public String getSafeBook_No() {
        return SafeBook_No;
    }

    public boolean getSafeCertStatus() {
        return SafeCertStatus;
    }

    public String getSafeCert_No() {
        return SafeCert_No;
    }
}
