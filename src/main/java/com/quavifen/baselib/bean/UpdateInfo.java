/*
 * Describes an available app update: version string, int code, name, url and content text. Every
 * field has a setter, but only code can be read back through a getter.
 */
package com.quavifen.baselib.bean;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
    private String version;
    private int code;
    private String name;
    private String url;
    private String content;

    public UpdateInfo(String version, int code, String name, String url, String content) {
        this.version = version;
        this.code = code;
        this.name = name;
        this.url = url;
        this.content = content;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getCode() {
        return code;
    }

    /**
     * The Integer parameter is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
