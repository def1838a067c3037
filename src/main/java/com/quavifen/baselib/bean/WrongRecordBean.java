package com.quavifen.baselib.bean;

public class WrongRecordBean {
    private String ExerciseName;

    public String getExerciseName() {
        return ExerciseName;
    }
}
