/*
 * Serializable card entry holding an id, an int status and a sub-answer.
 */
package com.quavifen.baselib.bean;

import java.io.Serializable;

public class CardsBean implements Serializable {
    private String QId;
    private int Status;
    private String SubAnswer;

    public String getQId() {
        return QId;
    }

    public int getStatus() {
        return Status;
    }

    public String getSubAnswer() {
        return SubAnswer;
    }

    /**
     * SubAnswer is the only field that can change after creation, while QId and Status stay as
     * they were filled.
     */
    public void setSubAnswer(String subAnswer) {
        SubAnswer = subAnswer;
    }
}
