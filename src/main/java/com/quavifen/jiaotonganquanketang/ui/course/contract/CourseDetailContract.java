package com.quavifen.jiaotonganquanketang.ui.course.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CourseDetailBean;

public interface CourseDetailContract {
    interface CourseDetailView extends BaseView {

        void showCourseDetail(CourseDetailBean courseDetailBean);

        /**
         * Collecting and cancelling a collection both come back through onCollectSuccess; a like
         * (favorCourse) comes back through onFavorSuccess.
         */
        void onCollectSuccess();

        void onFavorSuccess();
    }

    abstract class CourseDetailPresenter extends BasePresenter<CourseDetailView> {
        public abstract void collectCourse(String courseId, int status);

        public abstract void favorCourse(String courseId);

        public abstract void loadCourseDetail(int courseId, String taskId);
    }
}
