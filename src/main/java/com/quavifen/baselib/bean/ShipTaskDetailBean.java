/*
 * A task's content text and URL plus a list of AudioInfosBean entries, read-only; the list is
 * null, not empty, when absent.
 */
package com.quavifen.baselib.bean;

import java.util.List;

public class ShipTaskDetailBean {
    private String Content;
    private String Url;
    private List<AudioInfosBean> AudioInfos;

    public String getContent() {
        return Content;
    }

    public String getUrl() {
        return Url;
    }

    public List<AudioInfosBean> getAudioInfos() {
        return AudioInfos;
    }
}
