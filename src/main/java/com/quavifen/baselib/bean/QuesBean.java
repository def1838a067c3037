/*
 * One question: id, int type and type name, title and parent title, parent id, score, correct
 * answer, the user's SubAnswer, Analy text, options, DoneNum and Ques_Hand_CD. It is Serializable,
 * and because Option is too, its options serialize with it; the subclass Ques adds a paper number.
 */
package com.quavifen.baselib.bean;

import java.io.Serializable;
import java.util.List;

public class QuesBean implements Serializable {
    private String QId;
    private int QType;
    private String QTypeName;
    private String QTitle;
    private String PQTitle;
    private int ParentId;
    private String Score;
    private String Answer;
    /**
     * SubAnswer is the only field with a setter, so it is the one value that can change after
     * loading.
     */
    private String SubAnswer;
    private String Analy;
    /**
     * Options is null, not an empty list, when absent.
     */
    private List<Option> Options;
    private int DoneNum;
    /**
     * Ques_Hand_CD is a long, the only 64-bit field here, and reads 0 when absent.
     */
    private long Ques_Hand_CD;

    public String getQId() {
        return QId;
    }

    public int getQType() {
        return QType;
    }

    public String getQTypeName() {
        return QTypeName;
    }

    public String getQTitle() {
        return QTitle;
    }

    public String getPQTitle() {
        return PQTitle;
    }

    public int getParentId() {
        return ParentId;
    }

    public String getScore() {
        return Score;
    }

    public String getAnswer() {
        return Answer;
    }

    public String getSubAnswer() {
        return SubAnswer;
    }

    public void setSubAnswer(String subAnswer) {
        SubAnswer = subAnswer;
    }

    public String getAnaly() {
        return Analy;
    }

    public List<Option> getOptions() {
        return Options;
    }

    public int getDoneNum() {
        return DoneNum;
    }

    public long getQues_Hand_CD() {
        return Ques_Hand_CD;
    }
}
