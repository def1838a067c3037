/*
 * Holds one exam record: paper and chapter ids, title, category, several timestamps kept as text,
 * scores, right and wrong counts and a finished flag, each behind a getter and setter. It does no
 * parsing or validation, so values come out exactly as they were set.
 */
package com.quavifen.jiaotonganquanketang.bean;

public class ExamBean {
    /**
     * All time fields are Strings; any date parsing or comparison happens in callers.
     */
    private String StartDoTime;
    private String EndTime;
    /**
     * Count of questions, held as an int, unlike TotalScore and GetScore which are text.
     */
    private int TotalNumber;
    private String CategoryName;
    private String ChapterId;
    private String StartTime;
    private String SubTime;
    private String PaperId;
    private String Title;
    private String TotalScore;
    private String GetScore;
    /**
     * Unset counts stay 0 and IsFinish stays false, the Java field defaults.
     */
    private int RightNum;
    private int WrongNum;
    private boolean IsFinish;

    public String getStartDoTime() {
        return StartDoTime;
    }

    public void setStartDoTime(String startDoTime) {
        StartDoTime = startDoTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getTotalNumber() {
        return TotalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        TotalNumber = totalNumber;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getChapterId() {
        return ChapterId;
    }

    public void setChapterId(String chapterId) {
        ChapterId = chapterId;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getSubTime() {
        return SubTime;
    }

    public void setSubTime(String subTime) {
        SubTime = subTime;
    }

    /**
     * Second accessor pair over the same TotalNumber field: setTotalNum(10) makes getTotalNumber()
     * return 10 as well.
     */
    public int getTotalNum() {
        return TotalNumber;
    }

    public void setTotalNum(int totalNum) {
        TotalNumber = totalNum;
    }

    public boolean isFinish() {
        return IsFinish;
    }

    public void setFinish(boolean finish) {
        IsFinish = finish;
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

    public String getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(String totalScore) {
        TotalScore = totalScore;
    }

    /**
     * Getter for the GetScore field; the doubled prefix follows from the field name.
     */
    public String getGetScore() {
        return GetScore;
    }

    public void setGetScore(String getScore) {
        GetScore = getScore;
    }

    public int getRightNum() {
        return RightNum;
    }

    public void setRightNum(int rightNum) {
        RightNum = rightNum;
    }

    public int getWrongNum() {
        return WrongNum;
    }

    public void setWrongNum(int wrongNum) {
        WrongNum = wrongNum;
    }

    /**
     * Non-static inner class with an Id and a Status; creating one with new needs an enclosing
     * ExamBean instance, as in exam.new Card().
     */
    public class Card {
        private int Id;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        /**
         * Status is declared after its accessors; field position doesn't change behavior.
         */
        private String Status;

    }
}
