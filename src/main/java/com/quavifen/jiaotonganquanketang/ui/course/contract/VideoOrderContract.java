/*
 * Contract pairing order creation with playback for one course. createOrder answers through
 * showCreateOrder, and loadVideoPlay, which takes course, task and chapter ids, answers through
 * showVideoPlay.
 */
package com.quavifen.jiaotonganquanketang.ui.course.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CreateOrderBean;
import com.quavifen.baselib.bean.VideoPlayBean;

public interface VideoOrderContract {
    interface VideoOrderView extends BaseView {

        void showCreateOrder(CreateOrderBean creatOrderBean);

        void showVideoPlay(VideoPlayBean videoPlayBean);
    }

    abstract class VideoOrderPresenter extends BasePresenter<VideoOrderView> {
        public abstract void createOrder(String courseId);

        public abstract void loadVideoPlay(String courseId, String taskId, String chapterId);
    }
}
