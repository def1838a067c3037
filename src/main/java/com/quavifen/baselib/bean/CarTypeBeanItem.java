/*
 * Read-only vehicle type id and name; unset fields read 0 and null.
 */
package com.quavifen.baselib.bean;

public class CarTypeBeanItem {
    private int CarTypeId;
    private String CarTypeName;

    public int getCarTypeId() {
        return CarTypeId;
    }

    public String getCarTypeName() {
        return CarTypeName;
    }
}
