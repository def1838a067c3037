/*
 * Pairs a question id with an answer string, both fixed at construction, with no other state.
 */
package com.quavifen.baselib.bean;

public class QuesDetailItems {
    private String QuesId;
    private String Answer;

    public QuesDetailItems(String quesId, String answer) {
        QuesId = quesId;
        Answer = answer;
    }

    public String getQuesId() {
        return QuesId;
    }

    public String getAnswer() {
        return Answer;
    }
}
