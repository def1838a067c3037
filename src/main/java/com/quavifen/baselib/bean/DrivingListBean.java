/*
 * Read-only list entry with three int ids and car number, time, add time and break type Strings.
 */
package com.quavifen.baselib.bean;

public class DrivingListBean {
    /**
     * DriveId, InspectId and RecordId each read 0 when unset, so a 0 cannot be told apart from a
     * missing id.
     */
    private int DriveId;
    private int InspectId;
    private int RecordId;
    private String CarNo;
    private String Time;
    private String AddTime;
    private String BreakType;

    public int getDriveId() {
        return DriveId;
    }

    public int getInspectId() {
        return InspectId;
    }

    public int getRecordId() {
        return RecordId;
    }

    public String getCarNo() {
        return CarNo;
    }

    public String getTime() {
        return Time;
    }

    public String getAddTime() {
        return AddTime;
    }

    public String getBreakType() {
        return BreakType;
    }
}
