/*
 * Plays a course video, lists related courses beneath it, and reports study time while the video
 * plays. bindView loads the course passed in the extras, asks the presenter for related courses,
 * and starts playback through updateStart. Tapping a related course or receiving onDetailSuccess
 * goes through the same path with new data. Player callbacks start, pause and resume a
 * RecordTimeUtil timer, whose callback sends setStudyTime for the course id captured by the latest
 * updateStart. On pause the video and timer stop, on resume the accelerometer is registered, and
 * on destroy the players are released and the timer is closed.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.activity;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.base.http.BaseUrl;
import com.quavifen.jiaotonganquanketang.bean.CourseBean;
import com.quavifen.jiaotonganquanketang.bean.CourseDetailBean;
import com.quavifen.jiaotonganquanketang.ui.main.home.adapter.PlayCourseMoreAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.home.mvp.course.PlayCoursePresenter;
import com.quavifen.jiaotonganquanketang.ui.main.home.mvp.course.PlayCourseView;
import com.quavifen.jiaotonganquanketang.util.ImageLoaderUtils;
import com.quavifen.jiaotonganquanketang.util.LogUtils;
import com.quavifen.jiaotonganquanketang.util.RecordTimeUtil;
import com.quavifen.jiaotonganquanketang.util.Utils;
import com.quavifen.jiaotonganquanketang.widget.CustomJZVideo;

import java.util.ArrayList;
import java.util.List;

public class PlayCourseActivity extends BaseActivity<PlayCoursePresenter> implements PlayCourseView {

    @BindView(R.id.mVideo)
    CustomJZVideo mVideo;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    /**
     * Created by the first updateStart. Until then, onResume and onPause skip sensor registration
     * and removal.
     */
    SensorManager mSensorManager;
    Jzvd.JZAutoFullscreenListener mSensorEventListener;

    List<CourseBean> moreData = new ArrayList<>();
    PlayCourseMoreAdapter moreAdapter;
    CourseDetailBean courseDetailBean;

    /**
     * Created in bindView. onPause and onDestroy use it without a null check.
     */
    RecordTimeUtil timeUtil;
    int count = 1;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Null when the extra is absent. In that case bindView starts no video and requests no
        // related courses.
        courseDetailBean = (CourseDetailBean) extras.getSerializable("CourseDetailBean");
    }

    @Override
    protected void bindView() {
        ll_back.setOnClickListener(v -> finish());
        timeUtil = new RecordTimeUtil();

        if (courseDetailBean != null) {
            mPresenter.getCourseMore(courseDetailBean.getCategoryId(), courseDetailBean.getCourseId());
            mVideo.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoaderUtils.display(mContext, mVideo.thumbImageView, BaseUrl.getImageUrl(courseDetailBean.getImgPath()));
            updateStart(BaseUrl.getImageUrl(courseDetailBean.getVideoUrl()), courseDetailBean.getTitle(), courseDetailBean.getCourseId());
        }
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        moreAdapter = new PlayCourseMoreAdapter(moreData);
        mRecycler.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                moreAdapter.setDefSelect(position);
                //更新
                timeUtil.onPause();
                mVideo.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoaderUtils.display(mContext, mVideo.thumbImageView, BaseUrl.getImageUrl(moreAdapter.getData().get(position).getImgPath()));
                updateStart(BaseUrl.getImageUrl(moreAdapter.getData().get(position).getVideoUrl()), moreAdapter.getData().get(position).getTitle(), moreAdapter.getData().get(position).getCourseId());
            }
        });

        mVideo.setCallback(new CustomJZVideo.Callback() {
            @Override
            public void onClickToPlaying() {
                LogUtils.logd("onClickToPlaying");
                // A paused timer is resumed; otherwise its thread is started, as on the first
                // play. setClose(false) runs first in both branches.
                if (timeUtil.isPause()) {
                    timeUtil.setClose(false);
                    timeUtil.onResume();
                } else {
                    timeUtil.setClose(false);
                    timeUtil.initThread();
                }
            }

            @Override
            public void onClickToPause() {
                timeUtil.onPause();
            }

            @Override
            public void onStateAutoComplete() {
                timeUtil.onPause();
                LogUtils.logd("onStateAutoComplete()");
            }
            @Override
            public void onStateError() {
                timeUtil.onPause();
            }
        });
    }
    /**
     * Sets up the player with the given url and an empty second argument, then starts playback at
     * once. It also points the timer's callback at this courseId, so time reported afterwards goes
     * to the newest course.
     */
    private void updateStart(String videoUrl, String title, String courseId) {
        if (mVideo != null) {
            mVideo.setUp(videoUrl, "");
            // Padding values 30 and 5 are treated as dp and converted to pixels before use.
            float density = getResources().getDisplayMetrics().density;
            // With a density of 2.0, the left padding is 30*2+0.5=60.5, cut to 60 px, and the
            // bottom padding is 5*2+0.5=10.5, cut to 10 px. Adding 0.5 before the cast rounds to
            // the nearest pixel instead of truncating.
            mVideo.titleTextView.setPadding((int) (30 * density + 0.5f), 0, 0, (int) (5 * density + 0.5f));
            mVideo.startVideo();
            timeUtil.setCallBack(new RecordTimeUtil.CallBack() {
                @Override
                public void onCallBack() {
                    mPresenter.setStudyTime(courseId);
                }
            });
            //传感器监听（屏幕旋转和手机旋转）
            if (mSensorManager == null) {
                // Only the first call creates the manager and listener. Later calls reuse them, so
                // onResume and onPause refer to the same listener.
                mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
                mSensorEventListener = new Jzvd.JZAutoFullscreenListener();
            }
        }
    }

    @Override
    protected PlayCoursePresenter createPresenter() {
        return new PlayCoursePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play;
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.logd("pause");
        // Removes the accelerometer listener, then pauses the playing video and the study timer
        // whenever the activity leaves the foreground.
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mSensorEventListener);
        }
        Jzvd.clearSavedProgress(this, null);
        Jzvd.goOnPlayOnPause();
        timeUtil.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers at the normal rate only once updateStart has created the manager. The listener
        // lets the player react to device rotation.
        if (mSensorManager != null) {
            Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mSensorManager.registerListener(mSensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
        timeUtil.onClose();
    }

    @Override
    public void onBackPressedSupport() {
        // When the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDetailSuccess(CourseDetailBean bean) {
        // Follows the same steps as a related-course tap: pause the timer, show the thumbnail,
        // then restart playback with the detail's video.
        if (bean != null) {
            timeUtil.onPause();
            mVideo.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoaderUtils.display(mContext, mVideo.thumbImageView, BaseUrl.getImageUrl(bean.getImgPath()));
            updateStart(BaseUrl.getImageUrl(bean.getVideoUrl()), bean.getTitle(), bean.getCourseId());
        }
    }

    @Override
    public void onCourseMoreSuccess(List<CourseBean> bean) {
        // A null or empty result leaves the previous list on screen. Otherwise the adapter
        // receives the new list object.
        if (!Utils.isNullOrEmpty(bean)) {
            moreData = bean;
            moreAdapter.setNewData(moreData);
        }
    }
}
