/*
 * Describes an uploaded file by long id, name, creation time text and extension, all read-only.
 */
package com.quavifen.baselib.bean;

public class RecordsUploadBean {
    /**
     * FileId is a long, so ids beyond the int range still fit.
     */
    private long FileId;
    private String Name;
    private String CreateTime;
    private String Extension;

    public long getFileId() {
        return FileId;
    }

    public String getName() {
        return Name;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getExtension() {
        return Extension;
    }
}
