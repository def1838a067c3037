/*
 * One answer option: text, id and a selected flag, all set once by the constructor. There is no
 * setter, so changing the selection needs a new instance.
 */
package com.quavifen.baselib.bean;

public class TaskQuesItemBean {
    private String Body;
    private int Id;
    private boolean select;

    public TaskQuesItemBean(String body, int id, boolean select) {
        Body = body;
        Id = id;
        this.select = select;
    }

    public String getBody() {
        return Body;
    }

    public int getId() {
        return Id;
    }

    public boolean isSelect() {
        return select;
    }
}
