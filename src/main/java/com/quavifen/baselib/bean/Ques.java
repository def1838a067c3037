package com.quavifen.baselib.bean;

/** A question of a paper: QuesBean with its number in the paper. */
public class Ques extends QuesBean {
    private String No;

    public String getNo() {
        return No;
    }
}
