/*
 * Top level of a three-level area tree: AddressBean holds AreaBean children, which in turn hold
 * AreaXBean leaves.
 */
package com.quavifen.baselib.bean;

import java.util.List;

public class AddressBean {
    private String AreaId;
    private String AreaName;
    private List<AreaBean> AreaList;
    private boolean select;

    /**
     * The argument order is id, children, name, select, which is not the field order, so the two
     * strings are not adjacent.
     */
    public AddressBean(String areaId, List<AreaBean> areaList, String areaName, boolean select) {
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

    public List<AreaBean> getAreaList() {
        return AreaList;
    }

    /**
     * Fixed at construction, because this class has no setter for select.
     */
    public boolean isSelect() {
        return select;
    }
}
