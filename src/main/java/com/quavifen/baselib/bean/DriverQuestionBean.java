/*
 * Read-only question with an int id and type, a title, option Strings and an answer String.
 */
package com.quavifen.baselib.bean;

import java.util.List;

public class DriverQuestionBean {
    private int QuesId;
    private String QTitle;
    private int QType;
    private List<String> Options;
    private String Answer;

    public int getQuesId() {
        return QuesId;
    }

    public String getQTitle() {
        return QTitle;
    }

    public int getQType() {
        return QType;
    }

    /**
     * Returns the stored list itself, which is null if it was never set.
     */
    public List<String> getOptions() {
        return Options;
    }

    public String getAnswer() {
        return Answer;
    }
}
