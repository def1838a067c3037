/*
 * Contract for a graphic course keyed by a paper id and a user id. loadGraphicCourse delivers
 * content to showGraphicCourse, and submitGraphicCourse sends answers and times as Strings, with
 * onSuccess as its completion callback.
 */
package com.quavifen.jiaotonganquanketang.ui.course.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.GraphicCourseBean;

public interface GraphicCourseContract {
    interface GraphicCourseView extends BaseView {

        void showGraphicCourse(GraphicCourseBean graphicCourseBean);

        void onSuccess();

    }

    abstract class GraphicCoursePresenter extends BasePresenter<GraphicCourseView> {
        public abstract void loadGraphicCourse(String paperId, String userId);

        public abstract void submitGraphicCourse(String paperId, String answers, String times, String userId);
    }
}
