/*
 * Read-only time and car number with a list of DriverQuestionBean entries, returned as the stored
 * list and not a copy.
 */
package com.quavifen.baselib.bean;

import java.util.List;

public class DriverQuestionDetailBean {
    private String Time;
    private String CarNo;
    private List<DriverQuestionBean> List_record;

    public String getTime() {
        return Time;
    }

    public String getCarNo() {
        return CarNo;
    }

    public List<DriverQuestionBean> getList_record() {
        return List_record;
    }
}
