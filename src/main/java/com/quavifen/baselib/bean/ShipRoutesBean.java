/*
 * A route entry with an int id, a name, and start and end time as text, read-only; an absent id
 * reads 0.
 */
package com.quavifen.baselib.bean;

public class ShipRoutesBean {
    private int Id;
    private String Name;
    private String StartTime;
    private String EndTime;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }
}
