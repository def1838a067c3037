/*
 * The constructor fixes the id, name, image path and parent id; only the selected flag changes,
 * through setSelect. ParentId has no getter, so it is stored but can't be read back through a
 * method. Since this class implements Serializable, a TypeTabBeanItem holding these can be
 * serialized whole when its list is serializable.
 */
package com.quavifen.baselib.bean;

import java.io.Serializable;

/**
 * Second-level course class. No caller reads ParentId; callers create their "全部" entries with
 * ImgPath and ParentId empty.
 */
public class TypeTabTwoBean implements Serializable {
    private String ClassId;
    private String ClassName;
    private String ImgPath;
    private String ParentId;
    private boolean select;

    public TypeTabTwoBean(String classId, String className, String imgPath, String parentId, boolean select) {
        ClassId = classId;
        ClassName = className;
        ImgPath = imgPath;
        ParentId = parentId;
        this.select = select;
    }

    public String getClassId() {
        return ClassId;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
