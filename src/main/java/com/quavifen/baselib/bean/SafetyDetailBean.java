/*
 * A safety record's body, record time and department, read-only Strings matching fields of
 * ResumeRecords.
 */
package com.quavifen.baselib.bean;

public class SafetyDetailBean {
    private String Body;
    private String RecordTime;
    private String Department;

    public String getBody() {
        return Body;
    }

    public String getRecordTime() {
        return RecordTime;
    }

    public String getDepartment() {
        return Department;
    }
}
