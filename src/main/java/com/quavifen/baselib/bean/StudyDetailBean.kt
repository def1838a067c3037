package com.quavifen.baselib.bean

import java.io.Serializable

/**
 * 学习任务
 */
data class StudyDetailBean(
    val CourseList: List<StudyRecordBean>,
    val EndTime: String,
    val StartTime: String,
    val StudyDegree: Int,
    val TaskName: String,
    val IsFaceRecognition: Boolean,
    val FaceRecognitionType: Int,
    val FaceRecognitionTime: Int,
    val IsVideoSurv: Boolean
):Serializable
