/*
 * Serializable chapter with id, name and item list, whose expand flag is the one value that can
 * change after construction.
 */
package com.quavifen.baselib.bean;

import java.io.Serializable;
import java.util.List;

public class Chapter implements Serializable {
    private int ChapterId;
    private String ChapterName;
    private List<Item> Items;
    private boolean expand;

    public Chapter(int chapterId, String chapterName, List<Item> items, boolean expand) {
        ChapterId = chapterId;
        ChapterName = chapterName;
        // The list reference is stored as passed, not copied, so later changes to the caller's
        // list show through getItems.
        Items = items;
        this.expand = expand;
    }

    public int getChapterId() {
        return ChapterId;
    }

    public String getChapterName() {
        return ChapterName;
    }

    public List<Item> getItems() {
        return Items;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
