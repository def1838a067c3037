package com.quavifen.baselib.bean

/**
 * Mutable data holder linking a car and a user to lists of start, stop and end log entries.
 */
data class DrivingLogTodayBean(
    var CarId: Int,
    var CarNo: String,
    var CargoWeight: String,
    var RealName: String,
    var SignName: String,
    var UserId: Int,
    var end: List<DrivingLogEndBean>,
    var lastCheckTime: String,
    var start: List<DrivingLogStartBean>,
    var stop: List<DrivingLogStopBean>
)
