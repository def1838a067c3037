/*
 * Holds a questionnaire's name and its TaskQuestionBean list; the list reads null when it was
 * never filled.
 */
package com.quavifen.baselib.bean;

import java.util.List;

public class TaskQuesDetailBean {
    private String QuestionName;
    private List<TaskQuestionBean> List_ques;

    public String getQuestionName() {
        return QuestionName;
    }

    public List<TaskQuestionBean> getList_ques() {
        return List_ques;
    }
}
