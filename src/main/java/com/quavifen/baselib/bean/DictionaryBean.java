/*
 * Dictionary entry with id, name, value, parent id, sort key, add time and a selection flag, all
 * fixed by the constructor.
 */
package com.quavifen.baselib.bean;

public class DictionaryBean {
    private int DictionaryId;
    private String DictionaryName;
    private String DictionaryValue;
    private int ParentId;
    /**
     * Sort is kept as given; ordering a list by it is done by callers, and equal values are not
     * told apart here.
     */
    private int Sort;
    private String AddTime;
    /**
     * Unlike DictionaryChildBean, this flag has no setter, so changing the selection means
     * building a new instance.
     */
    private boolean select;

    public DictionaryBean(int dictionaryId, String dictionaryName, String dictionaryValue, int parentId, int sort, String addTime, boolean select) {
        DictionaryId = dictionaryId;
        DictionaryName = dictionaryName;
        DictionaryValue = dictionaryValue;
        ParentId = parentId;
        Sort = sort;
        AddTime = addTime;
        this.select = select;
    }

    public int getDictionaryId() {
        return DictionaryId;
    }

    public String getDictionaryName() {
        return DictionaryName;
    }

    public String getDictionaryValue() {
        return DictionaryValue;
    }

    public int getParentId() {
        return ParentId;
    }

    public int getSort() {
        return Sort;
    }

    public String getAddTime() {
        return AddTime;
    }

    public boolean isSelect() {
        return select;
    }
}
