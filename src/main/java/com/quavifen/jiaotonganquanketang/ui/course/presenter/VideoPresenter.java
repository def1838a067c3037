/*
 * Fetches a chapter's video and, when the server's error asks for a purchase, creates an order for
 * the course instead. Both requests go through addDisposable with a BaseObserver. The video result
 * goes to showVideoPlay and the order result goes to showCreateOrder.
 */
package com.quavifen.jiaotonganquanketang.ui.course.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CreateOrderBean;
import com.quavifen.baselib.bean.VideoPlayBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.course.contract.VideoOrderContract;

import java.util.HashMap;
import java.util.Map;

public class VideoPresenter extends VideoOrderContract.VideoOrderPresenter  {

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
                getView().showCreateOrder(response.getData());
            }
        });
    }

    @Override
    public void loadVideoPlay(String courseId, String taskId, String chapterId) {
        HashMap<String, String> params =new HashMap<>();
        params.put( "CourseId", courseId);
        params.put( "TaskId", taskId);
        //章节Id
        params.put( "ChapterId", chapterId);
        // This fetch uses a false BaseObserver flag, unlike the order request, which passes true.
        addDisposable(apiServer.getChapterVideo( params), new BaseObserver<VideoPlayBean>(getView(), false) {
            @Override
            public void onError(String msg) {
                // An error message containing "购买" (buy) starts createOrder for the same course
                // instead of a toast; any other message is toasted.
                if(msg.contains("购买")){
                    createOrder(courseId);
                }else{
                    ToastUtil.showShort(msg);
                }
            }

            @Override
            public void onSuccess(BaseResponse<VideoPlayBean> response) {
                getView().showVideoPlay(response.getData());
            }
        });
    }
}
