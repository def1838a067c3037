/*
 * Handles the video player screen's requests: creating an order, fetching a chapter's video for a
 * list position, reloading course details, reporting study progress and switching the favorite
 * state. Each request builds a string map, subscribes via addDisposable with a BaseObserver, and
 * calls one view method on success. Errors are toasted except for study reports, which stay
 * silent. The favorite call sends a status opposite to the flag it is given, then shows that flag.
 */
package com.quavifen.jiaotonganquanketang.ui.course.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CourseDetailBean;
import com.quavifen.baselib.bean.CreateOrderBean;
import com.quavifen.baselib.bean.VideoPlayBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.course.contract.VideoPlayContract;
import com.quavifen.jiaotonganquanketang.widget.MyJzvdStd;

import java.util.HashMap;
import java.util.Map;

public class PlayerPresenter extends VideoPlayContract.VideoPlayPresenter {


    @Override
    public void attachPlayer(String courseId, String taskId, String chapterId, MyJzvdStd player) {

    }

    @Override
    public void createOrder(String courseId) {
        HashMap<String, String> params =new HashMap<>();
        params.put( "CourseId", courseId);
        addDisposable(apiServer.createCourseOrder( params), new BaseObserver<CreateOrderBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<CreateOrderBean> response) {
                getView().showOrderCreated(response.getData());
            }
        });
    }

    @Override
    public void startPlay(String courseId, String taskId, String chapterId,int position) {
        HashMap<String, String> params =new HashMap<>();
        params.put( "CourseId", courseId);
        params.put( "TaskId", taskId);
        params.put( "ChapterId", chapterId);
        addDisposable(apiServer.getChapterVideo( params), new BaseObserver<VideoPlayBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<VideoPlayBean> response) {
                // position is not sent to the server; the callback holds it and returns it with
                // the play info, so the view can match the result to the entry that asked.
                getView().showPlayInfo(response.getData(),position);
            }
        });
    }




    @Override
    public void loadCourseDetail(String courseId, String taskId, boolean hideLoading) {
        HashMap<String, String> params =new HashMap<>();
        params.put( "CourseId", courseId);
        params.put( "taskId", taskId);
        // hideLoading is inverted for BaseObserver's flag and passed on to showCourseDetail, so a
        // quiet reload and a normal load share one request path.
        addDisposable(apiServer.getCourseDetail( params), new BaseObserver<CourseDetailBean>(getView(),!hideLoading) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<CourseDetailBean> response) {
                getView().showCourseDetail(response.getData(),hideLoading);
            }
        });
    }

    @Override
    public void reportStudy(String courseId, String taskId, String chapterId, String duration, String time) {
        // Only the exact text "0" skips the report; any other value, even "00", is sent, and a
        // null duration throws here.
        if(duration.equals("0")){
            return;
        }

        HashMap<String, String> params =new HashMap<>();
        params.put( "CourseId", courseId);

        // TaskId alone goes through isFullDef before being sent; the other ids are put as given.
        params.put( "TaskId", StringUtil.isFullDef(taskId));
        params.put( "ChapterId", chapterId);
        params.put("StudyDuration", duration);//学习时长
        params.put("LastDuration", time);//学习到的当前位置
        // Both outcomes are ignored, so a failed report is neither retried nor shown to the user.
        addDisposable(apiServer.studyCount( params), new BaseObserver(getView(),false) {
            @Override
            public void onError(String msg) {
            }

            @Override
            public void onSuccess(BaseResponse response) {
            }
        });
    }

    /**
     *   收藏
     */
    @Override
    public void setFavorite(String courseId,boolean isFavorite) {
        // status is the inverse of isFavorite: true sends "0" and false sends "1".
        String status;
        if(isFavorite){
            status="0";
        }else{
            status="1";
        }
        HashMap<String, String> params =new HashMap<>();
        params.put( "CourseId", courseId);
        params.put( "Status", status);
        addDisposable(apiServer.collectCourse( params), new BaseObserver(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // The view receives isFavorite exactly as passed in, not the derived status text.
                getView().showFavoriteState(isFavorite);
                ToastUtil.showShort(response.getMessage());
            }
        });
    }

}
