/*
 * One questionnaire question: id, title, an int question type, an answer string and its
 * TaskQuesItemBean options. TaskQuesDetailBean holds a list of these. There are getters only, so
 * Items may read null.
 */
package com.quavifen.baselib.bean;

import java.util.List;

public class TaskQuestionBean {
    private int QuesId;
    private String Title;
    private int QType;
    private String Answer;
    private List<TaskQuesItemBean> Items;

    public int getQuesId() {
        return QuesId;
    }

    public String getTitle() {
        return Title;
    }

    public int getQType() {
        return QType;
    }

    public String getAnswer() {
        return Answer;
    }

    public List<TaskQuesItemBean> getItems() {
        return Items;
    }
}
