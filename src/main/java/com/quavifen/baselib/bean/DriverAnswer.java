/*
 * Question id and answer pair; the id is fixed at construction, while setAnswer replaces the
 * answer text in place.
 */
package com.quavifen.baselib.bean;

public class DriverAnswer {
    private int QuesId;
    private String Answer;

    public DriverAnswer(int quesId, String answer) {
        QuesId = quesId;
        Answer = answer;
    }

    public int getQuesId() {
        return QuesId;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }
}
