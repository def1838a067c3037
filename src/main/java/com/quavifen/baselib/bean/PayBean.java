/*
 * Read-only payment parameters APPID, PrepayId, MCHID, NonceStr, Timestamp and Sign, all Strings.
 * Timestamp is kept as text, so a caller needing a number must parse it.
 */
package com.quavifen.baselib.bean;

public class PayBean {
    private String APPID;
    private String PrepayId;
    private String MCHID;
    private String NonceStr;
    private String Timestamp;
    private String Sign;

    public String getAPPID() {
        return APPID;
    }

    public String getPrepayId() {
        return PrepayId;
    }

    public String getMCHID() {
        return MCHID;
    }

    public String getNonceStr() {
        return NonceStr;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public String getSign() {
        return Sign;
    }
}
