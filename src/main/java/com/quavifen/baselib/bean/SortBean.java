/*
 * A sort option with a label, an id and a selection flag; the label and id are fixed at
 * construction, and only select can change afterwards.
 */
package com.quavifen.baselib.bean;

public class SortBean {
    private String SortStr;
    private String SortId;
    private boolean select;

    public SortBean(String sortStr, String sortId, boolean select) {
        SortStr = sortStr;
        SortId = sortId;
        this.select = select;
    }

    public String getSortStr() {
        return SortStr;
    }

    public String getSortId() {
        return SortId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
