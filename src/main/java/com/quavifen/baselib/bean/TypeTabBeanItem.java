/*
 * A first-level tab entry: id, name, its TypeTabTwoBean children and a selected flag. The
 * constructor fixes the id, the name and the list. Only the flag changes, through setSelect, so an
 * entry can be highlighted in place.
 */
package com.quavifen.baselib.bean;

import java.io.Serializable;
import java.util.List;

public class TypeTabBeanItem implements Serializable {
    private String ClassId;
    private String ClassName;
    private List<TypeTabTwoBean> Items;
    private boolean select;

    public TypeTabBeanItem(String classId, String className, List<TypeTabTwoBean> items, boolean select) {
        ClassId = classId;
        ClassName = className;
        // The list reference is stored as given, so later edits to the caller's list show up here.
        Items = items;
        this.select = select;
    }

    public String getClassId() {
        return ClassId;
    }

    public String getClassName() {
        return ClassName;
    }

    public List<TypeTabTwoBean> getItems() {
        return Items;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
