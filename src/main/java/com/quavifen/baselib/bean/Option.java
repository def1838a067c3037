/*
 * One answer choice: body text and its No label, set once in the constructor; being Serializable
 * lets QuesBean serialize its options.
 */
package com.quavifen.baselib.bean;

import java.io.Serializable;

public class Option implements Serializable {
    private String Body;
    private String No;

    public Option(String body, String no) {
        Body = body;
        No = no;
    }

    public String getBody() {
        return Body;
    }

    public String getNo() {
        return No;
    }
}
