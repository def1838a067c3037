/*
 * Serializable group of a type name and its Items list; getItems returns the stored list itself,
 * so edits by a caller change this bean.
 */
package com.quavifen.baselib.bean;

import java.io.Serializable;
import java.util.List;

public class CardTypeBean implements Serializable {
    private String QTypeName;
    private List<Items> Items;

    public String getQTypeName() {
        return QTypeName;
    }

    public List<Items> getItems() {
        return Items;
    }
}
