/*
 * Callbacks a course-list screen implements to receive the accumulated course list and to end its
 * refresh and load-more indicators.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.mycourse;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;
import com.quavifen.jiaotonganquanketang.bean.CourseBean;

import java.util.List;

public interface MyCourseView extends BaseView {

    void onSuccess(List<CourseBean> list);

    void closeRefresh(boolean isSuccess);

    void closeLoadMore(boolean isSuccess);

}
