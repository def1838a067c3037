/*
 * Read-only course listing fields, mostly Strings, with StudyView as the only int.
 */
package com.quavifen.baselib.bean;

public class CourseBean {
    /**
     * CourseId is a String here while CourseBouTiQueBean keeps it as an int, so ids from the two
     * cannot be compared without conversion.
     */
    private String CourseId;
    private String CourseName;
    private String ClassName;
    private String ImgPath;
    /**
     * StarNum and Price are Strings, so sorting by them needs a numeric parse.
     */
    private String StarNum;
    private String Price;
    private String TypeId;
    private int StudyView;
    private String UserAvatars;
    private String SearchKey;

    public String getCourseId() {
        return CourseId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public String getStarNum() {
        return StarNum;
    }

    public String getPrice() {
        return Price;
    }

    public String getTypeId() {
        return TypeId;
    }

    public int getStudyView() {
        return StudyView;
    }

    public String getUserAvatars() {
        return UserAvatars;
    }

    public String getSearchKey() {
        return SearchKey;
    }
}
