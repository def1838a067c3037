/*
 * Pairs an int status with a token string.
 */
package com.quavifen.baselib.bean;

public class WxInfoBean {
    private int Status;
    private String Token;

    public int getStatus() {
        return Status;
    }

    public String getToken() {
        return Token;
    }
}
