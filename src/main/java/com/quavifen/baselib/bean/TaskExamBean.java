/*
 * Groups one exam's data: an ExamBean, a single Ques, a list of Ques and two card lists. No
 * constructor or setter assigns them, so unset fields read null.
 */
package com.quavifen.baselib.bean;

import java.io.Serializable;
import java.util.List;

public class TaskExamBean implements Serializable {
    private ExamBean Exam;
    /**
     * The field has the same name as its type; Java keeps type and variable names apart, so
     * List<Ques> below still names the type.
     */
    private Ques Ques;
    private List<Ques> List_ques_app;
    private List<CardTypeBean> List_card_type;
    private List<CardsBean> List_card;

    public ExamBean getExam() {
        return Exam;
    }

    public Ques getQues() {
        return Ques;
    }

    public List<Ques> getList_ques_app() {
        return List_ques_app;
    }

    public List<CardTypeBean> getList_card_type() {
        return List_card_type;
    }

    public List<CardsBean> getList_card() {
        return List_card;
    }
}
