/*
 * Loads a chapter's video source, toggles the course's collected status, and runs a count-up timer
 * that adds up study time and reports it to the server. attachVideoView starts the timer once.
 * Each tick adds the elapsed count to the study time held when the timer started, and every tick
 * whose count is a multiple of 20 sends a watch log with the player's current position.
 * setFullscreen and setPlayState set flags that the tick reads, and either one makes the next tick
 * dispose the timer. A successful log posts event 12 on RxBus.
 */
package com.quavifen.jiaotonganquanketang.ui.course.presenter;

import android.util.Log;

import io.reactivex.disposables.Disposable;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.VideoPlayBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.RxHelper;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.ui.course.contract.PlayerContract;
import com.quavifen.jiaotonganquanketang.widget.MyJzvdStd;

import java.util.HashMap;
import java.util.Map;

public class VideoPlayPresenter extends PlayerContract.PlayerPresenter {
    /**
     * Read on each timer tick: when true, the tick disposes the timer instead of reporting.
     */
    private boolean stopped = false;
    /**
     * One-shot request: the next tick disposes the timer and sets this back to false.
     */
    private boolean finishRequested = false;
    private String taskId = "0";
    /**
     * Total counted study time. getPlayPosition returns it, and a restarted timer continues from
     * it rather than from zero.
     */
    private long studyDuration;
    /**
     * Non-null while a timer runs. attachVideoView returns early while it is set, so only one
     * timer exists at a time, and a new one can start only after a tick has nulled it.
     */
    private Disposable countTimer;


    @Override
    public void loadPlayerSource(String courseId,String taskId,String chapterId,int playType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("CourseId", courseId);
        params.put("TaskId", taskId);
        params.put("ChapterId", chapterId);
        addDisposable(apiServer.getChapterVideo(params), new BaseObserver<VideoPlayBean>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<VideoPlayBean> response) {
                // playType is not sent to the server; it only comes back to the view with the
                // loaded data.
                getView().showVideoPlay(response.getData(), playType);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public long getPlayPosition() {
        return studyDuration;
    }

    @Override
    public void submitWatchLog(String courseId, String taskId, String chapterId, String duration, String lastDuration) {
        // A duration of exactly "0" means there is nothing to report, so no request is made.
        // Errors from the request below are ignored.
        if (duration.equals("0")) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("CourseId", courseId);
        params.put("TaskId", StringUtil.isFullDef(taskId));
        params.put("ChapterId", chapterId);
        params.put("StudyDuration", duration);
        params.put("LastDuration", lastDuration);
        addDisposable(apiServer.studyCount(params), new BaseObserver(getView(), false) {
            @Override
            public void onSuccess(BaseResponse response) {
                RxBus.getDefault().post(new EventMessage<>(12, null));
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    @Override
    public void setPlayState(boolean finishRequested, String taskId) {
        this.finishRequested = finishRequested;
        this.taskId = taskId;
    }

    @Override
    public void updateCollect(String courseId,boolean isCollected) {
        // isCollected true sends "0" and false sends "1"; on success the view receives the same
        // isCollected value that was passed in.
        final String status = isCollected ? "0" : "1";
        HashMap<String, String> params = new HashMap<>();
        params.put("CourseId", courseId);
        params.put("Status", status);
        addDisposable(apiServer.collectCourse(params), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
                getView().showPlayState(isCollected);
                ToastUtil.showShort(response.getMessage());
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void setFullscreen(boolean stopped) {
        this.stopped = stopped;
    }

    @Override
    public void attachVideoView(String courseId,String taskId, String chapterId, MyJzvdStd jzvdStd) {
        if (countTimer != null) return;
        // Captured once so each tick adds its count to the total reached before this timer
        // started; for example, a base of 45 at tick 20 gives 65 and sends a report.
        final long baseStudyDuration = this.studyDuration;
        countTimer = RxHelper.countUp(0, new RxHelper.onCountdownOnClickListener() {
            @Override
            public void onCountdown(long time) {
                Log.e("RxHelper", "onCountdown: " + time);
                String currentPosition = "0";
                if (null != jzvdStd) {
                    // The position is the player's value divided by 1000 with the remainder
                    // dropped, or "0" when no player view is given.
                    currentPosition = String.valueOf(jzvdStd.getCurrentPositionWhenPlaying() / 1000);
                }
                studyDuration = baseStudyDuration + time;
                if (stopped) {
                    if (countTimer != null && !countTimer.isDisposed()) {
                        countTimer.dispose();
                        countTimer = null;
                    }
                } else {
                    // report progress every 20 ticks
                    if (time % 20 == 0) {
                        submitWatchLog(courseId, taskId, chapterId, String.valueOf(studyDuration), currentPosition);
                    }
                }
                // Checked after the report step, so a tick whose count is a multiple of 20 still
                // reports before the timer is disposed.
                if (finishRequested) {
                    finishRequested = false;
                    if (countTimer != null) {
                        countTimer.dispose();
                        countTimer = null;
                    }
                }
            }

            @Override
            public void onFinish() {
                String currentPosition = "0";
                if (null != jzvdStd) {
                    currentPosition = String.valueOf(jzvdStd.getCurrentPositionWhenPlaying() / 1000);
                }
                // The final log sends studyDuration plus one, with the same position lookup as a
                // regular tick.
                submitWatchLog(courseId, taskId, chapterId, String.valueOf(studyDuration + 1), currentPosition);
                if (countTimer != null && countTimer.isDisposed()) {
                    countTimer.dispose();
                    countTimer = null;
                }
            }
        });
    }

}
