/*
 * Read-only course name, int count, and status and progress Strings.
 */
package com.quavifen.baselib.bean;

public class ConEduBean {
    private String CourseName;
    /**
     * CourseCount is the only numeric field; StudyDegree and Continue_Hour are Strings, so any
     * arithmetic on them starts with a parse.
     */
    private int CourseCount;
    private String ExamStatus;
    private String StudyDegree;
    private String Continue_Hour;
    private String Continue_CertDown;

    public String getCourseName() {
        return CourseName;
    }

    public int getCourseCount() {
        return CourseCount;
    }

    public String getExamStatus() {
        return ExamStatus;
    }

    public String getStudyDegree() {
        return StudyDegree;
    }

    public String getContinue_Hour() {
        return Continue_Hour;
    }

    public String getContinue_CertDown() {
        return Continue_CertDown;
    }
}
