/*
 * Holds a user profile: unionid, nickname, photo, openid and sex, all strings set once by the
 * constructor. Sex is text, so callers compare it as a string. Because the class implements
 * Serializable, an instance can go into an Intent or Bundle as a Serializable extra.
 */
package com.quavifen.baselib.bean;

import java.io.Serializable;

public class WeChatBean implements Serializable {
    private String unionid;
    private String nickname;
    private String photo;
    private String openid;
    private String sex;

    public WeChatBean(String unionid, String nickname, String photo, String openid, String sex) {
        this.unionid = unionid;
        this.nickname = nickname;
        this.photo = photo;
        this.openid = openid;
        this.sex = sex;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getOpenid() {
        return openid;
    }

    public String getSex() {
        return sex;
    }
}
