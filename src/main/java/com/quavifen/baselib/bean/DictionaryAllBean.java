/*
 * Immutable dictionary entry with id, name, value, parent id and a list of DictionaryChildBean
 * children, all set by the single constructor.
 */
package com.quavifen.baselib.bean;

import java.util.List;

public class DictionaryAllBean {
    private int DictionaryId;
    private String DictionaryName;
    private String DictionaryValue;
    private int ParentId;
    private List<DictionaryChildBean> ChidreList;

    public DictionaryAllBean(int dictionaryId, String dictionaryName, String dictionaryValue, int parentId, List<DictionaryChildBean> chidreList) {
        DictionaryId = dictionaryId;
        DictionaryName = dictionaryName;
        DictionaryValue = dictionaryValue;
        ParentId = parentId;
        // Stores the child list as passed, not copied, and nothing here checks that each child's
        // ParentId equals this DictionaryId.
        ChidreList = chidreList;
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

    /**
     * Returns that same list, so toggling a child's select state through it changes the entry this
     * bean holds.
     */
    public List<DictionaryChildBean> getChidreList() {
        return ChidreList;
    }
}
