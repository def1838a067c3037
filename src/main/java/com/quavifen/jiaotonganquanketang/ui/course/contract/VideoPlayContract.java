package com.quavifen.jiaotonganquanketang.ui.course.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CourseDetailBean;
import com.quavifen.baselib.bean.CreateOrderBean;
import com.quavifen.baselib.bean.VideoPlayBean;
import com.quavifen.jiaotonganquanketang.widget.MyJzvdStd;

/**
 * Contract for the video play screen; the presenter also works on the MyJzvdStd player the view
 * passes in.
 */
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
     * Watch times and the three rating values are all Strings, so their format must match between
     * caller and presenter.
     */
    abstract class VideoPlayPresenter extends BasePresenter<VideoPlayView> {
        // 加载播放信息
        public abstract void loadPlayInfo(String courseId);

        // 开始播放
        public abstract void startPlay(String videoUrl, String title, String courseId, int hasAllChapter);

        // 更新观看记录
        public abstract void updateWatchRecord(String startTime, String endTime, boolean isFinish);

        // 提交评价
        public abstract void submitEvaluation(String communicate, String speak, String attitude, String content, String courseId);

        // 设置收藏状态
        public abstract void setFavorite(String courseId, boolean isPlay);

        // 设置播放器
        public abstract void attachPlayer(String url, String title, String cover, MyJzvdStd player);
    }
}
