/*
 * Shows one course's details and runs its in-page study session: the course header and start
 * button, a tab pager, the video player, periodic study reports and face checks. bindView asks the
 * presenter for the course detail using the courseId and taskId that getBundleExtras reads from
 * the start bundle. showCourseDetail picks a start-button state and builds the tabs, and onClick
 * then either plays a chapter or opens the graphic course, first passing a face check when a task
 * requires one. Playback runs two one-second timers whose tasks post messages to the handler: code
 * 1 adds to watchCount and reports every 20 counts, and code 4 adds to faceTick and opens a
 * monitoring face check once the configured minutes pass. isPaused, set by player callbacks,
 * lifecycle methods and the face dialog, decides whether a tick counts toward either total.
 */
package com.quavifen.jiaotonganquanketang.ui.course.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.utils.DensityUtils;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JZDataSource;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CourseDetailBean;
import com.quavifen.baselib.bean.CreateOrderBean;
import com.quavifen.baselib.bean.QualityConfig;
import com.quavifen.baselib.bean.StudyDetailBean;
import com.quavifen.baselib.bean.TabEntity;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.bean.VideoPlayBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.DisplayUtil;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.net.NetWorkUtils;
import com.quavifen.baselib.util.rxbus.Subscribe;
import com.quavifen.baselib.util.rxbus.ThreadMode;
import com.quavifen.baselib.util.statusBar.StatusBarUtils;
import com.quavifen.baselib.widget.PagerFragmentAdapter;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.util.ActivityHelper;
import com.quavifen.jiaotonganquanketang.util.BitmapUtil;
import com.quavifen.jiaotonganquanketang.util.SharedPreferencesUtil;
import com.quavifen.jiaotonganquanketang.ui.course.activity.Course.GraphicCourseActivity;
import com.quavifen.jiaotonganquanketang.ui.course.activity.Course.OrderConfirmActivity;
import com.quavifen.jiaotonganquanketang.ui.course.presenter.PlayerPresenter;
import com.quavifen.jiaotonganquanketang.ui.course.contract.VideoPlayContract;
import com.quavifen.jiaotonganquanketang.ui.course.fragment.Course1Fragment;
import com.quavifen.jiaotonganquanketang.ui.course.fragment.Course2Fragment;
import com.quavifen.jiaotonganquanketang.ui.course.fragment.Course3Fragment;
import com.quavifen.jiaotonganquanketang.ui.login.activity.LoginActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.auth.NameActivity;
import com.quavifen.jiaotonganquanketang.ui.task.FaceDetectExpActivity;
import com.quavifen.jiaotonganquanketang.ui.task.FaceLivenseActivity;
import com.quavifen.jiaotonganquanketang.widget.MyJzvdStd;
import com.quavifen.jiaotonganquanketang.widget.baidu.QualityConfigManager;
import com.quavifen.jiaotonganquanketang.widget.popw.PermissionPopupView;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.HtmlMessageDialog;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.SingleButtonDialog;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the presenter's view, receiving showCourseDetail, showPlayInfo, showFavoriteState and
 * showOrderCreated, and as the player's face callback through onFacesDetected; the bound header
 * views route their clicks to onClick.
 */
@SuppressLint("NonConstantResourceId")
public class CourseDetailsActivity extends BaseActivity<PlayerPresenter> implements VideoPlayContract.VideoPlayView, View.OnClickListener, MyJzvdStd.FaceCallback {
    /**
     * Company id parsed from the logged-in user, defaulting to 0; a non-public course of type 1 is
     * startable only when this is above 0.
     */
    private int companyId;
    private SingleButtonDialog singleButtonDialog;
    private UserInfo userInfo;
    /**
     * Start-button outcome set by showCourseDetail: 1 means study now, 2 means buy first, and 3
     * means not allowed, which shows allowMsg. Any other value makes onClick create an order.
     */
    private int buyState;
    /**
     * Read from the start bundle and only handed on to Course2Fragment.
     */
    private boolean isFace;
    private CourseDetailBean courseDetail;
    private StudyDetailBean studyDetail;
    /**
     * Chooses the branch in showCourseDetail: type 1 checks permission, public flag and company
     * binding, while type 2 checks permission and purchase.
     */
    private int typeId = 1;              // 课程类型
    private String commentCount; // 评论数
    /**
     * Value 1 gives three tabs and in-page video playback; any other value gives two tabs and
     * opens GraphicCourseActivity to study.
     */
    private int formatType = 2; //普通课程1，图文课程2
    private ActivityHelper helper;
    private String courseId = "";      // 课程Id
    private String taskId = "";      // 任务Id
    private String allowMsg;      // 提示信息
    /**
     * Static, so it outlives a single instance and is visible to other classes; bindView clears
     * it, and playVideo, showPlayInfo and chapter selection overwrite it before each study report
     * uses it.
     */
    public static String chapterId = "";    // 章节Id
    /**
     * Static favorite flag: showFavoriteState writes it, and the checkbox is synced from it
     * whenever a chapter starts playing or event 17 arrives.
     */
    public static boolean collected;        // 收藏
    /** Set once a face check for a chapter chosen in the catalog tab has passed (onFaceVerified). */
    public boolean isFaceVerified;
    /**
     * Kept parallel to fragments: the index of a title is the index of its page, and event 8
     * rewrites the comment title by that index.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Selected page, kept in step from both the tab strip and the pager so initTabs can restore it
     * after a rebuild.
     */
    private int currentTab = 0;
    private PagerFragmentAdapter pagerAdapter;
    @BindView(R.id.rel_course_details_top)
    RelativeLayout relTop;
    @BindView(R.id.lin_course_details_title)
    LinearLayout linTitle;
    // 课程封面
    @BindView(R.id.iv_video_cover)
    ImageView ivVideoConver;

    // 封面播放按钮
    @BindView(R.id.iv_video_player)
    ImageView iv_video_player;
    // 视频播放视图
    @BindView(R.id.jz_course_details)
    MyJzvdStd jzVideo;
    // 课程视频标题副标题
    @BindView(R.id.tv_course_details_title)
    TextView tvTitle;
    @BindView(R.id.tv_course_details_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_course_details_bt)
    TextView tvBt;
    // 收藏
    @BindView(R.id.cb_course_details_coll)
    CheckBox cbColl;
    @BindView(R.id.stb_course_details)
    CommonTabLayout sTab;
    // ViewPager
    @BindView(R.id.vp_course_details)
    ViewPager vpMain;
    @BindView(R.id.surface_view1)
    SurfaceView surfaceView;
    private HtmlMessageDialog htmlDialog;
    /**
     * Cached screen orientation; it picks the face dialog's width factor and decides whether
     * leaving closes the page or only leaves fullscreen.
     */
    private int orientation;
    /**
     * 核心定时器和任务，核心思路是：每1秒执行一次，记录观看时间和需要进行人脸识别的时间
     */
    Timer progressTimer; // 每秒计时，累计20秒上报一次
    TimerTask progressTimerTask; // 每秒计时，累计20秒上报一次
    private Timer faceTimer; // 弹出人脸识别的定时器
    TimerTask faceTimerTask; // 弹出人脸识别的定时器任务
    /**
     * Request code for the check made before study starts; a successful result begins the chapter
     * or graphic course in onActivityResult.
     */
    private int faceRequestCode = 123;
    /**
     * Request code for the check made during playback; a successful result only rebuilds the
     * camera preview.
     */
    private int faceMonitorRequestCode = 456;
    /**
     * Kept as a string because it goes straight into reportStudy; it is refreshed on each 20-count
     * report, in onPause and on playback completion.
     */
    private String playedSeconds = "0"; // 已播放位置（秒）
    /**
     * Written on the main thread and read by both timer tasks: while true, the progress task posts
     * code 2 (ignored) and the face task posts nothing, so neither counter advances.
     */
    private boolean isPaused = false; // 视频暂停
    public boolean monitorShown = false;
    /**
     * When false, a detected face keeps the video paused instead of resuming it, so playback
     * cannot restart behind another screen.
     */
    private boolean isResumed = true; // 页面是否处于前台

    /**
     * Chapter length from the play info, in seconds: it is multiplied by 1000 for the player and
     * reported as the played position when playback completes.
     */
    private long videoDuration = 0;
    /**
     * Created while the activity is constructed, so it is bound to the main looper and its
     * messages run on the UI thread. Code 1 is a playing second, code 2 a paused second, and code
     * 4 a face-monitoring second.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    // 每1秒增加观看时长
                    watchCount++;
                    if (watchCount >= 20) {
                        // 满20秒上报一次学习记录
                        if (jzVideo != null) {
                            // The player gives milliseconds, and integer division turns them into
                            // whole seconds, for example 125400 ms becomes 125.
                            long currentPosition1Second = jzVideo.getCurrentPositionWhenPlaying() / 1000;
                            playedSeconds = String.valueOf(currentPosition1Second);
                        }
                        mPresenter.reportStudy(courseId, taskId, chapterId, watchCount + "", playedSeconds);

                        // Reset to 1 rather than 0, matching resetCounters.
                        watchCount = 1;
                    }
                    Log.e(TAG, "handleMessage: " + watchCount);
                    break;
                // Paused seconds still arrive as messages but change nothing.
                case 2:
                    // 视频暂停时不计时
                    break;
                case 4:
                    // 每秒累计一次
                    faceTick++;

                    // The configured time is in minutes; with 5, the check fires when faceTick
                    // reaches 300. The equality test fires once per cycle because faceTick is set
                    // back to 0 straight after.
                    if (studyDetail!=null && faceTick == studyDetail.getFaceRecognitionTime() * 60L) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 4);
                        bundle.putString("taskId", taskId);
                        bundle.putString("id", courseId);
                        bundle.putSerializable("studyDetail", studyDetail);

                        // 启动人脸识别页面并等待返回结果，类型4为监控
                        if (studyDetail.getFaceRecognitionType() == 1) {
                            startActivityForResult(FaceDetectExpActivity.class, bundle, faceMonitorRequestCode);
                        } else {
                            startActivityForResult(FaceLivenseActivity.class, bundle, faceMonitorRequestCode);
                        }

                        resetCounters(false, true); // 监控后重置用于监控的计数器
                    }
                    Log.e(TAG, "handler: "+faceTick );

                    break;
            }
            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }
    });
    private int watchCount = 1; // 秒
    private int faceTick = 0; // 秒

    /**
     * 重置计数器
     */
    private void resetCounters(boolean resetWatch, boolean resetFace) {
        if (resetWatch) {
            watchCount = 1;
        }
        if (resetFace) {
            faceTick = 0;
        }
    }

    /**
     * 显示人脸缺失提示对话框，暂停视频
     */
    private void showFaceMissingDialog() {
        isPaused = true;
        if (!NetWorkUtils.isNetWorkAvailable()) {
            ToastUtil.showShort("网络异常");
        } else {
            Jzvd.goOnPlayOnPause();
        }
        if (jzVideo != null && (jzVideo.state == 6)) {
            // The dialog is built once and reused; onConfigurationChanged discards it, so the
            // width factor follows the current orientation: half the screen in landscape, 90% in
            // portrait.
            if (htmlDialog == null) {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    htmlDialog = new HtmlMessageDialog(this, 0.5f);
                } else {
                    htmlDialog = new HtmlMessageDialog(this, 0.9f);
                }
            }
            htmlDialog.setHtmlContent("<br>未检测到人脸<br />请保持人脸在监控视频窗口内，谢谢！");
            htmlDialog.setHtmlTextSize(14);
            htmlDialog.setLeftText("继续学习");
            htmlDialog.setLeftTextColor(R.color.color_F02A2E);
            htmlDialog.setRightText("退出学习");
            htmlDialog.setRightTextColor(R.color.color_909090);
            htmlDialog.setListener(new HtmlMessageDialog.OnButtonClickListener() {
                @Override
                public void onLeft() {
                    htmlDialog.dismiss();

                    // Continue is refused while the player still reports no faces: calling
                    // onFacesDetected(0) shows this dialog again, so the user cannot continue
                    // until a face is back.
                    if (jzVideo.getFacesList().size() > 0) {
                        isPaused = false;
                        Jzvd.goOnPlayOnResume();
                    } else {
                        onFacesDetected(0);
                    }
                }

                @Override
                public void onRight() {
                    // 退出课程学习
                    htmlDialog.dismiss();
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        Jzvd.backPress();
                    } else {
                        finish();
                        Jzvd.releaseAllVideos();
                    }
                    setupCameraForOrientation();
                }
            });
            htmlDialog.show();
        }
    }

    /**
     * 播放视频
     *
     * @param info
     */
    private void playVideo(VideoPlayBean info) {
        jzVideo.setChapter(courseDetail.getChapters());
        String videoUrl = StringUtil.isFullDef(info.getVideoUrl_M(), "");
        String courseName = StringUtil.isFullDef(info.getChapterName(), "");
        // The resume point arrives in seconds and becomes milliseconds, for example 90 becomes
        // 90000. A stored 0 becomes 1 ms, not 0.
        final long duration = info.getLastDuration() == 0 ? 1 : info.getLastDuration() * 1000;
        long maxDuration = info.getMaxStudyDuration();
        videoDuration = info.getDuration();
        chapterId = String.valueOf(info.getChapterId());

        jzVideo.setUp(videoUrl, courseName, 0);
        Log.i("JZVD1", "最大值：" + maxDuration * 1000);
        // Outside a task the player gets the full chapter length; inside a task it gets the
        // longest duration studied so far, for example a maxDuration of 300 gives 300000 ms.
        jzVideo.setPro(StringUtil.isNullOrEmpty(taskId) ? videoDuration * 1000 : maxDuration * 1000);
        jzVideo.seekToInAdvance = duration;

        // 隐藏封面和播放按钮
        ivVideoConver.setVisibility(View.GONE);
        iv_video_player.setVisibility(View.GONE);
        findViewById(R.id.tv_video_player).setVisibility(View.GONE);

        // The camera is started only when study settings came in the start bundle; isVideoSurv is
        // passed to the player.
        if(studyDetail!=null){
            // 初始化人脸识别功能
            jzVideo.initCamera(this,studyDetail.getIsVideoSurv(),surfaceView);
        }
        //自动点击开始播放
        try {
            jzVideo.startVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only task study receives face-count callbacks, so only task study can pause on a missing
        // face.
        if (!StringUtil.isEmpty(taskId)) {
            // 需要设置监控事件
            jzVideo.setOnFaceCallBack(this);
        }

        jzVideo.setOnCallBack(new MyJzvdStd.PlayerCallback() {
            @Override
            public void onProgress() {
                isPaused = true;
            }

            @Override
            public void onAutoComplete() {
                // 播放完成回调：暂停计时并上报学习记录
                isPaused = true;
                // On completion the full chapter length is reported as the played position,
                // together with the current watchCount.
                playedSeconds = videoDuration + "";
                reportWatchProgress();
            }

            @Override
            public void onResume() {
                isPaused = false;
            }

            // Here name carries the chosen chapter's id. The presenter starts that chapter, the
            // catalog record is refreshed, and the study count restarts at 1; any partial count is
            // dropped without a report.
            @Override
            public void onChapterSelected(String name, int index) {
                // 选择章节回调：切换章节并上报记录
                chapterId = name;
                playChapter(index, name);
                updateRecord();
                resetCounters(true, false);
            }

            @Override
            public void onPause() {
                // 暂停视频
                isPaused = true;
            }

            @Override
            public void onStart() {
                // 开始或恢复播放
                isPaused = false;
            }
        });
    }


    /**
     * Does nothing outside a task or when the configured interval is 0 or less. The delay is only
     * a guard: the timer always ticks once a second, and handler case 4 compares faceTick with the
     * interval. The timer and task are created only once, so later calls do not add extra ticks.
     */
    private void startFaceTimer(long delay) {
        if (StringUtil.isNullOrEmpty(taskId)){
            return;
        }
        if (delay <= 0) {
            return;
        }
        if (faceTimer == null) {
            faceTimer = new Timer();
        }

        if (faceTimerTask == null) {
            faceTimerTask = new TimerTask() {
                @Override
                public void run() {
                    if (isPaused) {
                        return;
                    }
                    Message message = new Message();
                    message.what = 4;
                    handler.sendMessage(message);

                }
            };

            // The first tick comes one second after scheduling, then one comes every second until
            // onDestroy cancels it.
            faceTimer.schedule(faceTimerTask, 1000L, 1000L);
        }
    }

    /**
     * Makes a view draggable inside a FrameLayout. Its first position is set through margins after
     * layout, measured from the bottom-right corner. Drags move it by the finger's offset, and on
     * release it is pushed back inside the screen, below the status bar.
     */
    private void setupDraggableView(View view) {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = wm.getDefaultDisplay().getWidth();
        int screenHeight = wm.getDefaultDisplay().getHeight();
        // 设置初始位置
        view.post(new Runnable() {
            @Override
            public void run() {
                // 获取状态栏高度
                Rect rectangle = new Rect();
                Window window = getWindow();
                window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
                int statusBarHeight = rectangle.top;

                int offset = DensityUtils.dip2px(mContext, 120.0F);
                int offsetY = DensityUtils.dip2px(mContext, 160.0F);

                int initialX = screenWidth - offset - DensityUtils.px2dip(mContext, 100.0F);
                int initialY = screenHeight - statusBarHeight - offsetY - DensityUtils.px2dip(mContext, 100.0F);

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                params.setMargins(initialX, initialY, 0, 0);
                view.requestLayout();
            }
        });

        view.setOnTouchListener(new View.OnTouchListener() {
            private int screenWidthF = screenWidth;
            private int screenHeightF = screenHeight;
            private int downX, downY;
            private int moveX, moveY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The coordinates are relative to the view itself; because the view follows the
                // finger, the gap from the down point stays small, and each move adds that gap to
                // the current left and top.
                moveX = (int) event.getX();
                moveY = (int) event.getY();

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = moveX;
                        downY = moveY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int offsetX = moveX - downX;
                        int offsetY = moveY - downY;

                        params.setMargins(
                                v.getLeft() + offsetX,
                                v.getTop() + offsetY,
                                0,
                                0
                        );
                        v.requestLayout();
                        break;
                    case MotionEvent.ACTION_UP:
                        // 获取状态栏高度
                        Rect rectangle = new Rect();
                        Window window = getWindow();
                        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
                        int statusBarHeight = rectangle.top;

                        // 边界检测逻辑
                        boolean outOfBounds = false;
                        // Each edge is clamped separately: the bottom against the screen height
                        // minus the status bar, then top, left and right. The margins are only
                        // rewritten when something was clamped, so the next layout keeps the
                        // corrected spot.
                        if (v.getBottom() > screenHeightF - statusBarHeight) {
                            v.setTop(screenHeightF - v.getHeight() - statusBarHeight);
                            outOfBounds = true;
                        }
                        if (v.getTop() < 0) {
                            v.setTop(0);
                            outOfBounds = true;
                        }
                        if (v.getLeft() < 0) {
                            v.setLeft(0);
                            outOfBounds = true;
                        }
                        if (v.getRight() > screenWidthF) {
                            v.setLeft(screenWidthF - v.getWidth());
                            outOfBounds = true;
                        }
                        if (outOfBounds) {
                            params.setMargins(v.getLeft(), v.getTop(), 0, 0);
                            v.requestLayout();
                        }
                        break;
                }
                // Consuming every event keeps the gesture on this view from start to finish.
                return true;
            }
        });
    }


    /**
     * 启动进度记录定时器
     * 每秒记录一次学习时长
     */
    private void startProgressTimer() {
        if (progressTimer == null) {
            progressTimer = new Timer();
        }
        if (progressTimerTask == null) {
            progressTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // 暂停时发送2，播放中发送1
                    Message message = new Message();
                    if (isPaused) {
                        message.what = 2;
                    } else {
                        message.what = 1;
                    }
                    handler.sendMessage(message);
                }
            };
            progressTimer.schedule(progressTimerTask, 1000L, 1000L);
        }
        resetCounters(true, false);
    }

    /**
     * 权限请求结果处理
     * @param bundle 传递参数
     * @param allGranted 是否全部授权
     * @param grantedList 已授权列表
     * @param deniedList 拒绝列表
     */
    private void handlePermissionResult(Bundle bundle, boolean allGranted, List grantedList, List deniedList) {
        if(allGranted){
            startFaceCheck(bundle);
        } else {
            // 提示用户开启相机权限
            ToastUtil.show("请开启获取拍照权限！", Toast.LENGTH_LONG);
        }
    }

    /**
     * 请求人脸识别所需权限（相机、存储）
     * @param bundle 传递参数
     */
    private void requestFacePermissions(Bundle bundle){
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onExplainRequestReason((chain, deniedList, justRationaleList)
                        -> chain.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白"))
                // 自定义拒绝授权提示对话框
                .onForwardToSettings((scope, deniedList)
                        -> scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "稍后再说"))
                // 最终请求回调：处理授权结果
                .request((allGranted, grantedList, deniedList)
                        -> handlePermissionResult(bundle, allGranted, grantedList, deniedList));
    }

    /**
     * 设置开始按钮
     *
     * @param allowMsg
     * @param start
     * @param isStart
     * @param color
     * @param bgColor
     */
    private void setStartButton(String allowMsg, String start, boolean isStart, @ColorInt int color, int bgColor) {
        if (!BaseApplication.getInstance().isLoggedIn()) {
            tvBt.setEnabled(true);
        } else {
            tvBt.setEnabled(isStart);
        }
        tvBt.setText(start);
        tvBt.setTextColor(color);
        tvBt.setBackgroundResource(bgColor);
        tvTitle2.setText(allowMsg);
    }


    //初始化人脸检测配置
    private boolean initFaceConfig() {
        FaceConfig faceConfig = FaceSDKManager.getInstance().getFaceConfig();

        //判断当前质量配置
        int index = (Integer) new SharedPreferencesUtil(mContext).get("quality_save", -1);      //获取质量配置档案的选择索引

        int tempIndex = index == -1 ? App.tabIndex : index;
        QualityConfigManager heler = QualityConfigManager.getInstance();
        // 获取质量配置文件
        heler.loadQualityFile(mContext.getApplicationContext(), tempIndex);
        // 获取质量配置文件内容
        QualityConfig qualityConfig = heler.getConfig();
        if (qualityConfig == null) {
            return false;
        }
        // 设置质量配置文件内容
        faceConfig.setBlurnessValue(qualityConfig.getBlur());// 模糊度
        faceConfig.setBrightnessValue(qualityConfig.getMinIllum());// 最小光照阈值
        faceConfig.setBrightnessMaxValue(qualityConfig.getMaxIllum());// 最大光照阈值
        faceConfig.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());//左眼遮挡
        faceConfig.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());//右眼遮挡
        faceConfig.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());//鼻子遮挡
        faceConfig.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());//嘴遮挡
        faceConfig.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());//左脸遮挡
        faceConfig.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());//右脸遮挡
        faceConfig.setOcclusionChinValue(qualityConfig.getChinOcclusion());//下巴遮挡
        faceConfig.setHeadPitchValue(qualityConfig.getPitch());//上下角度
        faceConfig.setHeadYawValue(qualityConfig.getYaw());//左右角度
        faceConfig.setHeadRollValue(qualityConfig.getRoll());//翻滚角度

        // 其余检测参数
        faceConfig.setMinFaceSize(200);
        faceConfig.setNotFaceValue(0.6f);
        faceConfig.setEyeClosedValue(0.7f);
        faceConfig.setCacheImageNum(3);
        faceConfig.setLivenessTypeList(App.livenessList);
        faceConfig.setLivenessRandom(App.isLivenessRandom);
        faceConfig.setSound(App.isSoundOn);
        faceConfig.setScale(1.0f);
        faceConfig.setCropHeight(640);
        faceConfig.setCropWidth(480);
        faceConfig.setEnlargeRatio(1.5f);
        faceConfig.setSecType(0);
        faceConfig.setTimeDetectModule(15000L);
        faceConfig.setFaceFarRatio(0.4f);
        faceConfig.setFaceClosedRatio(1.0f);

        // The changed config is written back explicitly, so the face activities opened later use
        // these values.
        FaceSDKManager.getInstance().setFaceConfig(faceConfig);
        return true;
    }


    /**
     * 是否为横屏，设置不同的摄像头
     */
    private void setupCameraForOrientation() {
        jzVideo.setmCameraHelper(null);
        orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if(studyDetail!=null) {
                jzVideo.releaseCamera();
                jzVideo.pauseFaceDetection();
                surfaceView.setVisibility(View.VISIBLE);
                jzVideo.initCameraWithIndex(orientation, this, studyDetail.getIsVideoSurv(), surfaceView);
            }
        } else {
            if(studyDetail!=null){
                surfaceView.setVisibility(View.GONE);
                jzVideo.initCameraWithIndex(orientation,this,studyDetail.getIsVideoSurv(),jzVideo.getSurfaceView());
            }
        }
    }

    /**
     * 恢复TAB文字大小
     *
     * @param tab
     */
    private void updateTabTextSizes(int tab) {
        for (int i = 0; i < tabTitles.size(); i++) {
            sTab.getTitleView(i).setTextSize(DisplayUtil.px2sp(getResources().getDimension(R.dimen.sp_13)));
            if (formatType == 1) {
                if (i == 2) {
                    sTab.getTitleView(i).setTextSize(DisplayUtil.px2sp(getResources().getDimension(R.dimen.sp_13)));
                }
            }
        }
        sTab.getTitleView(tab).setTextSize(DisplayUtil.px2sp(getResources().getDimension(R.dimen.sp_15)));
    }

    /**
     * 上报学习记录
     *
     */
    private void reportWatchProgress() {
        mPresenter.reportStudy(courseId, taskId, chapterId, String.valueOf(watchCount), playedSeconds);
    }

    /**
     * Real-name verification comes first; without it the user is sent to NameActivity and no face
     * check opens. studyDetail is used without a null check, and the only caller reaches here with
     * a task, which comes with study settings.
     */
    private void startFaceCheck(Bundle bundle) {
        if (!UserSession.currentUser.isUserAuth()) {
            ToastUtil.showShort("请先实名认证");
            startActivity(NameActivity.class);
            return;
        }
        // 启动人脸识别页面并等待返回结果
        bundle.putInt("type", 0);   //类型0，学习中监控为4
        bundle.putString("taskId", taskId);
        bundle.putString("id", courseId);
        if (studyDetail.getFaceRecognitionType() == 1) {
            startActivityForResult(FaceDetectExpActivity.class, bundle, faceRequestCode);
        } else {
            startActivityForResult(FaceLivenseActivity.class, bundle, faceRequestCode);
        }
        resetCounters(false, true);   // 重置人脸计时
    }

    /**
     * Builds the titles, tab entries and fragments in one pass so that index i matches in all
     * three. courseId is parsed with Integer.parseInt here, so a non-numeric id throws.
     */
    private void initTabs(CourseDetailBean info) {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        if (formatType == 1) {
            tabTitles.add(getString(R.string.course_tab_title1_str));
            tabTitles.add(getString(R.string.course_tab_title2_str));
            // The count comes from the course detail; event 8 later replaces this title with a
            // fresh count.
            tabTitles.add("评论 (" + commentCount + ")");
            tabs.add(new TabEntity(tabTitles.get(0)));
            fragments.add(Course1Fragment.newInstance(Integer.parseInt(courseId), taskId, info));
            tabs.add(new TabEntity(tabTitles.get(1)));
            fragments.add(Course2Fragment.newInstance(Integer.parseInt(courseId), taskId, isFace, courseDetail, studyDetail));
            tabs.add(new TabEntity(tabTitles.get(2)));
            fragments.add(Course3Fragment.newInstance(Integer.parseInt(courseId), taskId, courseDetail));
        } else {
            tabTitles.add(getString(R.string.course_tab_title1_str));
            tabTitles.add("评论 (" + commentCount + ")");
            tabs.add(new TabEntity(tabTitles.get(0)));
            fragments.add(Course1Fragment.newInstance(Integer.parseInt(courseId), taskId, info));
            tabs.add(new TabEntity(tabTitles.get(1)));
            fragments.add(Course3Fragment.newInstance(Integer.parseInt(courseId), taskId, courseDetail));
        }

        pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), tabTitles, fragments);
        vpMain.setAdapter(pagerAdapter);
        // With at most three pages, a limit of 4 keeps every fragment alive, so the direct calls
        // to them in showCourseDetail and showFavoriteState reach live instances.
        vpMain.setOffscreenPageLimit(4);

        sTab.setTabData(tabs);
        // Tab taps move the pager and page swipes move the tab strip; both update currentTab.
        sTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
                vpMain.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                sTab.setCurrentTab(position);
                // 恢复TAB文字大小
                updateTabTextSizes(position);
                // Page 1 is the catalog in the three-tab layout but the comments page in the
                // two-tab layout; either way, selecting it asks updateRecord for fresh chapter
                // data.
                if (position == 1) {
                    updateRecord(); // 更新学习记录
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Applies the remembered tab after a rebuild, 0 on first load.
        updateTabTextSizes(currentTab);
        sTab.setCurrentTab(currentTab);
        vpMain.setCurrentItem(currentTab);
    }


    /**
     * 任务课程下更新学习记录
     */
    private void updateRecord() {
        if (!StringUtil.isEmpty(taskId) && studyDetail!=null) {
            mPresenter.loadCourseDetail(courseId, taskId, true);
        }
    }

    /**
     * The presenter answers through showPlayInfo, which either starts the player or swaps its
     * source.
     */
    private void playChapter(int position, String item) {
        // 视频直接切入
        mPresenter.startPlay(courseId, taskId, item, position);
        cbColl.setChecked(collected);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showCourseDetail(CourseDetailBean res, boolean refresh) {
        if (res != null) {
            courseDetail = res;
            if (refresh) {
                // 更新章节数据
                jzVideo.setActivity(this);
                jzVideo.setChapter(courseDetail.getChapters());
                jzVideo.refreshChapterSelection();
                // A three-fragment list means the catalog tab exists at index 1.
                if (fragments.size() == 3) {
                    Course2Fragment ct2f2 = (Course2Fragment) fragments.get(1);
                    ct2f2.setCourseDetail(res);
                }
            } else {
                String title = StringUtil.isFullDef(res.getCourseName());
                allowMsg = StringUtil.isFullDef(res.getAllowMsg());
                String courseTask = StringUtil.isFullDef(res.getLearnTo());
                typeId = res.getTypeId();   //课程类型
                tvTitle.setText(title);
                formatType = res.getFormatType();
                commentCount = res.getCommentCount() + "";
                String url = StringUtil.isFullDef(res.getImgPath());
                Glide.with(this)
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                //模糊处理
                                Bitmap bitmap = BitmapUtil.blur(resource, 2, 4);
                                ivVideoConver.setImageBitmap(bitmap);

                            }
                        });

                boolean ifBuy = res.getIsBuy();
                boolean isAllow = res.getIsAllow();
                boolean isPublic = res.getIsPublic();
                // companyId stays at its previous value, initially 0, when no user is in session.
                if (userInfo != null) {
                    companyId = StringUtil.getInt(userInfo.getUser_CompanyId(), 0);
                }

                if (typeId == 1) {
                    if (isAllow) {
                        if (isPublic || companyId > 0) {
                            // 公开课程或已绑定企业
                            tvBt.setVisibility(View.VISIBLE);
                            buyState = 1;
                            setStartButton(courseTask, "开始学习", true, getResources().getColor(R.color.color_F02A2E), R.drawable.shape_white_19);
                        } else {
                            // 非公开课程且未绑定企业
                            buyState = 3;
                            tvBt.setVisibility(View.GONE);
                            setStartButton(allowMsg, "开始学习", false, getResources().getColor(R.color.color_909090), R.drawable.shape_gray_19);
                        }
                    } else {
                        buyState = 3;
                        tvBt.setVisibility(View.GONE);
                        setStartButton(allowMsg, "开始学习", false, getResources().getColor(R.color.color_909090), R.drawable.shape_gray_19);
                    }
                } else if (typeId == 2) {
                    if (isAllow) {
                        buyState = 1;
                        setStartButton(courseTask, "开始学习", true, getResources().getColor(R.color.color_F02A2E), R.drawable.shape_white_19);
                    } else {
                        if (ifBuy) {
                            buyState = 1;
                            setStartButton(courseTask, "开始学习", true, getResources().getColor(R.color.color_F02A2E), R.drawable.shape_white_19);
                        } else {
                            buyState = 2;
                            setStartButton("精品课程请先购买后观看", "立即购买", true, getResources().getColor(R.color.color_F02A2E), R.drawable.shape_white_19);
                        }
                    }
                }

                // A list that is already built (3 or 2 pages) only receives the new data; an empty
                // list means this is the first full load, so the tabs get built.
                if (fragments.size() == 3) {
                    Course1Fragment ct2f1 = (Course1Fragment) fragments.get(0);
                    ct2f1.showCourseDetail(res);
                    Course2Fragment ct2f2 = (Course2Fragment) fragments.get(1);
                    ct2f2.setCourseDetail(res);
                    Course3Fragment ct2f3 = (Course3Fragment) fragments.get(2);
                    ct2f3.setCourseDetail(res);
                } else if (fragments.size() == 2) {
                    Course1Fragment ct2f1 = (Course1Fragment) fragments.get(0);
                    ct2f1.showCourseDetail(res);
                    Course3Fragment ct2f3 = (Course3Fragment) fragments.get(1);
                    ct2f3.setCourseDetail(res);
                } else {
                    initTabs(res);
                }
            }
        }
    }


    @Override
    public void showPlayInfo(VideoPlayBean info, int typeId) {
        if (StringUtil.isNullOrEmpty(info.getVideoUrl_M())) {
            showError("播放地址无效");
            return;
        }
        if (typeId == 2) {
            if(studyDetail!=null){
                // 初始化人脸识别功能
                jzVideo.initCamera(this, studyDetail.getIsVideoSurv(), surfaceView);
            }
            String videoUrl = StringUtil.isFullDef(info.getVideoUrl_M(), "");
            String courseName = StringUtil.isFullDef(info.getChapterName(), "");
            final long duration = info.getLastDuration() == 0 ? 1 : info.getLastDuration() * 1000;
            long maxDuration = info.getMaxStudyDuration();
            videoDuration = info.getDuration();
            chapterId = String.valueOf(info.getChapterId());

            // 名称 -> 地址
            LinkedHashMap<String, String> resolutionList = new LinkedHashMap<>();
            resolutionList.put(courseName, videoUrl);

            JZDataSource jzDataSource = new JZDataSource(resolutionList, courseName);
            jzDataSource.currentUrlIndex = 0;
            jzDataSource.looping = false;
            // The same millisecond offset is set as the pending seek and passed to changeUrl.
            jzVideo.seekToInAdvance = duration;
            jzVideo.changeUrl(jzDataSource, duration);
            // Unlike playVideo, this always passes the longest studied duration, task or not.
            jzVideo.setPro(maxDuration * 1000);
        } else {
            playVideo(info);
        }
        cbColl.setChecked(collected);
    }

    @Override
    public void onFacesDetected(int count) {
        if (count > 0) {
            // 检测到人脸，隐藏缺失对话框（如果当前已显示）
            if (htmlDialog != null && htmlDialog.isShowing()) {
                htmlDialog.dismiss();
            }

            if (isResumed) {
                if (!NetWorkUtils.isNetWorkAvailable()) {
                    return;
                }
                isPaused = false;
                Jzvd.goOnPlayOnResume();  // 恢复视频播放
            } else {
                isPaused = true;
                Jzvd.goOnPlayOnPause();   // 暂停视频播放
            }
        } else {
            // 未检测到人脸，弹出提示
            showFaceMissingDialog();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void bindView() {
        hideTitle(); // 隐藏标题栏
        StatusBarUtils.setMargin(mContext, relTop);
        userInfo = UserSession.currentUser;
        helper = ActivityHelper.getInstance(this);

        chapterId = "";

        // 获取课程详情
        mPresenter.loadCourseDetail(courseId, taskId, false);

        initFaceConfig();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activitya_course_details;
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventBus(EventMessage msgEvent) {
        super.eventBus(msgEvent);
        Bundle data = (Bundle) msgEvent.getData();
        switch (msgEvent.code) {
            case 8: {
                // 评论数
                int count = data.getInt("count", 0);
                ArrayList<CustomTabEntity> tabs1 = new ArrayList<>();
                if (formatType == 1) {
                    // The comment tab is index 2 with three tabs and index 1 with two, matching
                    // initTabs.
                    tabTitles.set(2, getString(R.string.course_tab_title3_1_str) + " (" + count + ")");
                    tabs1.add(new TabEntity(tabTitles.get(0)));
                    tabs1.add(new TabEntity(tabTitles.get(1)));
                    tabs1.add(new TabEntity(tabTitles.get(2)));
                } else {
                    tabTitles.set(1, getString(R.string.course_tab_title3_1_str) + " (" + count + ")");
                    tabs1.add(new TabEntity(tabTitles.get(0)));
                    tabs1.add(new TabEntity(tabTitles.get(1)));
                }

                if (pagerAdapter != null) {
                    sTab.setTabData(tabs1);
                    sTab.notifyDataSetChanged();
                    pagerAdapter.notifyDataSetChanged();
                }
            }
            break;
            case 17: {
                // 收藏状态
                cbColl.setChecked(collected);
            }
            break;
            case 18: {
                updateRecord();
            }
            break;
            case 12: {
                mPresenter.loadCourseDetail(courseId, taskId, false);
            }
            break;
            case 13: {
                // This path starts only the progress timer; the face timer is started only through
                // startChapterStudy.
                VideoPlayBean info = (VideoPlayBean) data.getSerializable("data");
                // 播放选择的章节
                playVideo(info);
                // 准备定时器，稍后启动
                startProgressTimer();
            }
            break;
        }
    }

    @Override
    protected void getBundleExtras(Bundle b) {
        courseId = b.getString("id", "");
        taskId = b.getString("taskId", "");
        studyDetail = (StudyDetailBean) b.getSerializable("studyDetail");
        isFace = b.getBoolean("isFace", false);
    }

    /**
     * 页面结果返回
     *
     * @param requestCode RequestCode
     * @param resultCode  ResultCode
     * @param data        Intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == faceRequestCode && resultCode == Activity.RESULT_OK) {

            Bundle bundle = new Bundle();
            if (formatType == 1) {
                // 普通课程
                startChapterStudy(courseDetail.getChapterId() + "");
            } else {
                // 图文课程
                bundle.putString("taskId", taskId);
                bundle.putString("courseId", courseId);
                bundle.putString("title", courseDetail.getCourseName());
                bundle.putString("suitCrowd", courseDetail.getSuitCrowd());
                startActivity(GraphicCourseActivity.class, bundle);
            }

        }else if(requestCode == faceMonitorRequestCode && resultCode == Activity.RESULT_OK){
            if (jzVideo != null) {
                setupCameraForOrientation(); // 根据屏幕方向重新初始化摄像头
            }
        }
    }

    @Override
    public void onBackPressed() {
        orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            super.onBackPressed();
            if (jzVideo != null) {
                jzVideo.releaseCamera();
                jzVideo.pauseFaceDetection();
                Jzvd.releaseAllVideos();
            }
            // 退出页面时上报学习记录
            reportWatchProgress();
        } else {
            if (jzVideo != null) {
                jzVideo.gotoNormalScreen();
            }
        }
    }

    @OnClick({R.id.tv_course_details_bt, R.id.lin_course_details_left, R.id.cb_course_details_coll, R.id.iv_video_player, R.id.iv_video_cover})
    @Override
    public void onClick(View v) {
        final Bundle b = new Bundle();
        switch (v.getId()) {
            case R.id.iv_video_player:
            case R.id.iv_video_cover:
            case R.id.tv_course_details_bt: {
                // 开始学习按钮
                if (!BaseApplication.getInstance().isLoggedIn()) {
                    ToastUtil.showShort("尚未登录,请重新登录");
                    startActivity(LoginActivity.class);
                    return;
                }
                if (courseDetail != null) {
                    if (buyState == 1) {
                        // 可以学习
                        if (TextUtils.isEmpty(taskId) || !studyDetail.getIsFaceRecognition()) {
                            // 非任务，无人脸识别
                            if (formatType == 1) {
                                // 普通课程
                                playChapter(1, courseDetail.getChapterId() + "");

                                // 准备定时器，稍后启动
                                startProgressTimer();
                            } else {
                                // 图文课程
                                b.putString("taskId", taskId);
                                b.putString("courseId", courseId);
                                b.putString("title", courseDetail.getCourseName());
                                b.putString("suitCrowd", courseDetail.getSuitCrowd());
                                startActivity(GraphicCourseActivity.class, b);
                            }
                        } else {
                            // 任务，需要人脸识别
                            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                                // 显示自定义权限申请对话框
                                new XPopup.Builder(this)
                                        .dismissOnTouchOutside(false) // 点击空白区域不关闭
                                        .asCustom(new PermissionPopupView(this, this.getString(R.string.str_permission_camera),
                                                () -> requestFacePermissions(b)))
                                        .show();
                                return;
                            }
                            startFaceCheck(b);
                        }
                    } else if (buyState == 3) {
                        // 不能学习
                        ToastUtil.showShort(allowMsg);
                    } else {
                        // 购买课程
                        mPresenter.createOrder(courseId);
                    }
                }
            }
            break;
            // The back arrow sends the current count before closing, like a portrait back press.
            case R.id.lin_course_details_left: {
                // 退出页面时上报学习记录
                reportWatchProgress();
                finish();
            }
            break;
            // The checkbox has already toggled when the click arrives, so its new state is what is
            // sent; the server's answer comes back through showFavoriteState.
            case R.id.cb_course_details_coll: {
                // 收藏
                boolean checked = cbColl.isChecked();
                mPresenter.setFavorite(courseId, checked);
            }
            break;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
        // 更新方向变量
        orientation = newConfig.orientation;

        jzVideo.setActivity(this);
        applyStudyDetail(); // 保持监控配置

        // 清除弹框缓存，按新方向重建
        if (htmlDialog != null && htmlDialog.isShowing()) {
            htmlDialog.dismiss();
        }
        htmlDialog = null;

        setupCameraForOrientation(); // 根据屏幕方向重新初始化摄像头
    }

    /**
     * 同步监控配置
     */
    private void applyStudyDetail() {
        if (studyDetail != null) {
            jzVideo.setStudyDetailBean(studyDetail);
        }
    }

    /**
     * Activity销毁时的资源清理
     */
    @Override
    protected void onDestroy() {
        if(htmlDialog !=null) {
            htmlDialog.dismiss();
        }
        if(singleButtonDialog !=null) {
            singleButtonDialog.dismiss();
        }
        super.onDestroy();

        // 释放自定义的摄像头和人脸检测资源
        if (jzVideo != null) {
            jzVideo.releaseCamera();
            jzVideo.pauseFaceDetection();
        }

        // 释放Jzvd资源
        Jzvd.releaseAllVideos();

        // 取消定时器任务
        if (faceTimer != null) {
            faceTimer.cancel();
            faceTimer = null;
        }

        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }

        // 取消定时器任务
        if (progressTimerTask != null) {
            progressTimerTask.cancel();
            progressTimerTask = null;
        }

        if (faceTimerTask != null) {
            faceTimerTask.cancel();
            faceTimerTask = null;
        }

        // 清理Handler
        handler.removeCallbacksAndMessages(null);

        // 恢复屏幕方向锁定为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (jzVideo != null) {
            long currentPosition1Second = jzVideo.getCurrentPositionWhenPlaying() / 1000;
            playedSeconds = String.valueOf(currentPosition1Second);
        }
        isResumed = false;
        isPaused = true;
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        if (jzVideo != null) {
            isPaused = false;
            Jzvd.goOnPlayOnResume();
        }
    }

    @Override
    public void showFavoriteState(boolean check) {
        // 收藏状态
        cbColl.setChecked(check);
        collected = check;
        if(fragments.size()!=0) {
            Course1Fragment fragment = (Course1Fragment) fragments.get(0);
            fragment.refreshCollectState();
        }
    }

    @Override
    public void showOrderCreated(CreateOrderBean info) {
        // 跳转到支付页面
        Bundle b = new Bundle();
        b.putString("id", info.getOrderId());
        b.putInt("orderType", 1);
        startActivity(OrderConfirmActivity.class, b);
    }

    /**
     * The catalog tab's face check for a chapter has passed: study that chapter.
     */
    public void onFaceVerified(String chapterId) {
        isFaceVerified = true;
        startChapterStudy(chapterId);
    }

    /**
     * 开始章节学习
     * @param chapterId 章节ID
     */
    public void startChapterStudy(String chapterId) {
        monitorShown = true;
        isResumed = true;   // 初始化应用前台标志

        if (studyDetail!=null&&studyDetail.getIsVideoSurv()) {
            if (singleButtonDialog != null && singleButtonDialog.isShowing()) {
                return; // 对话框已显示，避免重复
            }
            singleButtonDialog = new SingleButtonDialog(this, 0.9f);
            String authHtml = "学习过程中会打开实时监控窗口，\n请保持人脸在监控视频窗口内，谢谢！";
            singleButtonDialog.setTitleText(authHtml);
            singleButtonDialog.setTitleTextSize(14);
            singleButtonDialog.setYesText("确定");
            singleButtonDialog.setYesColor(getResources().getColor(R.color.color_F02A2E));
            singleButtonDialog.setTouchOutsideCancel(false); // 透明区域点击不消失
            singleButtonDialog.setListener(new SingleButtonDialog.OnYesClickListener() {
                @Override
                public void onConfirm() {
                    singleButtonDialog.dismiss();
                    // 播放章节
                    playChapter(1, chapterId);

                    if (studyDetail!=null) {
                        // 准备定时器，稍后启动
                        startProgressTimer();
                        // 准备人脸定时器，稍后启动
                        startFaceTimer(studyDetail.getFaceRecognitionTime() * 60L);
                    }
                }
            });
            singleButtonDialog.show();
        } else {
            // 播放章节
            playChapter(1, chapterId);

            if (studyDetail!=null) {
                // 准备定时器，稍后启动
                startProgressTimer();
                // 准备人脸定时器，稍后启动
                startFaceTimer(studyDetail.getFaceRecognitionTime() * 60L);
            }
        }

    }
}
