/*
 * Holds one posted question with phone, body, time and reply, bound by Gson annotations to
 * capitalised JSON keys.
 */
package com.quavifen.jiaotonganquanketang.bean;

import com.google.gson.annotations.SerializedName;

public class QuestionBean {

    @SerializedName("QuestionId")
    public String questionId;
    @SerializedName("Phone")
    public String phone;
    @SerializedName("Body")
    public String body;
    @SerializedName("Time")
    public String time;
    @SerializedName("Reply")
    public String reply;
}
