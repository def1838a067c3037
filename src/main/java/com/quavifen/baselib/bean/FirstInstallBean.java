/*
 * Immutable triple of an int Res_id, a name and info text, set once by the constructor.
 */
package com.quavifen.baselib.bean;

public class FirstInstallBean {
    /**
     * Res_id is stored as given with no range check, so 0 or negative values pass.
     */
    private int Res_id;
    private String Name;
    private String Info;

    public FirstInstallBean(int res_id, String name, String info) {
        Res_id = res_id;
        Name = name;
        Info = info;
    }

    public int getRes_id() {
        return Res_id;
    }

    public String getName() {
        return Name;
    }

    public String getInfo() {
        return Info;
    }
}
