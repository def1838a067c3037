/*
 * Contract for a screen showing both courses and info items. loadCourses feeds showCourses, while
 * loadCourseInfo, filtered by a featured flag, a type and a keyword, feeds showInfoList.
 */
package com.quavifen.jiaotonganquanketang.ui.course.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.bean.InfoBean;

import java.util.List;

public interface CourseInfoContract {
    interface CourseInfoView extends BaseView {

        void showCourses(List<CourseBean> dataList);

        void showInfoList(List<InfoBean> dataList);
    }

    abstract class CourseInfoPresenter extends BasePresenter<CourseInfoView> {
        public abstract void loadCourses(int position, String courseId, int typeId);

        public abstract void loadCourseInfo(int isFeatured, int type, String keyword);
    }
}
