/*
 * Records study progress for a chapter: course, task and chapter ids plus study and last
 * durations, all strings set once by the constructor. There are no getters, so the values are read
 * only by serialization or by reflection such as Gson.
 */
package com.quavifen.baselib.bean;

import java.io.Serializable;

public class VideoDurationBean implements Serializable {
    private String CourseId;
    private String TaskId;
    private String ChapterId;
    private String StudyDuration;
    private String LastDuration;

    public VideoDurationBean(String courseId, String taskId, String chapterId, String studyDuration, String lastDuration) {
        CourseId = courseId;
        TaskId = taskId;
        ChapterId = chapterId;
        StudyDuration = studyDuration;
        LastDuration = lastDuration;
    }
}
