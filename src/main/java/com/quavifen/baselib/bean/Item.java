/*
 * A Serializable chapter entry of an int id, name and duration text; no serialVersionUID is
 * declared, so changing its fields changes the computed one.
 */
package com.quavifen.baselib.bean;

import java.io.Serializable;

public class Item implements Serializable {
    private int ChapterId;
    private String ChapterName;
    private String Duration;

    public int getChapterId() {
        return ChapterId;
    }

    public String getChapterName() {
        return ChapterName;
    }

    public String getDuration() {
        return Duration;
    }
}
