/*
 * Lets the user record audio clips into a per-item folder, list and play them back, pick up to
 * five, and upload the picked ones one at a time through the presenter. On bind it builds the
 * folder path and checks storage permission before it loads the folder's files into the shared
 * recordings list that the adapter shows. The record button flips the recording flag first and
 * then branches. If recording is now on, it asks for microphone permission and starts a
 * MediaRecorder into a new file. If recording is now off, it stops and releases the recorder and
 * appends the finished file to the list. Upload walks selectedImages by uploadIndex: each
 * presenter callback stores the returned bean and sends the next one, and after the last one it
 * posts the whole list as JSON.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.LocalRecorderBean;
import com.quavifen.baselib.bean.ShipImageBean;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.FileUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.util.AudioNameFormatter;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.SoundRecordingAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ShipImageUploadContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.ShipMediaPresenterImpl;
import com.quavifen.jiaotonganquanketang.widget.popw.PermissionPopupView;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.HtmlMessageDialog;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 录音
 */
public class ShipSoundRecordingActivity extends BaseActivity<ShipMediaPresenterImpl> implements ShipImageUploadContract.View2, MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener {
    @BindView(R.id.sbt_submit)
    SuperButton sbt_submit;
    @BindView(R.id.tv_recorder)
    TextView tv_recorder;
    @BindView(R.id.iv_recorder)
    ImageView iv_recorder;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Folder holding this item's recordings; it is built in bindView and read by every create,
     * list, play and delete step.
     */
    private String recordDir;
    /**
     * Stays null if UserSession has no current user when bindView runs.
     */
    private String companyId;
    /**
     * Sent as a string with the final upload.
     */
    private int uploadType = 4;
    /**
     * Read from the "ShipItemId" extra, which defaults to 0; it is part of the folder name and is
     * sent with the final upload.
     */
    private int shipItemId;

    /**
     * Created once by refreshAdapter and null until the first list load.
     */
    private SoundRecordingAdapter adapter;
    /**
     * Shared list shown by the adapter; click positions index into it, so each change is followed
     * by a notify or a refresh.
     */
    private List<LocalRecorderBean> recordings;
    /**
     * Checked recordings wrapped for upload; each entry is replaced in place by the bean the
     * presenter returns for it.
     */
    private List<ShipImageBean> selectedImages;
    /**
     * From the "Name" extra, which defaults to empty; it starts every new file name.
     */
    private String recordNamePrefix;

    /**
     * Non-null only between startRecorder and releaseRecorder.
     */
    private MediaRecorder mediaRecorder;
    //是否正在录音
    private boolean recording = false;

    /**
     * 文件名
     */
    private String currentFilePath = "";
    /**
     * Created lazily on first playback and reused for every clip until releasePlayer.
     */
    private MediaPlayer mediaPlayer = null;

    /**
     * Position in selectedImages of the upload in progress; it is also passed as the position that
     * comes back in showShipImageUpdate.
     */
    private int uploadIndex = 0;
    //最多可选数量
    private int maxSelectCount = 5;

    /**
     * 选择、取消
     */
    private void toggleSelection(int position) {
        // The item is flipped first and the checked total is counted afterwards, so the total
        // already includes this change.
        recordings.get(position).setCheck(!recordings.get(position).isCheck());
        int count = maxSelectCount;
        int checkedCount = 0;
        for (LocalRecorderBean recorderBean : recordings) {
            if (recorderBean.isCheck()) {
                checkedCount++;
            }
        }

        // Only a newly checked item can push the total over the limit, so it is unchecked again.
        // With the limit of 5, checking a sixth item gives 6 > 5, the check is reverted, and the
        // button keeps its previous enabled colour.
        if (checkedCount > count && recordings.get(position).isCheck()) {
            recordings.get(position).setCheck(!recordings.get(position).isCheck());
            ToastUtil.showShort("最多可选" + count + "个");
        } else if (checkedCount == 0) {
            sbt_submit.setEnabled(false);
            sbt_submit.setShapeSolidColor(mContext.getResources().getColor(R.color.color_A8A8A8));
        } else {
            sbt_submit.setEnabled(true);
            sbt_submit.setShapeSolidColor(mContext.getResources().getColor(R.color.color_F02A2E));
        }
        // Runs in every branch, including the rejected one, after any colour change.
        sbt_submit.setUseShape();
        adapter.notifyDataSetChanged();
    }

    /**
     * 释放录音对象
     */
    private void releaseRecorder() {
        // Does nothing when no recorder exists, so onDestroy can call it whether or not a
        // recording ran.
        if (mediaRecorder != null) {
            mediaRecorder.setOnErrorListener(null);
            mediaRecorder.setPreviewDisplay(null);
            // stop() throws when the recorder was never started or captured no data; catching it
            // lets release() still run and the field still be cleared.
            try {
                mediaRecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaRecorder.release();
            // Nulling the field makes later calls return at the null check.
            mediaRecorder = null;
        }
    }

    /**
     * 开始录音
     */
    private void beginRecording() {
        tv_recorder.setText("点击按钮，停止录音");
        // The file and currentFilePath must exist before startRecorder uses that path as its
        // output.
        createRecordFile();
        startRecorder();
    }

    /**
     * 创建录音文件
     */
    private void createRecordFile() {
        //创建文件夹 存放录音资源
        File dir = new File(recordDir);
        // Recreated if missing so the new file can be made inside it.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // The name is prefix_millis.mp3: prefix "A" gives A_<current millis>.mp3, so two
        // recordings share a name only if they start in the same millisecond.
        File file = new File(recordDir, recordNamePrefix + "_" + System.currentTimeMillis() + ".mp3");
        // currentFilePath always points at the new file, even if creating it here fails.
        currentFilePath = file.getPath();
        if (!file.exists()) {
            try {
                // A failure is only logged; startRecorder still runs with this path.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取存储权限
     */
    private void checkStoragePermission() {
        // Loads at once only if both write and read storage are granted; otherwise an explanation
        // popup comes first, and touching outside does not dismiss it.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadRecordings();
            return;
        }
        new XPopup.Builder(this).dismissOnTouchOutside(false)
                .asCustom(
                        new PermissionPopupView(this, getString(R.string.str_permission_save), new PermissionPopupView.ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                // PermissionX makes the system request, shows a reason dialog for
                                // denials and a settings dialog for permanent denials; the list
                                // loads only when all requested permissions are granted.
                                PermissionX.init(ShipSoundRecordingActivity.this)
                                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .onExplainRequestReason((scope, deniedList, beforeRequest) ->
                                                scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白"))
                                        //如果永久拒绝需跳设置界面
                                        .onForwardToSettings((scope, deniedList) ->
                                                scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "稍后再说"))
                                        .request((granted, grantedList, deniedList) -> {
                                            if (granted) {
                                                loadRecordings();
                                            } else {
                                                ToastUtil.show("请获取存储权限！", Toast.LENGTH_LONG);
                                                // Without storage access the screen cannot list
                                                // files, so it closes.
                                                finish();
                                            }
                                        });
                            }

                            @Override
                            public void onCancel() {
                                // Declining the explanation popup also closes the screen.
                                finish();
                            }
                        }))
                .show();
    }

    /**
     * Returns the shared external storage root when it is mounted, otherwise the app's private
     * files folder.
     */
    private String getStorageRootPath() {
        File rootDir = null;
        //判断sd卡是否存在
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            rootDir = Environment.getExternalStorageDirectory();
        } else {
            rootDir = getFilesDir();
        }
        return rootDir.toString();
    }


    /**
     * 刷新
     */
    private void refreshAdapter() {
        // Setup runs once: layout manager, empty view, adapter and child-click listener. Later
        // calls only notify.
        if (adapter == null) {
            rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rv.setHasFixedSize(true);
            rv.setNestedScrollingEnabled(true);
            // The adapter is built on the recordings list; later changes to that list are followed
            // by notifyDataSetChanged.
            adapter = new SoundRecordingAdapter(recordings);
            View emptyView2 = View.inflate(this, R.layout.layout_empty_ship, null);
            adapter.setEmptyView(emptyView2);
            rv.setAdapter(adapter);
            // Child clicks go to onItemChildClick with the adapter position.
            adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 添加
     */
    private void addRecordedFile() {
        // FileUtils builds the list entry for the new file, and a null result adds nothing. It is
        // called twice, once for the check and once for the add.
        if (FileUtils.getAddDataFileName(recordDir, currentFilePath) != null) {
            recordings.add(FileUtils.getAddDataFileName(recordDir, currentFilePath));
            refreshAdapter();
        }
    }

    /**
     * 刷新数据
     */
    private void loadRecordings() {
        //创建文件夹 存放录音资源
        File dir = new File(recordDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Clearing before refilling prevents duplicates when the list is reloaded, for example
        // after a missing-file click.
        recordings.clear();
        recordings.addAll(FileUtils.getAllDataFileName(recordDir));
        refreshAdapter();
    }


    /**
     * 击条目中控件
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A row whose file or folder is gone triggers a full reload instead of any action.
        LocalRecorderBean fileBean = recordings.get(position);
        File dirFile = new File(recordDir);
        File file = new File(fileBean.getPath());
        if (!dirFile.exists() || !file.exists()) {
            ToastUtil.showShort("文件不存在");
            loadRecordings();
            return;
        }
        if (view.getId() == R.id.tv_title) {
            //播放
            playOrStop(fileBean);
            // Tapping the playing item stops it. Tapping another item clears every flag and marks
            // only that one, because the single player has switched to the new clip.
            if (recordings.get(position).isPlaying()) {
                recordings.get(position).setPlaying(false);
            } else {
                for (LocalRecorderBean recorderBean : recordings) {
                    recorderBean.setPlaying(false);
                }
                recordings.get(position).setPlaying(true);
            }
            this.adapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.cb) {
            toggleSelection(position);
        } else if (view.getId() == R.id.iv_del) {
            // Deletion asks first; the left button confirms.
            HtmlMessageDialog dialog = new HtmlMessageDialog(this);
            dialog.setLeftText("确认");
            dialog.setRightText("取消");
            dialog.setHtmlContent("确认要删除这个录音吗？");
            dialog.setListener(new HtmlMessageDialog.OnButtonClickListener() {
                @Override
                public void onLeft() {
                    dialog.dismiss();
                    File dir = new File(recordDir);
                    File file = new File(fileBean.getPath());
                    // A missing file only shows a toast; the row is still removed from the list.
                    if (dir.exists() && file.exists()) {
                        file.delete();
                    } else {
                        ToastUtil.showShort("文件不存在");
                    }
                    // Uses the position captured at click time.
                    recordings.remove(position);
                    refreshAdapter();
                }

                @Override
                public void onRight() {
                    dialog.dismiss();
                }
            });
            dialog.setNotCancelable(false);
            dialog.setTouchOutsideCancel(false);
            dialog.show();
        }
    }

    /**
     * 播放完成
     */
    private void onPlaybackFinished(LocalRecorderBean fileBean, MediaPlayer mp) {
        //播放结束需要显示播放
        fileBean.setPlaying(false);
        // Called from the completion listener; the refresh redraws the row as stopped.
        adapter.notifyDataSetChanged();
    }


    /**
     * 是否播放
     */
    private void playOrStop(LocalRecorderBean fileBean) {
        // One player is reused; reset() before setDataSource returns it to idle whatever it was
        // doing.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            if (!fileBean.isPlaying()) {
                //startPlaying
                mediaPlayer.reset();
                mediaPlayer.setDataSource(fileBean.getPath());
                // prepare() is synchronous, so start() can follow straight away.
                mediaPlayer.prepare();
                mediaPlayer.start();
                //监听MediaPlayer的播放完成事件 播放完修改状态
                mediaPlayer.setOnCompletionListener(mp -> onPlaybackFinished(fileBean, mp));
            } else {
                //stopPlaying
                mediaPlayer.stop();
                // reset() after stop() returns the player to idle so the next clip can be loaded.
                mediaPlayer.reset();
            }
        } catch (IOException e) {
            // An IOException, for example from an unreadable file, is only logged; the caller
            // still changes the item's playing flag.
            e.printStackTrace();
        }
    }

    /**
     * 开始或停止录音
     */
    private void onRecordButtonClick() {
        // The flag is flipped before branching, so true here means a start was requested; the
        // permission and start steps undo the flip if they fail.
        toggleRecordState();
        if (recording) {
            checkRecordPermission();
        } else {
            tv_recorder.setText("点击按钮，开始录音");
            // Stopping and releasing finishes the output file before it is added to the list.
            releaseRecorder();
            //录制完成时添加到录音列表
            addRecordedFile();
        }
    }

    /**
     * 切换
     */
    private void toggleRecordState() {
        // Swaps the button icon to match the new state.
        recording = !recording;
        iv_recorder.setImageResource(recording ? R.mipmap.ic_sound_recording2 : R.mipmap.ic_sound_recording1);
    }


    /**
     * 开启录音
     */
    private void startRecorder() {
        // A new recorder is built for each recording. The setters follow MediaRecorder's required
        // order: source, then format, then encoder, all before prepare().
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setOnErrorListener(this);
        mediaRecorder.setOnInfoListener(this);
        //设置麦克风
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        //设置输出格式
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        //设置音频编码
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        //设置最大录制大小
        long MAX_SIZE = 1024 * 1024 * 200;
        // 1024 * 1024 * 200 = 209,715,200 bytes; reaching it sends MAX_FILESIZE_REACHED to onInfo,
        // which stops the recording.
        mediaRecorder.setMaxFileSize(MAX_SIZE);
        // Writes to the path createRecordFile just made.
        mediaRecorder.setOutputFile(currentFilePath);
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            // On failure the recorder is released, the empty file removed and the recording flag reset.
            e.printStackTrace();
            releaseRecorder();
            new File(currentFilePath).delete();
            toggleRecordState();
            tv_recorder.setText("点击按钮，开始录音");
            ToastUtil.showShort("录音失败");
        }
    }

    /**
     * 录音权限
     */
    private void checkRecordPermission() {
        // Recording needs both write storage and the microphone; it uses the same popup and
        // PermissionX flow as the storage check.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            beginRecording();
            return;
        }
        new XPopup.Builder(this).dismissOnTouchOutside(false)
                .asCustom(
                        new PermissionPopupView(this, getString(R.string.str_permission_record), new PermissionPopupView.ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                PermissionX.init(ShipSoundRecordingActivity.this)
                                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                                        .onExplainRequestReason((scope, deniedList, beforeRequest) ->
                                                scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白"))
                                        //如果永久拒绝需跳设置界面
                                        .onForwardToSettings((scope, deniedList) ->
                                                scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "稍后再说"))
                                        .request((granted, grantedList, deniedList) -> {
                                            if (granted) {
                                                beginRecording();
                                            } else {
                                                ToastUtil.show("请开启获取录音权限！", Toast.LENGTH_LONG);
                                                // A denial undoes the flag flip from
                                                // onRecordButtonClick, so the state and icon show
                                                // not recording.
                                                toggleRecordState();
                                            }
                                        });
                            }

                            @Override
                            public void onCancel() {
                                // Cancelling the popup also undoes the flip.
                                toggleRecordState();
                            }
                        }))
                .show();
    }

    /**
     * 上传文件
     */
    private void uploadImage(ShipImageBean bean) {
        // Sends the current bean's URL and file name with uploadIndex, which comes back as the
        // position in showShipImageUpdate.
        mPresenter.updateShipImage(bean.getUrl(), companyId, bean.getFileName(), uploadIndex);
    }

    @Override
    public void showShipImageUpdate(ShipImageBean bean, String msg, int position) {
        // A null bean ends the chain, and nothing further is uploaded.
        if (bean == null) {
            return;
        }
        // The returned bean replaces the local one, so the final JSON carries the presenter's
        // data.
        selectedImages.set(position, bean);
        // After the last entry the whole list is sent. With three entries, indexes run 0 to 2;
        // after index 2, 2 >= 2, so the list goes out as JSON with the item id, company id and
        // uploadType.
        if (uploadIndex >= selectedImages.size() - 1) {
            String images = new Gson().toJson(selectedImages);
            mPresenter.uploadShipImageFile("" + shipItemId, companyId, "" + uploadType, images);
            return;
        }
        // Otherwise the next entry is sent. Uploads run one at a time, each started by the
        // previous callback.
        uploadIndex++;
        uploadImage(selectedImages.get(uploadIndex));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_sound_recording;
    }

    @Override
    protected void bindView() {
        setCenTitleColor(R.color.color_black);
        setCenTitle("提交录音");

        UserInfo userInfo = UserSession.currentUser;
        if (userInfo != null) {
            // Uses the current user's company id, with "0" passed to StringUtil.isFullDef as the
            // fallback.
            companyId = StringUtil.isFullDef(userInfo.getUser_CompanyId(), "0");
        }
        recordings = new ArrayList<>();
        selectedImages = new ArrayList<>();
        // With shipItemId 12 this gives <root>/DCIM/jtkt/ShipItemId_12. The path reads shipItemId,
        // so the extras must be read first for the folder to match the item.
        recordDir = getStorageRootPath() + "/DCIM/jtkt/ShipItemId_" + shipItemId;
        // The list loads only once storage access is confirmed.
        checkStoragePermission();
    }

    @Override
    protected void createPresenter() {
        // Hands the presenter this activity as its view.
        mPresenter.setView(this);
    }


    /**
     * 可回收 MediaPlayer 释放音频资源
     */
    public void releasePlayer() {
        // Stops only if playing, then releases; nulling the field makes playOrStop create a fresh
        // player next time.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        shipItemId = extras.getInt("ShipItemId", 0);
        recordNamePrefix = extras.getString("Name", "");
    }

    @OnClick({R.id.iv_recorder, R.id.sbt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_recorder:
                onRecordButtonClick();
                break;
            case R.id.sbt_submit:
                //上传
                selectedImages.clear();
                boolean check;
                for (int i = 0; i < recordings.size(); i++) {
                    check = recordings.get(i).isCheck();
                    if (check) {
                        String path = recordings.get(i).getPath();
                        // Each checked recording is wrapped with its path and a name from
                        // AudioNameFormatter.
                        selectedImages.add(new ShipImageBean(path, AudioNameFormatter.getFileName(path)));
                    }
                }
                // Checks the limit again at submit time, over the whole list.
                if (selectedImages.size() > maxSelectCount) {
                    ToastUtil.showShort("最多可选" + maxSelectCount + "个");
                    return;
                }
                if (selectedImages.isEmpty()) {
                    return;
                }
                // Starts from the first entry; showShipImageUpdate carries on from there.
                uploadIndex = 0;
                uploadImage(selectedImages.get(uploadIndex));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and the recorder so neither keeps audio resources after the screen
        // closes.
        releasePlayer();
        releaseRecorder();
    }

    //mediaRecorder录音回调
    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        if (mr != null) {
            // Resets the recorder passed in to its idle state.
            mr.reset();
        }
    }

    //mediaRecorder录音回调
    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        // Either limit acts like a press of the record button: recording is on, so it stops,
        // releases the recorder and lists the file.
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
            onRecordButtonClick();
        } else if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            onRecordButtonClick();
        }
    }

    @Override
    public void showUpdateEmpty() {
        // Deletes this item's recording folder, then returns RESULT_OK to the caller and closes.
        FileUtils.delete(recordDir);
        setResult(RESULT_OK);
        finish();
    }
}
