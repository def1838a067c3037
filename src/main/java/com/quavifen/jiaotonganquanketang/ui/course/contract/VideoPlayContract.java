/*
 * Contract for the course video screen. The presenter creates orders, starts playback, loads
 * course details, reports study records, sets the favourite state and attaches a MyJzvdStd player
 * with its url, title and cover. Results return through four view callbacks: course details with a
 * play flag, play info with an int sync flag, favourite state, and the created order.
 * loadCourseDetail takes a hideLoading flag so a caller can refresh details without the loading
 * display.
 */
package com.quavifen.jiaotonganquanketang.ui.course.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CourseDetailBean;
import com.quavifen.baselib.bean.CreateOrderBean;
import com.quavifen.baselib.bean.VideoPlayBean;
import com.quavifen.jiaotonganquanketang.widget.MyJzvdStd;

public interface VideoPlayContract {
    interface VideoPlayView extends BaseView {

        // 展示课程详情信息
        void showCourseDetail(CourseDetailBean courseBean, boolean isPlay);

        // 展示播放信息
        void showPlayInfo(VideoPlayBean bean, int isSyncH5);

        // 展示收藏状态
        void showFavoriteState(boolean isCollect);

        // 展示创建订单结果
        void showOrderCreated(CreateOrderBean bean);
    }

    /**
     * Study durations and play positions are all Strings, so their format must match between
     * caller and presenter.
     */
    abstract class VideoPlayPresenter extends BasePresenter<VideoPlayView> {
        // 创建订单
        public abstract void createOrder(String courseId);

        // 开始播放
        public abstract void startPlay(String videoUrl, String title, String courseId, int hasAllChapter);

        // 获取课程详情
        public abstract void loadCourseDetail(String courseId, String taskId, boolean hideLoading);

        // 上报学习记录
        public abstract void reportStudy(String courseId, String taskId, String chapterId, String duration, String time);

        // 设置收藏状态
        public abstract void setFavorite(String courseId, boolean isPlay);

        // 设置播放器
        public abstract void attachPlayer(String url, String title, String cover, MyJzvdStd player);
    }
}
