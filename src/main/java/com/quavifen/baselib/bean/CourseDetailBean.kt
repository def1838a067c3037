/*
 * Holds one course's detail values as an immutable data class that Java serialization can write.
 */
package com.quavifen.baselib.bean

import java.io.Serializable

/**
 * All properties are non-null and have no defaults. Serializing throws NotSerializableException
 * unless each Chapter element is also serializable.
 */
data class CourseDetailBean(
    val AllowMsg: String,
    val H5_Url: String,
    val Body: String,
    val ChapterId: Int,
    val Chapters: List<Chapter>,
    val CommentCount: Int,
    val CourseId: Int,
    val CourseName: String,
    val Duration: String,
    val FavorCount: Int,
    val FormatType: Int,
    val ImgPath: String,
    val IsAllow: Boolean,
    val IsBuy: Boolean,
    val IsCollection: Boolean,
    val IsEvaluate: Boolean,
    val IsFavor: Boolean,
    val IsLogin: Boolean,
    val IsPass: Boolean,
    val IsPublic: Boolean,
    val LearnTo: String,
    val PageView: Int,
    val StudyView: Int,
    val ValidityDay: Int,
    val SuitCrowd: String,
    val TypeId: Int,
    val star: Float
) : Serializable {
}
