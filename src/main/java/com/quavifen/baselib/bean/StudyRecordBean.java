/*
 * A course study record: course id, task id, image path, course and class names, last time,
 * LearnTo, chapter name and an int status. It is Serializable and holds only int and String
 * fields; with no serialVersionUID declared, adding or removing a field changes the computed one.
 */
package com.quavifen.baselib.bean;

import java.io.Serializable;

public class StudyRecordBean implements Serializable {
    private int CourseId;
    /**
     * TaskId is a String while CourseId is an int, so the two ids are not interchangeable.
     */
    private String TaskId;
    private String ImgPath;
    private String CourseName;
    private String CourseClassName;
    private String LastTime;
    private String LearnTo;
    private String ChapterName;
    private int Status;

    public int getCourseId() {
        return CourseId;
    }

    public String getTaskId() {
        return TaskId;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public String getCourseName() {
        return CourseName;
    }

    public String getCourseClassName() {
        return CourseClassName;
    }

    public String getLastTime() {
        return LastTime;
    }

    public String getLearnTo() {
        return LearnTo;
    }

    public String getChapterName() {
        return ChapterName;
    }

    public int getStatus() {
        return Status;
    }
}
