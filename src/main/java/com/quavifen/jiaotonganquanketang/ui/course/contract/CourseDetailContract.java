package com.quavifen.jiaotonganquanketang.ui.course.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CourseDetailBean;

public interface CourseDetailContract {
    interface CourseDetailView extends BaseView {

        void showCourseDetail(CourseDetailBean courseDetailBean);

        /**
         * Collecting and cancelling come back as separate callbacks, though the presenter has a
         * single addToFavorites entry point.
         */
        void onCollectSuccess();

        void onCollectCancelled();
    }

    abstract class CourseDetailPresenter extends BasePresenter<CourseDetailView> {
        public abstract void loadCourseDetail(String id, int type);

        public abstract void addToFavorites(String id);

        public abstract void loadCourseCatalog(int hasAllChapter, String courseId);
    }
}
