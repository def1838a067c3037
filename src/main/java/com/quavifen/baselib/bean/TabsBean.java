/*
 * A tab option with a title, an id and a selection flag; the title and id are fixed at
 * construction, and only select changes afterwards, as in SortBean.
 */
package com.quavifen.baselib.bean;

public class TabsBean {
    private String Title;
    private String Id;
    private boolean select;

    public TabsBean(String title, String id, boolean select) {
        Title = title;
        Id = id;
        this.select = select;
    }

    public String getTitle() {
        return Title;
    }

    public String getId() {
        return Id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
