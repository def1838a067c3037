/*
 * Holds six payment-request strings, each public field bound by Gson @SerializedName to an
 * uppercase or capitalised JSON key.
 */
package com.quavifen.jiaotonganquanketang.bean;

import com.google.gson.annotations.SerializedName;

public class WxPayBean {

    @SerializedName("APPID")
    public String appId;
    @SerializedName("MCHID")
    public String mchId;
    @SerializedName("Timestamp")
    public String timestamp;
    @SerializedName("NonceStr")
    public String noncestr;
    @SerializedName("PrepayId")
    public String prepayId;
    @SerializedName("Sign")
    public String sign;
}
