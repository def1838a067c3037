/*
 * Stand-in for the Baidu face SDK (com.baidu.idl.face.platform.model.ImageInfo), a device SDK that
 * no registry serves: one captured face image, as base64 of a JPEG.
 */
package com.baidu.idl.face.platform.model;

public class ImageInfo {
    private final String base64;

    public ImageInfo(String base64) {
        this.base64 = base64;
    }

    public String getBase64() {
        return base64;
    }
}
