/*
 * One item on a route: its id, int task and item types, name, LongitudeDMS and LatitudeDMS as
 * text, BlcakTime, and a status given twice. All fields are read-only.
 */
package com.quavifen.baselib.bean;

public class ShipRoutesDetailBean {
    private int RouteItemId;
    private int TaskType;
    private int RouteItemType;
    private String Name;
    private String LongitudeDMS;
    private String LatitudeDMS;
    private String BlcakTime;
    /**
     * Status is text and StatusInt an int; the class derives neither from the other, so they agree
     * only as far as the input does.
     */
    private String Status;
    private int StatusInt;

    public int getRouteItemId() {
        return RouteItemId;
    }

    public int getTaskType() {
        return TaskType;
    }

    public int getRouteItemType() {
        return RouteItemType;
    }

    public String getName() {
        return Name;
    }

    public String getLongitudeDMS() {
        return LongitudeDMS;
    }

    public String getLatitudeDMS() {
        return LatitudeDMS;
    }

    public String getBlcakTime() {
        return BlcakTime;
    }

    public String getStatus() {
        return Status;
    }

    public int getStatusInt() {
        return StatusInt;
    }
}
