/*
 * Read-only nature id and name; an unset id reads 0 and an unset name reads null.
 */
package com.quavifen.baselib.bean;

public class CarNatureBean {
    private int NatureId;
    private String NatureName;

    public int getNatureId() {
        return NatureId;
    }

    public String getNatureName() {
        return NatureName;
    }
}
