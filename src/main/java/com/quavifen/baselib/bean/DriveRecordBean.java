/*
 * Read-only wrapper around a single AddTime String.
 */
package com.quavifen.baselib.bean;

public class DriveRecordBean {
    private String AddTime;

    public String getAddTime() {
        return AddTime;
    }
}
