/*
 * Child dictionary entry whose id, name, value and parent id are fixed at construction, while the
 * select flag can be toggled.
 */
package com.quavifen.baselib.bean;

public class DictionaryChildBean {
    private int DictionaryId;
    private String DictionaryName;
    private String DictionaryValue;
    private int ParentId;
    private boolean select;

    public DictionaryChildBean(int dictionaryId, String dictionaryName, String dictionaryValue, int parentId, boolean select) {
        DictionaryId = dictionaryId;
        DictionaryName = dictionaryName;
        DictionaryValue = dictionaryValue;
        ParentId = parentId;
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

    public boolean isSelect() {
        return select;
    }

    /**
     * The only mutator; it changes this instance in place, so a DictionaryAllBean holding it sees
     * the change through its list.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
