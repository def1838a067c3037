/*
 * Serializable holder of one ImgPath String, read through its single getter.
 */
package com.quavifen.baselib.bean;

import java.io.Serializable;

public class CertDataBean implements Serializable {
    private String ImgPath;

    public String getImgPath() {
        return ImgPath;
    }
}
