/*
 * Callbacks for the playback screen: related courses and the detail of the course being played.
 * Errors arrive through the inherited BaseView methods.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.mvp.course;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;
import com.quavifen.jiaotonganquanketang.bean.CourseBean;
import com.quavifen.jiaotonganquanketang.bean.CourseDetailBean;

import java.util.List;

public interface PlayCourseView extends BaseView {
    void onCourseMoreSuccess(List<CourseBean> mList);

    void onDetailSuccess(CourseDetailBean data);
}
