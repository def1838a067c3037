/*
 * Extends the JzvdStd player with a side popup of chapters, face counting from the camera and a
 * callback interface for playback events. Chapters come from setChapter. Opening the popup or
 * finishing a video pushes them into one shared ChapterAdapter and ExpandableListView and
 * highlights the item whose name matches the data source title. When a video completes,
 * changeUiToComplete finds the current item by CourseDetailsActivity.chapterId, makes the next
 * item's name the title and asks the PlayerCallback to load it. The camera callbacks report face
 * counts only while isPlaying is true; the playback state methods and chapter clicks set that
 * flag.
 */
package com.quavifen.jiaotonganquanketang.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;

import com.quavifen.baselib.bean.Chapter;
import com.quavifen.baselib.bean.StudyDetailBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.activity.CourseDetailsActivity;
import com.quavifen.jiaotonganquanketang.widget.baidu.AutoFitTextureView;
import com.quavifen.jiaotonganquanketang.widget.baidu.CameraHelper;
import com.quavifen.jiaotonganquanketang.widget.baidu.FaceDetector;

import java.util.ArrayList;
import java.util.List;

/**
 * Player view on top of JzvdStd that adds a chapter popup, a face-detection camera preview and
 * playback callbacks. The chapter list is whatever getChapter() returned at construction or at the
 * last setUp call.
 */
public class MyJzvdStd extends JzvdStd {

    private TextView chapterButton;
    /**
     * Content view of the chapter popup. It is inflated once in init and reused for every popup.
     */
    private LinearLayout clarityLayout;
    /**
     * One list view shares all popups and refreshes, so it is taken out of clarityLayout before it
     * is added again, because a view can have only one parent.
     */
    private ExpandableListView chapterListView;
    private ChapterAdapter chapterAdapter;

    private StudyDetailBean studyDetail;
    private List<Chapter> chapters;
    /**
     * getActivity() reads this same field, which is still null while initializers run. activity
     * therefore starts null and has to be set with setActivity before clickBack or
     * gotoNormalScreen run.
     */
    private Activity activity = getActivity();
    private FaceCallback faceCallback;
    private AutoFitTextureView textureView;
    private SurfaceView surfaceView;
    private CameraHelper cameraHelper;
    private FaceDetector faceDetector;
    /**
     * Time in ms of the last preview frame that was handled. Frames that arrive less than 200 ms
     * after it are skipped.
     */
    private long lastPreviewTime;
    private ImageView stateIcon;
    private PlayerCallback playerCallback;
    /**
     * True until the first playing state after construction or after a completion. onStatePlaying() uses it to
     * choose between onStart and onResume.
     */
    private boolean firstStart = true;
    private RelativeLayout topLayout;
    // 人脸位置List
    private List<RectF> faceList = new ArrayList<>();
    /**
     * Set true in onStatePlaying and false in onStatePreparing and on a chapter click.
     * onStatePause leaves it unchanged.
     */
    public boolean isPlaying = false;
    private SeekBar progressSeekBar;
    private boolean hasPendingFaceTask = false;
    private boolean autoPlayNext = false;
    // Largest playback position seen (ms); getPro and setPro read and write it.
    private long maxPosition;

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_std;
    }

    public MyJzvdStd(Context context) {
        super(context);
        studyDetail = getStudyDetailBean();
        chapters = getChapter();
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        chapters = getChapter();
    }

    private void decodeFrame(byte[] yuv420) {
        BitmapFactory.decodeByteArray(yuv420, 0, yuv420.length);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        stateIcon = findViewById(R.id.iv_jz_state);
        progressSeekBar = findViewById(R.id.bottom_seek_progress);
        topLayout = findViewById(R.id.layout_top);
        chapterButton = findViewById(R.id.tv_chapter);
        textureView = findViewById(R.id.textureView);
        surfaceView = findViewById(R.id.surface_view);


        stateIcon.setOnClickListener(this);
        chapterButton.setOnClickListener(this);
        stateIcon.setImageResource(R.mipmap.video_pause_icon);
        clarityLayout = (LinearLayout) LayoutInflater.from(jzvdContext).inflate(R.layout.jz_layout_clarity, null);
        // 初始化章节列表
        chapterListView = (ExpandableListView) View.inflate(jzvdContext, R.layout.my_jzvd_std_item, null);

    }


    /**
     * Creates the adapter on first use and afterwards pushes the current list and title into it.
     * Before setUp has supplied a data source, the highlight name is an empty string.
     */
    private void updateChapterList() {
        if (chapterAdapter == null) {
            chapterAdapter = new ChapterAdapter(jzvdContext, chapters,jzDataSource!=null?jzDataSource.title:"");
            chapterAdapter.setOnChapterClickListener(new ChapterAdapter.OnChapterClickListener() {
                @Override
                public void onChapterClick(int position, String chapterId) {
                    // 处理章节点击事件
                    if (clarityPopWindow != null)
                        clarityPopWindow.dismiss();

                    isPlaying = false;
                    // 播放新章节
                    notifyChapterSelected(chapterId);
                }
            });
            chapterListView.setAdapter(chapterAdapter);
        } else {
            chapterAdapter.updateData(chapters,jzDataSource!=null?jzDataSource.title:"");
            chapterListView.setAdapter(chapterAdapter);
        }

        // 展开并选中当前章节所在的组
        for (int i = 0; i < chapters.size(); i++) {
            for (int j = 0; j < chapters.get(i).getItems().size(); j++) {
                String chapterName = chapters.get(i).getItems().get(j).getChapterName();
                if (chapterName.contains("]")) {
                    chapterName = chapterName.split("]", -1)[1];
                }

                if(jzDataSource!=null&&chapterName.equals(jzDataSource.title)){
                    chapterListView.expandGroup(i);
                    chapterListView.setSelectedChild(i, j, true);

                }

            }
        }


    }

    /**
     * Clears the player controls through the base class and then fills and shows the popup. With
     * no chapter list it returns after emptying the layout and shows nothing.
     */
    protected void showChapterPopup() {
        super.onCLickUiToggleToClear();

        // chapterListView may still be a child of this layout from the last popup or refresh.
        // Removing it here lets addView below attach it without a second parent.
        clarityLayout.removeAllViews();

        if (chapters == null) {
            return;
        }
        updateChapterList();
        // 将自定义的 ExpandableListView 添加到布局中
        clarityLayout.addView(chapterListView);

        // The popup is 240 dp wide, full height and focusable, and sits at the end edge of the
        // video container. It is stored in the inherited clarityPopWindow field, which the chapter
        // click handler dismisses.
        clarityPopWindow = new PopupWindow(clarityLayout, (int) JZUtils.dip2px(jzvdContext, 240), ViewGroup.LayoutParams.MATCH_PARENT, true);
        clarityPopWindow.setContentView(clarityLayout);
        clarityPopWindow.setAnimationStyle(R.style.pop_animation);
        clarityPopWindow.showAtLocation(textureViewContainer, Gravity.END, 0, 0);

    }

    /**
     * Does nothing while faceDetector is null; releaseCamera stops and releases the same detector.
     */
    public void pauseFaceDetection() {
        if (faceDetector != null) {
            faceDetector.pause();
        }
    }

    public void initCameraWithIndex(int index, Activity activity, boolean open, SurfaceView previewView) {
        initCamera(activity, open, previewView);

    }


    /**
     * 初始化照相机资源
     * 人脸识别
     */

    public void initCamera(Activity mActivity, boolean open, SurfaceView previewView) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖向的
            getSurfaceView().setVisibility(GONE);
            previewView.setVisibility(open ? VISIBLE : GONE);
        } else {
            //横向的
            previewView.setVisibility(GONE);
            getSurfaceView().setVisibility(open ? VISIBLE : GONE);
        }

        if (open) {
            cameraHelper = new CameraHelper(mActivity,
                    getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                            ? previewView : getSurfaceView());
            cameraHelper.setCameraCallback(new CameraHelper.CameraCallback() {
                @Override
                public void onFacesDetected(@NonNull ArrayList<RectF> faces) {
                    // The whole list is kept so that the next preview tick can see faces were
                    // found. The count is sent out only while a video is playing.
                    faceList = faces;
                    if (isPlaying) {
                        if (faceCallback != null) {
                            faceCallback.onFacesDetected(faces.size());
                        }
                    }
                }

                @Override
                public void onFrame(@Nullable byte[] nv21) {
                }

                @Override
                public void onPreviewFrame(@Nullable byte[] data, @Nullable Camera camera) {
                    // 0.2s 处理一次数据
                    if (data == null || data.length == 0) return;
                    // At most one frame is handled per 200 ms: if the last handled frame came at
                    // 1000 ms, a frame at 1150 is skipped and one at 1210 is handled. During
                    // playback, a handled frame clears faces seen since the previous tick without
                    // a report. If none were seen it reports 0, so the callback learns within
                    // about one tick that faces are gone.
                    if (System.currentTimeMillis() - lastPreviewTime > 200) {
                        lastPreviewTime = System.currentTimeMillis();
                        if (isPlaying) {
                            if (faceList.size() > 0) {
                                faceList.clear();
                            } else {
                                if (faceCallback != null) {
                                    faceCallback.onFacesDetected(0);
                                }
                            }
                        }

                    }
                }
            });
        }
    }

    /**
     * Both popup clicks and automatic next-item moves call this. It only forwards the id, and
     * loading the video is left to the callback.
     */
    public void notifyChapterSelected(String chapterId) {
        if (playerCallback != null) {
            playerCallback.onChapterSelected(chapterId, 2);
        }
    }

    // 刷新章节选中状态
    public void refreshChapterSelection() {
        // This needs the list, the view and jzDataSource. Otherwise nothing is refreshed.
        if (chapters == null || chapterListView == null || jzDataSource == null) {
            return;
        }

        clarityLayout.removeAllViews();
        updateChapterList();
        // 更新选中状态
        for (int i = 0; i < chapters.size(); i++) {
            for (int j = 0; j < chapters.get(i).getItems().size(); j++) {
                String chapterName = chapters.get(i).getItems().get(j).getChapterName();
                if (chapterName.equals(jzDataSource.title)) {
                    chapterListView.expandGroup(i);
                    chapterListView.setSelectedChild(i, j, true);

                }
            }
        }
        clarityLayout.addView(chapterListView);
    }


    @Override
    protected void clickRetryBtn() {
        super.clickRetryBtn();
    }

    @Override
    protected void clickBack() {
        super.clickBack();
        // 在这里实现退出全屏后的操作
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void clickClarity() {
        super.clickClarity();

    }


    /**
     * The base class handles the click first; this method then changes icons or opens the chapter
     * popup. The tv_chapter branch opens the popup and then posts an EventMessage with code 18 on
     * the default RxBus.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();

        if (i == R.id.fullscreen) {
            Log.i("JZVD", "onClick: fullscreen button");
            titleTextView.setVisibility(VISIBLE);

        } else if (i == R.id.start) {
            Log.i("JZVD", "onClick: start button");
            if (state == 5) {
                startButton.setImageResource(R.drawable.jz_click_replay_selector);
            } else if (state == 6) {
                startButton.setImageResource(R.mipmap.play_selector_icon);
            }
        } else if (i == R.id.iv_jz_state) {
            // state is read before clickStart toggles playback, so the icon is chosen from the
            // state this click starts from.
            if (state == 6) {
                startButton.setImageResource(R.drawable.jz_click_replay_selector);
            } else if (state == 5) {
                startButton.setImageResource(R.mipmap.play_selector_icon);
            }

            clickStart();

        } else if (i == R.id.tv_chapter) {
            showChapterPopup();
            RxBus.getDefault().post(new EventMessage<>(18, null));
        }
    }


    @Override
    public void setUp(JZDataSource jzDataSource, int seekToInAdvance) {
        super.setUp(jzDataSource, seekToInAdvance);
        // The chapter list is re-read on every new data source, so setChapter has to come before setUp
        // for this list to be current.
        chapters = getChapter();
        // Both are static Jzvd fields, so setting them to zero on each setUp affects every Jzvd
        // instance, not only this one.
        Jzvd.ON_PLAY_PAUSE_TMP_STATE = 0;
        Jzvd.backUpBufferState = 0;


    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        Log.i("JZVD", "click blank");
    }


    @Override
    public void gotoFullscreen() {
        super.gotoFullscreen();
        Log.i("JZVD", "goto Fullscreen");
        // The chapter button is visible only in fullscreen. gotoNormalScreen() hides it again.
        chapterButton.setVisibility(View.VISIBLE);
        backButton.setVisibility(VISIBLE);
        titleTextView.setVisibility(VISIBLE);
    }


    @Override
    public void autoFullscreen(float procent) {
        super.autoFullscreen(procent);
        Log.i("JZVD", "auto Fullscreen");
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    @Override
    public void gotoNormalScreen() {
        super.gotoNormalScreen();
        chapterButton.setVisibility(View.GONE);
        backButton.setVisibility(INVISIBLE);
        titleTextView.setVisibility(VISIBLE);
        Log.i("JZVD", "quit Fullscreen");
        // Like clickBack, this needs activity to have been set through setActivity.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void startVideo() {
        super.startVideo();
        Log.i("JZVD", "startVideo");
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
    }

    /**
     * After the base completion UI runs, this shows the top bar and back button and moves on. It
     * finds the item whose id as text equals CourseDetailsActivity.chapterId, makes the next
     * item's name the title, refreshes the highlight, notifies the callback and returns.
     */
    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
        topLayout.setVisibility(View.VISIBLE);
        backButton.setVisibility(VISIBLE);

        // 找到当前小节，切换到它的下一小节（本章结束时切换到下一章的第一小节）
        if (chapters == null) {
            return;
        }
        for (int i = 0; i < chapters.size(); i++) {
            for (int j = 0; j < chapters.get(i).getItems().size(); j++) {
                // Only groups with more items than the data source's currentUrlIndex are searched.
                if (jzDataSource.currentUrlIndex < chapters.get(i).getItems().size()) {
                    if (CourseDetailsActivity.chapterId.equals("" + chapters.get(i).getItems().get(j).getChapterId())) {
                        if (chapters.get(i).getItems().size() > 0) {
                            try {
                                // Event 12 is posted only when autoPlayNext is true; the move to
                                // the next item below happens either way.
                                if (autoPlayNext) {
                                    RxBus.getDefault().post(new EventMessage<>(12, null));
                                }
                                // At the end of a group the first item of the next group is taken.
                                // With group sizes [3, 2], the current item (0, 2) gives j + 1 =
                                // 3, so item (1, 0) is chosen. With no next group, or an empty
                                // one, get(j + 1) throws IndexOutOfBoundsException and the catch
                                // below ends the inner loop, so nothing is selected.
                                if (j + 1 >= chapters.get(i).getItems().size()) {
                                    if (i + 1 < chapters.size()) {
                                        if (chapters.get(i + 1).getItems().size() > 0) {
                                            // The title is updated before the refresh so the highlight
                                            // moves to the new item.
                                            jzDataSource.title = chapters.get(i + 1).getItems().get(0).getChapterName();
                                            refreshChapterSelection();
                                            notifyChapterSelected(chapters.get(i + 1).getItems().get(0).getChapterId() + "");
                                            return;
                                        }
                                    }
                                }


                                jzDataSource.title = chapters.get(i).getItems().get(j + 1).getChapterName();
                                refreshChapterSelection();
                                notifyChapterSelected(chapters.get(i).getItems().get(j + 1).getChapterId() + "");

                                return;

                            } catch (Exception e) {
                                break;
                            }

                        }
                    }
                }

            }
        }

    }

    /**
     * Sets firstStart again so that the next playing state reports onStart, informs the callback,
     * and then stops and releases the face detector.
     */
    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        Log.i("JZVD", "Auto complete");
        firstStart = true;

        if (playerCallback != null) {
            playerCallback.onAutoComplete();
        }

        // 在播放完成后，释放相机资源
        releaseCamera();
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
    }

    @Override
    public void onStateNormal() {
        Log.i("JZVD", "onStateNormal");
        super.onStateNormal();

    }

    @Override
    public void onStatePreparing() {
        Log.i("JZVD", "onStatePreparing");
        super.onStatePreparing();
        // Keeps face results from being reported while the video loads. onStatePlaying() sets this back to
        // true.
        isPlaying = false;
    }

    /**
     * The first playing state after construction or completion calls onStart, and later ones, such
     * as after a pause, call onResume. isPlaying is set after the callback, so face reports start
     * again from here.
     */
    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        Log.i("JZVD", "onStatePlaying");
        if (playerCallback != null) {
            if (firstStart) {
                firstStart = false;
                playerCallback.onStart();
            } else {
                playerCallback.onResume();
            }
        }
        isPlaying = true;
        stateIcon.setImageResource(R.mipmap.video_pause_icon);
        ((TextView) findViewById(R.id.tv_jz_state)).setText("暂停");
    }

    /**
     * Reports the pause and switches the toggle to the play icon and label. isPlaying stays true
     * here, so face counts still reach the FaceCallback.
     */
    @Override
    public void onStatePause() {
        super.onStatePause();
        Log.i("JZVD", "onStatePause");
        if (playerCallback != null) {
            playerCallback.onPause();
        }
        stateIcon.setImageResource(R.mipmap.video_play_icon);
        ((TextView) findViewById(R.id.tv_jz_state)).setText("播放");
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    /**
     * The base handler runs for gestures, but its result is dropped and false is returned. On
     * ACTION_UP over surface_container this method only logs whether the base flags show a seek or
     * volume drag.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        super.onTouch(v, event);
        int id = v.getId();
        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (mChangePosition) {
                        Log.i("JZVD", "Touch screen seek position");
                    }
                    if (mChangeVolume) {
                        Log.i("JZVD", "Touch screen change volume");
                    }
                    break;
            }
        }
        return false;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        Log.i("JZVD", "Seek position ");
    }

    @Override
    public void onProgress(int screen, long videoTime, long currentTime) {
        super.onProgress(screen, videoTime, currentTime);
        // maxPosition only grows. It keeps the largest videoTime seen, so 120000 followed by 90000 stays
        // 120000. getPro and setPro read and write it.
        if (videoTime > maxPosition) {
            maxPosition = videoTime;
        }

    }

    /**
     * PlayerCallback has no error method, so an error is passed on as onProgress().
     */
    @Override
    public void onError(int progress, int position) {
        super.onError(progress, position);

        if (playerCallback != null) {
            playerCallback.onProgress();
        }
    }

    @Override
    public void onInfo(int widthRatio, int heightRatio) {
        super.onInfo(widthRatio, heightRatio);
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * onStart marks the first playing state and onResume later ones. onChapterSelected comes from
     * popup clicks and automatic next-item moves, and onProgress comes from onError.
     */
    public interface PlayerCallback {
        void onStart();
        void onChapterSelected(String chapterId, int time);
        void onPause();
        void onResume();
        void onAutoComplete();

        void onProgress();
    }

    /**
     * Gets the face count of the latest detection, or 0 from a preview tick that found none since
     * the previous one. It is called only while isPlaying is true.
     */
    public interface FaceCallback {
        void onFacesDetected(int size);
    }



    public void setOnCallBack(PlayerCallback onCallBack) {
        this.playerCallback = onCallBack;
    }

    public void setOnFaceCallBack(FaceCallback onCallBack) {
        this.faceCallback = onCallBack;
    }

    public StudyDetailBean getStudyDetailBean() {
        return studyDetail;
    }

    public void setStudyDetailBean(StudyDetailBean studyDetailBean) {
        this.studyDetail = studyDetailBean;
    }

    public List<Chapter> getChapter() {
        return chapters;
    }

    public void setChapter(List<Chapter> chapters) {
        this.chapters = chapters;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }



    public void releaseCamera() {
        if (faceDetector != null) {
            faceDetector.stop();
            faceDetector.release();
        }
    }

    public CameraHelper getmCameraHelper() {
        return cameraHelper;
    }

    public void setmCameraHelper(CameraHelper mCameraHelper) {
        this.cameraHelper = mCameraHelper;
    }

    /**
     * Returns the field itself, not a copy, so the next handled preview frame may clear it.
     */
    public List<RectF> getFacesList() {
        return faceList;
    }

    public void setFacesList(List<RectF> facesList) {
        this.faceList = facesList;
    }

    /**
     * Largest videoTime that onProgress has seen. setPro overwrites it even with a smaller value:
     * after setPro(0), a following videoTime of 5000 makes it 5000.
     */
    public long getPro() {
        return maxPosition;
    }

    public void setPro(long pro) {
        maxPosition = pro;
    }
}
