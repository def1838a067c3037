/*
 * Bundles several bean lists, a login flag and a notice count into one read-only value.
 */
package com.quavifen.baselib.bean

/**
 * As a data class, equals, hashCode and copy cover all nine properties.
 */
data class HomeBean(
    val Banner_List: List<BannerBean>,
    val Course_Online_List: List<CourseBean>,
    val IsLogin: Boolean,
    val News_New_List: List<NewsBean>,
    val News_Tongzhi_List: List<TongZHIBean>,
    val Notice_Count: Int,
    val list_activity: List<ActivityBean>,
    val Task_List: List<TaskBean>,
    val Course_Boutique_List: List<CourseBouTiQueBean>
)
