/*
 * Contract for a course list screen whose presenter loads or clears search history. Courses reach
 * the view through showCourseList, and showEmpty covers the no-content state.
 */
package com.quavifen.jiaotonganquanketang.ui.course.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CourseBean;

import java.util.List;

public interface CourseListContract {
    interface CourseListView extends BaseView {

        void showCourseList(List<CourseBean> users);

        void showEmpty();
    }

    abstract class CourseListPresenter extends BasePresenter<CourseListView> {
        public abstract void clearSearchHistory();

        public abstract void loadSearchHistory();
    }
}
