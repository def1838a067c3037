/*
 * Middle level of the area tree, shaped like AddressBean but with AreaXBean children.
 */
package com.quavifen.baselib.bean;

import java.util.List;

public class AreaBean {
    private String AreaId;
    private String AreaName;
    private List<AreaXBean> AreaList;
    private boolean select;

    /**
     * Takes areaId, then the children, then areaName, so a caller must not pass the two strings
     * side by side.
     */
    public AreaBean(String areaId, List<AreaXBean> areaList, String areaName, boolean select) {
        AreaId = areaId;
        AreaList = areaList;
        AreaName = areaName;
        this.select = select;
    }

    public String getAreaId() {
        return AreaId;
    }

    public String getAreaName() {
        return AreaName;
    }

    public List<AreaXBean> getAreaList() {
        return AreaList;
    }

    /**
     * Fixed once constructed; unlike AreaXBean, there is no setter.
     */
    public boolean isSelect() {
        return select;
    }
}
