/*
 * Makes the course detail screen's server calls: collecting a course with a status value, favoring
 * it, and loading its details for a task. Each call puts its arguments into a string map, runs the
 * request through addDisposable with a BaseObserver, and toasts any error message. On success each
 * call invokes one view method. Collect and favor only signal success and ignore the returned
 * data; the detail load hands the response body to showCourseDetail.
 */
package com.quavifen.jiaotonganquanketang.ui.course.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CourseDetailBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.course.contract.CourseDetailContract;

import java.util.HashMap;
import java.util.Map;

public class CourseDetailPresenter extends CourseDetailContract.CourseDetailPresenter   {
    @Override
    public void collectCourse( String courseId,int status) {
        HashMap<String, String> params =new HashMap<>();
        // courseId arrives as a String and is stored unchanged, while loadCourseDetail takes an
        // int and converts it.
        params.put( "CourseId", courseId);
        // status is sent as decimal text, for example 1 becomes "1".
        params.put( "status", status+"");
        addDisposable(apiServer.collectCourse( params), new BaseObserver<CourseDetailBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<CourseDetailBean> response) {
                getView().onCollectSuccess();
            }
        });
    }


    @Override
    public void favorCourse(String courseId) {
        HashMap<String, String> params =new HashMap<>();
        params.put( "CourseId", courseId);
        addDisposable(apiServer.favorCourse( params), new BaseObserver<CourseDetailBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<CourseDetailBean> response) {
                getView().onFavorSuccess();
            }
        });
    }

    /**
     * 课程目录
     */
    @Override
    public void loadCourseDetail(int courseId, String taskId) {
        HashMap<String, String> params =new HashMap<>();
        params.put( "CourseId", courseId+"");
        // taskId is put in as given, so a null taskId becomes a null value in the map.
        params.put( "taskId", taskId);
        addDisposable(apiServer.getCourseDetail( params), new BaseObserver<CourseDetailBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<CourseDetailBean> response) {
                getView().showCourseDetail(response.getData());
            }
        });
    }



}
