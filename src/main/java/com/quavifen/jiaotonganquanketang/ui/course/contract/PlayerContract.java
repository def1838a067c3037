/*
 * Contract for online video playback. The presenter loads a play source for a course period and
 * hands it to showVideoPlay together with a video position. It also attaches the MyJzvdStd player,
 * switches fullscreen and the collect state, and submits watch logs. Playing state reaches the
 * view through showPlayState. getPlayPosition differs from the other presenter methods: it returns
 * its value directly as a long instead of through a view callback.
 */
package com.quavifen.jiaotonganquanketang.ui.course.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.VideoPlayBean;
import com.quavifen.jiaotonganquanketang.widget.MyJzvdStd;

/**
 * 描述:在线播放界面契约
 */
public interface PlayerContract {
    interface PlayerView extends BaseView {

        // 展示播放信息
        void showVideoPlay(VideoPlayBean bean, int videoPosition);

        void showPlayState(boolean isPlay);
    }

    abstract class PlayerPresenter extends BasePresenter<PlayerView> {
        // 加载播放信息
        public abstract void loadPlayerSource(String appId, String courseId, String periodId, int type);

        // 获取播放进度
        public abstract long getPlayPosition();

        // 提交播放记录
        public abstract void submitWatchLog(String appId, String courseId, String periodId, String mobileId, String cardId);

        // 设置播放状态
        public abstract void setPlayState(boolean isPlay, String courseId);

        // 设置收藏按钮状态
        public abstract void updateCollect(String courseId, boolean isCollect);

        // 设置全屏
        public abstract void setFullscreen(boolean fullscreen);

        // 添加播放源
        public abstract void attachVideoView(String appId, String courseId, String periodId, MyJzvdStd jzVideoPlayerStandard);
    }
}
