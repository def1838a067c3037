package com.quavifen.baselib.bean;

import java.io.Serializable;

/**
 * One answer-card cell. Status comes from JSON as a number, which Gson reads into an Object
 * as a Double; ExerciseActivity puts an Integer back through setStatus, so readers accept both.
 */
public class Items implements Serializable {
    private String QId;
    private String No;
    private int QType;
    private Object Status;

    public String getQId() {
        return QId;
    }

    public String getNo() {
        return No;
    }

    public int getQType() {
        return QType;
    }

    public Object getStatus() {
        return Status;
    }

    public void setStatus(Object status) {
        Status = status;
    }
}
