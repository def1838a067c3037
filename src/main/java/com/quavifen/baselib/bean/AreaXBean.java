/*
 * Leaf of the area tree, and the only level whose select flag can change after creation.
 */
package com.quavifen.baselib.bean;

public class AreaXBean {
    private String AreaId;
    private String AreaName;
    private boolean select;

    public String getAreaId() {
        return AreaId;
    }

    public String getAreaName() {
        return AreaName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
