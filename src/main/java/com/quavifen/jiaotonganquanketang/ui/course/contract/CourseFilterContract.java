/*
 * Contract for a filtered course list: loadFilteredCourses takes a type id, a course-name text and
 * a module type, and the matching courses come back through showFilteredCourses.
 */
package com.quavifen.jiaotonganquanketang.ui.course.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CourseBean;

import java.util.List;

public interface CourseFilterContract {
    interface CourseFilterView extends BaseView {

        void showFilteredCourses(List<CourseBean> dataList);
    }

    abstract class CourseFilterPresenter extends BasePresenter<CourseFilterView> {
        public abstract void loadFilteredCourses(int typeId, String courseName, int moduleType);
    }
}
