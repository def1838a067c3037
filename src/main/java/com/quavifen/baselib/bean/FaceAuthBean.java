/*
 * Serializable holder for an identity check: real name, ID card number, the card's validity start
 * and end as strings, and three photo strings. The constructor takes the name, number, dates and
 * front and back photos. The face photo is only set later through setPhoto_Face, so it stays null
 * until that call. Being Serializable, every field is a String and can be written with Java
 * serialization as it stands.
 */
package com.quavifen.baselib.bean;

import java.io.Serializable;

/**
 * @describe ：人脸认证
 */
public class FaceAuthBean implements Serializable {
    private String realName;
    private String IDCard;
    private String IDValiDateStart;
    private String IDValiDateEnd;
    private String Photo; //证件正面
    private String Photo_Back; //证件反面
    /**
     * Not set by the constructor.
     */
    private String Photo_Face; //人脸

    /**
     * photo fills Photo and photo_Back fills Photo_Back; Photo_Face is left null.
     */
    public FaceAuthBean(String realName, String IDCard, String IDValiDateStart, String IDValiDateEnd, String photo, String photo_Back) {
        this.realName = realName;
        this.IDCard = IDCard;
        this.IDValiDateStart = IDValiDateStart;
        this.IDValiDateEnd = IDValiDateEnd;
        Photo = photo;
        Photo_Back = photo_Back;
    }

    public String getIDCard() {
        return IDCard;
    }

    public String getIDValiDateEnd() {
        return IDValiDateEnd;
    }

    public String getIDValiDateStart() {
        return IDValiDateStart;
    }

    public String getPhoto() {
        return Photo;
    }

    public String getPhoto_Back() {
        return Photo_Back;
    }

    public String getPhoto_Face() {
        return Photo_Face;
    }

    public String getRealName() {
        return realName;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public void setIDValiDateEnd(String IDValiDateEnd) {
        this.IDValiDateEnd = IDValiDateEnd;
    }

    public void setIDValiDateStart(String IDValiDateStart) {
        this.IDValiDateStart = IDValiDateStart;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public void setPhoto_Back(String photo_Back) {
        Photo_Back = photo_Back;
    }

    public void setPhoto_Face(String photo_Face) {
        Photo_Face = photo_Face;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
