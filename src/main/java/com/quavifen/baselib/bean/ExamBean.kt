/*
 * Holds one exam's settings and results as a Serializable value object, so it can go through Java
 * object serialization.
 */
package com.quavifen.baselib.bean

import java.io.Serializable

/**
 * UseSwitchTimes is the only var, so it is the one field that can change after construction;
 * equals, hashCode and copy cover every field.
 */
data class ExamBean(
    val ClassName: String,
    val DoneNum: Int,
    val ExamDuration: Int,
    val ExamDurationType: Int,
    val ExamId: Int,
    val ExamName: String,
    val Hand_CD: Int,
    val Ques_Hand_CD: Long,
    val Hand_Min_CD: Int,
    val IsShowAnswer: Boolean,
    val IsSwitch: Boolean,
    val SwitchOut: Int,
    val SwitchTimes: Int,
    val TaskId: Int,
    val TotalNum: Int,
    val TotalScore: Double,
    var UseSwitchTimes: Int,
    val GetScore: String,
    val RightNum: Int
) : Serializable
