/*
 * Declares shared string constants named for the user's phone, password, token, profile and home
 * data, plus a WeChat app id.
 */
package com.quavifen.jiaotonganquanketang.constants;

public class AppConfig {
    public static final String PHONE = "USER_PHONE";
    public static final String PASSWORD = "USER_PASSWORD";
    public static final String TOKEN = "USER_TOKEN";
    public static final String USER_INFO = "USER_INFO";
    public static final String HOME_DATA = "HOME_DATA";

    public static final String WEIXIN_APPID = "YOUR_WEIXIN_APPID";
}
