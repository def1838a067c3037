/*
 * A practice set entry of an int id, name and question count, read-only; a missing count reads as
 * 0.
 */
package com.quavifen.baselib.bean;

public class PracticeBean {
    private int ExerciseId;
    private String ExerciseName;
    private int QuesCount;

    public int getExerciseId() {
        return ExerciseId;
    }

    public String getExerciseName() {
        return ExerciseName;
    }

    public int getQuesCount() {
        return QuesCount;
    }
}
