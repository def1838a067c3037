/*
 * Shows the audio clips of one ship task and plays them one at a time through a single shared
 * MediaPlayer. The task id arrives in the launching bundle; bindView turns off refresh and
 * load-more and asks the presenter once for the task. showShipTask then fills audioInfos, the list
 * the adapter displays. A tap on a row's title first switches the player in togglePlayback, then
 * updates the rows' playing flags, which drive what each row shows. The player is created on first
 * use, reset for each new clip and released in onDestroy.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.AudioInfosBean;
import com.quavifen.baselib.bean.ShipTaskDetailBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.ShipSoundDetailAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ShipTaskContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.ShipTaskDetailPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShipSoundDetailActivity extends BaseActivity<ShipTaskDetailPresenter> implements ShipTaskContract.View2 {

    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.rv)
    RecyclerView rv;

    private int itemId;
    private int pageIndex = 1;
    private List<AudioInfosBean> audioInfos;
    private ShipSoundDetailAdapter adapter;
    private MediaPlayer player = null;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Defaults to 0 when the extra is absent; loadDetail sends it to the presenter as a
        // decimal string.
        itemId = extras.getInt("ShipItemId", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_sound_detail;
    }

    @Override
    protected void bindView() {
        setCenTitleColor(R.color.color_black);
        setCenTitle("任务详情");

        audioInfos = new ArrayList<>();
        // Both gestures are off, so the list is loaded once per screen.
        sl.setEnableRefresh(false);
        sl.setEnableLoadMore(false);

        loadDetail();
    }

    private void loadDetail() {
        mPresenter.loadShipTask(itemId + "");
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void showShipTask(ShipTaskDetailBean taskDetailBean) {
        if (taskDetailBean != null) {
            if (taskDetailBean.getAudioInfos() != null) {
                // Rows are appended, not replaced, so each call adds its clips after the existing
                // ones.
                audioInfos.addAll(taskDetailBean.getAudioInfos());
                setupAdapter();
            }
        }
    }

    @Override
    public void onTaskEmpty() {
        sl.finishRefresh();
        sl.finishLoadMore();
    }


    private void setupAdapter() {
        if (adapter == null) {
            rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rv.setHasFixedSize(true);
            rv.setNestedScrollingEnabled(true);
            adapter = new ShipSoundDetailAdapter(audioInfos);
            adapter.setEmptyView(View.inflate(this, R.layout.layout_empty_ship, null));
            rv.setAdapter(adapter);
            adapter.setOnItemChildClickListener(this::onItemChildClick);
        }
        adapter.notifyDataSetChanged();
    }

    //播放/点击音频
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AudioInfosBean audioInfosBean = (AudioInfosBean) this.adapter.getData().get(position);
        // Only the title child starts or stops audio, and togglePlayback reads the row's flag
        // before it is flipped below. Example: row 0 is playing and row 2's title is tapped. Row 2
        // is not playing, so the player is reset onto row 2's url; then the loop clears row 0 and
        // row 2 is marked playing. Tapping row 2 again stops the player and clears its flag.
        if (view.getId() == R.id.tv_title) {
            togglePlayback(audioInfosBean);

            if (audioInfos.get(position).isPlaying()) {
                audioInfos.get(position).setPlaying(false);
            } else {
                // Starting one row clears the flag on every other row, so at most one row shows as
                // playing. The shared player has already been reset onto the new url; it is null
                // when that url failed to load.
                for (AudioInfosBean audioInfo : audioInfos) {
                    audioInfo.setPlaying(false);
                }
                audioInfos.get(position).setPlaying(player != null);
            }
            this.adapter.notifyDataSetChanged();
        }
    }

    //开关切换播放
    private void togglePlayback(AudioInfosBean audioInfosBean) {
        if (player == null) {
            player = new MediaPlayer();
        }
        try {
            // A row not yet playing replaces whatever the shared player held, because reset drops
            // the previous source. A row already playing stops it.
            if (!audioInfosBean.isPlaying()) {
                player.reset();
                player.setDataSource(audioInfosBean.getUrl());
                // The listeners capture this row's bean, so completion or an error clears the flag
                // of the row that started playing.
                player.setOnCompletionListener(mp -> onPlaybackComplete(audioInfosBean, mp));
                player.setOnErrorListener((mp, what, extra) -> {
                    onPlaybackComplete(audioInfosBean, mp);
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                });
                // prepareAsync returns at once; start runs when the source is ready.
                player.setOnPreparedListener(MediaPlayer::start);
                player.prepareAsync();
            } else {
                player.stop();
                player.reset();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On a bad source the player is released and set to null, and the next tap creates a
            // new one.
            releasePlayer();
        }
    }

    //播放结束
    private void onPlaybackComplete(AudioInfosBean audioInfosBean, MediaPlayer mp) {
        // Runs on completion or error and clears only the captured row's flag.
        audioInfosBean.setPlaying(false);
        adapter.notifyDataSetChanged();
    }

    //停止并释放播放器
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    public void releasePlayer() {
        if (null != player) {
            // stop is called only while playing. release then frees the player, and the null lets
            // togglePlayback create a fresh one.
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
    }
}
