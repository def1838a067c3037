/*
 * Wraps a saved Ques together with an int status that reads 0 when absent.
 */
package com.quavifen.baselib.bean;

public class QuesSaveBean {
    private Ques Ques;
    private int Status;

    public Ques getQues() {
        return Ques;
    }

    public int getStatus() {
        return Status;
    }
}
