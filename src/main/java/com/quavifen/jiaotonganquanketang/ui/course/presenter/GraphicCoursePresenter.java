/*
 * Loads the text content of a course chapter for a task and reports how long the user studied it.
 * Both calls send string parameters through addDisposable with a BaseObserver and toast server
 * errors. On success, the loaded content goes to showGraphicCourse, and a recorded study time ends
 * in a bare onSuccess on the view.
 */
package com.quavifen.jiaotonganquanketang.ui.course.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.GraphicCourseBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.course.contract.GraphicCourseContract;

import java.util.HashMap;
import java.util.Map;

public class GraphicCoursePresenter extends GraphicCourseContract.GraphicCoursePresenter {

    @Override
    public void loadGraphicCourse( String courseId, String taskId) {
        HashMap<String, String> params =new HashMap<>();
        // Appending "" leaves a String unchanged, except that null becomes the text "null".
        params.put( "CourseId",courseId+"");
        params.put("TaskId",taskId+"");
        addDisposable(apiServer.getChapterText( params), new BaseObserver<GraphicCourseBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<GraphicCourseBean> response) {
                getView().showGraphicCourse(response.getData());
            }
        });
    }

    @Override
    public void submitGraphicCourse(String courseId, String taskId, String chapterId, String studyDuration) {
        HashMap<String, String> params =new HashMap<>();
        params.put( "CourseId",courseId+"");
        params.put("TaskId",taskId+"");
        params.put("ChapterId",chapterId+"");
        // studyDuration is sent exactly as the caller formatted it; no unit conversion happens
        // here.
        params.put("StudyDuration",studyDuration+"");
        addDisposable(apiServer.studyCount( params), new BaseObserver(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                getView().onSuccess();
            }
        });
    }


}
