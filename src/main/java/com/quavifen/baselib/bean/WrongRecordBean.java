/*
 * Pairs an exercise name with its int id; unset fields read null and 0.
 */
package com.quavifen.baselib.bean;

public class WrongRecordBean {
    private String ExerciseName;
    private int ExerciseId;

    public String getExerciseName() {
        return ExerciseName;
    }

    public int getExerciseId() {
        return ExerciseId;
    }
}
