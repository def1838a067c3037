/*
 * A read-only province with an int id, name and list of cities; unlike most beans here, its field
 * names are lowercase.
 */
package com.quavifen.baselib.bean;

import java.util.List;

/**
 * 省份：地区选择器的第一级，下辖城市
 */
public class ProvinceBean {
    private int id;
    private String name;
    /**
     * regiontwo is null, not empty, when absent.
     */
    private List<CityBean> regiontwo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getRegiontwo() {
        return regiontwo;
    }
}
