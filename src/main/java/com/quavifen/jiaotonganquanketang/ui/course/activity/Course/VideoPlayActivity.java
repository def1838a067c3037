/*
 * Plays a course chapter video in landscape, records how long the learner watches, and runs
 * optional face checks during playback. The presenter loads a chapter and calls showVideoPlay,
 * which either swaps the URL in the running player or posts event 13; eventBus turns that event
 * into a full player setup and starts a one-second progress timer. The timer passes ticks to
 * progressHandler on the main thread, which counts them and sends a watch log through the
 * presenter every so often; the count and position are posted again as event 16 on destroy. When
 * the study detail asks for it, face callbacks from the player pause playback behind a dialog, and
 * a second timer opens a recognition screen after the configured number of minutes.
 */
package com.quavifen.jiaotonganquanketang.ui.course.activity.Course;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.ui.utils.BrightnessUtils;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JZDataSource;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CourseDetailBean;
import com.quavifen.baselib.bean.QualityConfig;
import com.quavifen.baselib.bean.StudyDetailBean;
import com.quavifen.baselib.bean.VideoDurationBean;
import com.quavifen.baselib.bean.VideoPlayBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.baselib.util.rxbus.Subscribe;
import com.quavifen.baselib.util.rxbus.ThreadMode;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.contract.PlayerContract;
import com.quavifen.jiaotonganquanketang.ui.course.presenter.VideoPlayPresenter;
import com.quavifen.jiaotonganquanketang.ui.task.FaceDetectExpActivity;
import com.quavifen.jiaotonganquanketang.ui.task.FaceLivenseActivity;
import com.quavifen.jiaotonganquanketang.util.PreferenceHelper;
import com.quavifen.jiaotonganquanketang.widget.MyJzvdStd;
import com.quavifen.jiaotonganquanketang.widget.baidu.QualityConfigManager;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.HtmlMessageDialog;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.SingleButtonDialog;

import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity that hosts the player, acts as the presenter's view, handles the back and collect
 * clicks and receives face-count callbacks from the player.
 */
@SuppressLint("NonConstantResourceId")
public class VideoPlayActivity extends BaseActivity<VideoPlayPresenter> implements PlayerContract.PlayerView, View.OnClickListener, MyJzvdStd.FaceCallback {


    /**
     * Views are filled in from the layout by id by VideoPlayActivity_ViewBinding before any method
     * here touches them.
     */
    @BindView(R.id.jz_course_details)
    MyJzvdStd jzVideo;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.lin_course_details_title)
    LinearLayout linCourseDetailTitle;
    @BindView(R.id.cb_course_details_coll)
    CheckBox cbColl;
    @BindView(R.id.tv_course_details_title)
    TextView tvTitle;

    private CourseDetailBean courseDetail;
    private StudyDetailBean studyDetail;

    private String courseId;
    private String taskId;
    /**
     * Static, so it keeps the last chapter id across instances; each loaded video overwrites it,
     * and every watch log and duration post reads it.
     */
    public static String chapterId;
    /**
     * Set to the running activity in bindView and never cleared here.
     */
    public static VideoPlayActivity instance;
    private HtmlMessageDialog faceDialog;
    private SingleButtonDialog monitorDialog;

    private Timer faceTimer;
    Timer progressTimer;
    /**
     * Last known playback position in whole seconds, kept as a string because it goes straight
     * into the watch log and the duration bean.
     */
    private String playPosition = "0";
    /**
     * Written by the player callbacks on the main thread and read by the progress TimerTask on the
     * timer's thread to choose the message code.
     */
    private boolean isPaused = false;

    /**
     * Tick count since the last report; it starts at 1 and is set back to 1 after each upload.
     */
    private int reportCounter = 1;
    /**
     * Created during field initialisation, so it runs on the activity's main looper; the Timer
     * thread only posts messages here, and all counter and presenter work happens on the main
     * thread.
     */
    private Handler progressHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Trace: starting from 1, the 19th tick brings the counter to 20, so the log
                    // goes out with "20" and the count drops back to 1. Code 2, sent while paused,
                    // matches no case, so paused seconds are not counted.
                    reportCounter++;
                    if (jzVideo != null) {
                        // Milliseconds are divided by 1000 with integer division; for example
                        // 125700 ms becomes "125".
                        long currentSeconds = jzVideo.getCurrentPositionWhenPlaying() / 1000;
                        playPosition = String.valueOf(currentSeconds);
                    }
                    // Upload the watch log once every 20 ticks
                    if (reportCounter >= 20) {
                        mPresenter.submitWatchLog(courseId, taskId,
                                chapterId, "" + reportCounter, playPosition);
                        reportCounter = 1;
                    }
                    Log.e(TAG, "handleMessage: "+reportCounter);
                    break;
                case 3:
                    // Code 3 reports the current count through the event bus and not through the
                    // presenter, then starts the count over.
                    postStudyDuration();
                    reportCounter = 1;
                    break;
            }
            return false;
        }
    });
    /**
     * Seconds counted since the face timer started; it is compared against the configured minutes
     * times 60.
     */
    private int faceCheckSeconds = 0;
    private Handler faceHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (message.what == 1) {
                faceCheckSeconds++;
                // Exact equality: with a recognition time of 5 the screen opens on the 300th tick.
                // A time of 0 gives a target of 0, which a counter that is already at 1 can never
                // equal.
                if (studyDetail != null && faceCheckSeconds == (studyDetail.getFaceRecognitionTime() * 60)) {
                    faceCheckSeconds = 0;
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 4);
                    bundle.putString("taskId", taskId);
                    bundle.putString("id", courseId);
                    bundle.putSerializable("studyDetail", studyDetail);
                    // Type 1 opens the detection screen; any other value opens the liveness
                    // screen. Both get the same bundle.
                    if (studyDetail.getFaceRecognitionType() == 1) {
                        startActivity(FaceDetectExpActivity.class, bundle);
                    } else {
                        startActivity(FaceLivenseActivity.class, bundle);
                    }
                    // The timer stops after one launch; onLeft in the face dialog starts it again.
                    faceTimer.cancel();
                }
                Log.e(TAG, "handleMessage: " + faceCheckSeconds);
            }
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void bindView() {
        instance = this;
        hideTitle();
        // Forcing landscape triggers onConfigurationChanged, and that is where the first chapter
        // load starts.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The boolean result is not checked; when no quality config loads, the SDK keeps its
        // earlier settings.
        initFaceConfig();
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventMessage eventMessage) {
        super.eventBus(eventMessage);
        if (eventMessage.code == 13) {
            Bundle bundle = (Bundle) eventMessage.getData();
            VideoPlayBean videoPlay = (VideoPlayBean) bundle.getSerializable("data");
            String url = StringUtil.isFullDef(videoPlay.getVideoUrl_M(), "");
            String name = StringUtil.isFullDef(videoPlay.getChapterName(), "");
            // The last position comes in seconds and the player wants milliseconds; for example 90
            // becomes 90000 and is applied as the seek target when playback starts.
            long position = videoPlay.getLastDuration() * 1000;
            long maxDuration = videoPlay.getMaxStudyDuration();
            chapterId = String.valueOf(videoPlay.getChapterId());
            jzVideo.setUp(url, name, 1);
            // The maximum studied duration is also scaled from seconds to ms before it goes to
            // setPro.
            long progress = maxDuration * 1000;
            Log.i("JZVD1","最大值："+progress);
            jzVideo.setPro(progress);
            jzVideo.seekToInAdvance=position;
            // Each code-13 event restarts the one-second progress timer.
            startProgressTimer();
            jzVideo.startVideo();
            jzVideo.gotoFullscreen();
            // The camera preview is only set up when a study detail came in with the extras.
            if (studyDetail != null) {
                jzVideo.initCamera(this, studyDetail.getIsVideoSurv(), jzVideo.getSurfaceView());
            }
            jzVideo.setOnFaceCallBack(this);
            jzVideo.setOnCallBack(new MyJzvdStd.PlayerCallback() {
                @Override
                public void onStart() {
                    isPaused = false;
                    // Playback start triggers a face check only when video surveillance is on and
                    // the player has no faces in its list yet.
                    if (studyDetail != null && studyDetail.getIsVideoSurv() && jzVideo.getFacesList().size() <= 0) {
                        checkFaceDetection();
                    }
                }

                @Override
                public void onPause() {
                    isPaused = true;
                }

                @Override
                public void onResume() {
                    isPaused = false;
                }

                @Override
                public void onAutoComplete() {
                    isPaused = true;
                    // Sends the partial tick count when playback ends, then resets it.
                    mPresenter.submitWatchLog(courseId, taskId,
                            chapterId, "" + reportCounter,playPosition);
                    reportCounter = 1;
                }

                @Override
                public void onChapterSelected(String name, int position) {
                    // Picking another chapter reloads through the presenter, which calls
                    // showVideoPlay again with the chosen position as clickState.
                    mPresenter.loadPlayerSource(courseId, taskId, name, position);
                }

                @Override
                public void onProgress() {
                }
            });
        }
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Missing ids fall back to empty strings; courseDetail and studyDetail may be null, but
        // courseDetail is dereferenced in onConfigurationChanged.
        courseId = bundle.getString("courseId", "");
        taskId = bundle.getString("taskId", "");
        chapterId = bundle.getString("chapterId", "");
        courseDetail = (CourseDetailBean) bundle.getSerializable("data");
        studyDetail = (StudyDetailBean) bundle.getSerializable("studyDetail");
    }

    @Override
    @OnClick({R.id.iv_course_details_left, R.id.cb_course_details_coll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_course_details_left:
                finish();
                break;
            case R.id.cb_course_details_coll:
                boolean isCollect = cbColl.isChecked();
                // Sends the box's new checked state, so a tick sets the collect flag and an untick
                // clears it.
                mPresenter.updateCollect(courseId, isCollect);
                break;
        }
    }

    /**
     * Hands the study detail to the player only when one was passed in.
     */
    private void bindStudyDetail() {
        if (studyDetail != null) {
            jzVideo.setStudyDetailBean(studyDetail);
        }
    }

    @Override
    public void showPlayState(boolean checkState) {
        cbColl.setChecked(checkState);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // An undefined orientation loads the chapter at once. Otherwise, with surveillance on,
        // loading waits until the learner confirms the monitoring dialog. In every branch the
        // player gets the activity, the study detail and the chapter list before loadPlayerSource
        // runs with clickState 1.
        if (newConfig.orientation == Configuration.ORIENTATION_UNDEFINED) {
            jzVideo.setActivity(this);
            bindStudyDetail();
            jzVideo.setChapter(courseDetail.getChapters());
            mPresenter.loadPlayerSource(courseId, taskId, chapterId, 1);
        } else {
            if (studyDetail != null && studyDetail.getIsVideoSurv()) {
                if (monitorDialog == null)
                    monitorDialog = new SingleButtonDialog(this, 0.5f);
                monitorDialog.setTitleText("学习过程中会打开实时监控窗口，\n请保持人脸在监控视频窗口内，谢谢！");
                monitorDialog.setYesText("确定");
                monitorDialog.setYesColor(getResources().getColor(R.color.color_F02A2E));
                monitorDialog.setTouchOutsideCancel(false);
                monitorDialog.setListener(new SingleButtonDialog.OnYesClickListener() {
                    @Override
                    public void onConfirm() {
                        monitorDialog.dismiss();
                        jzVideo.setActivity(VideoPlayActivity.this);
                        bindStudyDetail();
                        jzVideo.setChapter(courseDetail.getChapters());
                        mPresenter.loadPlayerSource(courseId, taskId, chapterId, 1);
                    }
                });
                monitorDialog.show();
            } else {
                jzVideo.setActivity(this);
                bindStudyDetail();
                jzVideo.setChapter(courseDetail.getChapters());
                mPresenter.loadPlayerSource(courseId, taskId, chapterId, 1);
            }

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Raises screen brightness before super.onCreate builds the layout.
        requestCameraPermission();
        super.onCreate(savedInstanceState);
    }

    /**
     * Copies thresholds from the quality config for the saved tab into the face SDK's shared
     * config, adds fixed size, crop and timing values, and writes the config back. Returns false
     * and leaves the SDK alone when no quality config loads.
     */
    private boolean initFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // -1 means no saved choice, so the app-wide tab index is used instead.
        int tabIndex = (int) new PreferenceHelper(mContext).get("quality_save", -1);
        if (tabIndex == -1)
            tabIndex = App.tabIndex;
        QualityConfigManager languageManage = QualityConfigManager.getInstance();
        languageManage.loadQualityFile(mContext.getApplicationContext(), tabIndex);
        QualityConfig qualityConfig = languageManage.getConfig();
        if (qualityConfig == null) {
            return false;
        }
        config.setBlurnessValue(qualityConfig.getBlur());
        config.setBrightnessValue(qualityConfig.getMinIllum());
        config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
        config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
        config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        config.setHeadPitchValue(qualityConfig.getPitch());
        config.setHeadYawValue(qualityConfig.getYaw());
        config.setHeadRollValue(qualityConfig.getRoll());

        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setEyeClosedValue(0.7f);
        config.setCacheImageNum(3);
        config.setLivenessTypeList(App.livenessList);
        config.setLivenessRandom(App.isLivenessRandom);
        config.setSound(App.isSoundOn);
        config.setScale(1f);
        config.setCropHeight(640);
        config.setCropWidth(480);
        config.setEnlargeRatio(1.5f);
        config.setSecType(0);
        // Detection time limit in milliseconds, here 15 seconds.
        config.setTimeDetectModule(15000L);
        config.setFaceFarRatio(0.4f);
        config.setFaceClosedRatio(1.0f);
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }

    private void requestCameraPermission() {
        // Sets brightness to the current level plus 100.
        BrightnessUtils.setBrightness(VideoPlayActivity.this,
                BrightnessUtils.getScreenBrightness(VideoPlayActivity.this) + 100);
    }

    /**
     * Packs the current tick count and position into a VideoDurationBean and posts it as event 16
     * for other subscribers.
     */
    private void postStudyDuration() {
        Bundle bundle = new Bundle();
        VideoDurationBean duration = new VideoDurationBean(courseId, taskId, chapterId, String.valueOf(reportCounter), playPosition);
        bundle.putSerializable("studyBean", duration);
        RxBus.getDefault().post(new EventMessage<>(16, bundle));
    }

    @Override
    protected void onDestroy() {
        if (faceDialog != null)
            faceDialog.dismiss();
        if (monitorDialog != null)
            monitorDialog.dismiss();
        // Posted before the player is released and the timers are cancelled, so it carries the
        // last counter and position values.
        postStudyDuration();
        super.onDestroy();
        if (jzVideo != null) {
            jzVideo.releaseCamera();
            jzVideo.pauseFaceDetection();
            Jzvd.releaseAllVideos();
        }
        if (faceTimer != null)
            faceTimer.cancel();
        if (progressTimer != null)
            progressTimer.cancel();
        // Puts the orientation back after the forced landscape set in bindView.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (jzVideo != null) {
            // Position is captured before Jzvd.releaseAllVideos() runs.
            playPosition = String.valueOf(jzVideo.getCurrentPositionWhenPlaying() / 1000);
        }
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (jzVideo != null) {
            jzVideo.releaseCamera();
            jzVideo.pauseFaceDetection();
            Jzvd.releaseAllVideos();
        }
        // Event 12 is also posted when the learner quits from the face dialog.
        RxBus.getDefault().post(new EventMessage<>(12, null));
    }

    @Override
    public void onFacesDetected(int faceSize) {
        if (faceSize > 0) {
            if (faceDialog != null) {
                faceDialog.dismiss();
            }
            Jzvd.goOnPlayOnResume();
        } else {
            checkFaceDetection();
        }
    }

    private void checkFaceDetection() {
        // Playback pauses before the player state is checked, so it stops in both state branches
        // below.
        Jzvd.goOnPlayOnPause();
        if (jzVideo != null) {
            if (jzVideo.state == 6 ) {
                // The dialog is created once and reused, but its listener is set again on every
                // call.
                if (faceDialog == null)
                    faceDialog = new HtmlMessageDialog(this, 0.5f);
                faceDialog.setHtmlContent("<br>未检测到人脸<br />请保持人脸在监控视频窗口内，谢谢！");
                faceDialog.setLeftText("继续学习");
                faceDialog.setRightText("退出学习");
                faceDialog.setListener(new HtmlMessageDialog.OnButtonClickListener() {
                    @Override
                    public void onLeft() {
                        faceDialog.dismiss();
                        // Continue resumes only if a face is present now; otherwise
                        // onFacesDetected(0) runs this method again and the dialog comes back. The
                        // face timer restarts only when face recognition is on.
                        if (jzVideo.getFacesList().size() > 0) {
                            Jzvd.goOnPlayOnResume();
                            if (studyDetail != null && studyDetail.getIsFaceRecognition()) {
                                startFaceTimer(studyDetail.getFaceRecognitionTime() * 60);
                            }
                        } else {
                            onFacesDetected(0);
                        }

                    }

                    @Override
                    public void onRight() {
                        faceDialog.dismiss();
                        // Quitting releases the camera, stops detection, posts event 12 and closes
                        // the activity.
                        jzVideo.releaseCamera();
                        jzVideo.pauseFaceDetection();
                        RxBus.getDefault().post(new EventMessage<>(12, null));
                        finish();
                    }
                });
                if (!faceDialog.isShowing()) {
                    // The dialog is shown only if it is not already up, the player reports it is
                    // playing and no faces are listed.
                    if (jzVideo.isPlaying && jzVideo.getFacesList().size() == 0) {
                        faceDialog.show();
                    }
                }
            } else if (jzVideo != null && jzVideo.state == 5) {
                Jzvd.goOnPlayOnPause();
                if (faceTimer != null)
                    faceTimer.cancel();
            }
        }
    }

    /**
     * Ticks faceHandler once a second after a one-second delay. The argument only blocks a start
     * when it is zero or negative; the launch point comes from the study detail inside
     * faceHandler.
     */
    private void startFaceTimer(long time) {
        if (time <= 0) {
            return;
        }
        // Any earlier Timer is cancelled before a new one replaces the field.
        if (faceTimer != null)
            faceTimer.cancel();
        faceTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                // The Timer runs on its own thread, so the tick is handed to faceHandler to be
                // processed on the main thread.
                faceHandler.sendMessage(message);
            }
        };
        faceTimer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Same one-second schedule as the face timer. Each task chooses code 2 while paused and code 1
     * otherwise, so paused time is not counted.
     */
    private void startProgressTimer() {
        if (progressTimer != null)
            progressTimer.cancel();
        progressTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                if (isPaused) {
                    message.what = 2;
                } else {
                    message.what = 1;
                }
                progressHandler.sendMessage(message);
            }
        };
        progressTimer.schedule(task, 1000, 1000);
    }
    @Override
    public void showVideoPlay(VideoPlayBean videoPlay, int clickState) {
        // The title bar stays visible only when there is no URL, which leaves a way back while the
        // error shows.
        linCourseDetailTitle.setVisibility(StringUtil.isNullOrEmpty(videoPlay.getVideoUrl_M()) ? View.VISIBLE : View.GONE);
        if (StringUtil.isNullOrEmpty(videoPlay.getVideoUrl_M())) {
            showError("播放地址无效");
        } else {
            if (clickState == 2) {
                if (studyDetail != null)
                    jzVideo.initCamera(this, studyDetail.getIsVideoSurv(), jzVideo.getSurfaceView());
                String url = StringUtil.isFullDef(videoPlay.getVideoUrl_M(), "");
                String name = StringUtil.isFullDef(videoPlay.getChapterName(), "");
                long position = videoPlay.getLastDuration() * 1000;
                long maxDuration = videoPlay.getMaxStudyDuration();
                chapterId = String.valueOf(videoPlay.getChapterId());
                // A one-entry map under the chapter name gives a data source with a single URL at
                // index 0 and looping turned off.
                LinkedHashMap map = new LinkedHashMap();
                map.put(name, url);
                JZDataSource jzDataSource = new JZDataSource(map, name);
                jzDataSource.currentUrlIndex = 0;
                jzDataSource.looping = false;
                jzVideo.seekToInAdvance=position;
                jzVideo.changeUrl(jzDataSource, position);
                jzVideo.setPro(maxDuration * 1000);
                // Hands the player view to the presenter together with the current ids.
                mPresenter.attachVideoView(courseId, taskId, chapterId, jzVideo);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", videoPlay);
                RxBus.getDefault().post(new EventMessage<>(13, bundle));
            }
        }
    }

}
