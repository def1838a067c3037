/*
 * Read-only int id and name, with no child list below it.
 */
package com.quavifen.baselib.bean;

/**
 * 区县：地区选择器的第三级
 */
public class DistrictBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
