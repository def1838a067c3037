/*
 * Holds one exercise list entry: paper id, title, question count as text, a row index and the
 * IsHand flag.
 */
package com.quavifen.jiaotonganquanketang.bean;

public class ExerciseList {
    private String PaperId;
    private String Title;
    /**
     * TotalNumber is a String here, while MyExercisesListBean keeps it as an int.
     */
    private String TotalNumber;
    private boolean IsHand;
    private String RowIndex;

    /**
     * The boolean getter is named getIsHand rather than isHand; callers must use this exact name.
     */
    public boolean getIsHand() {
        return IsHand;
    }

    public void setIsHand(boolean isHand) {
        IsHand = isHand;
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

    public String getTotalNumber() {
        return TotalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        TotalNumber = totalNumber;
    }

    public String getRowIndex() {
        return RowIndex;
    }

    public void setRowIndex(String rowIndex) {
        RowIndex = rowIndex;
    }
}
