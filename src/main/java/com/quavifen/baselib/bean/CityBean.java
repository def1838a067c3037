/*
 * Read-only id, name and DistrictBean list.
 */
package com.quavifen.baselib.bean;

import java.util.List;

/**
 * 城市：地区选择器的第二级，下辖区县
 */
public class CityBean {
    private int id;
    private String name;
    private List<DistrictBean> regionthree;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so check for null before
     * iterating.
     */
    public List<DistrictBean> getRegionthree() {
        return regionthree;
    }
}
