/*
 * Url, FileName and CreateTime are read-only, while playing is local state with a setter and stays
 * false until set.
 */
package com.quavifen.baselib.bean;

public class AudioInfosBean {
    private String Url;
    private String FileName;
    private String CreateTime;
    private boolean playing;

    public String getUrl() {
        return Url;
    }

    public String getFileName() {
        return FileName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Sets only this item's flag; nothing here clears the flag on other items.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
