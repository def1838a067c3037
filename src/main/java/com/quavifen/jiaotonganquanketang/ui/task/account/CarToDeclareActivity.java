/*
 * Screen for filing a report about a vehicle. A typeId of "1" words it as a vehicle-problem
 * report; any other value words it as an accident report. It shows the signed-in user's avatar and
 * nickname and the plate number. The user can pick up to six images, after a storage-permission
 * check, through the PictureSelector gallery. Picked images return through onActivityResult into
 * both the grid adapter and imageFiles. Submit sends typeId, the two text fields and imageFiles to
 * ReportSubmitPresenter, and the presenter's success callback closes the screen. bindView
 * dereferences typeId, so it relies on getBundleExtras having set it earlier.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.ETBtnHelper;
import com.quavifen.baselib.util.GlideEngine;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.AddPicRecyAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.GridImageAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.ReportSubmitContract;
import com.quavifen.jiaotonganquanketang.ui.task.account.presenter.ReportSubmitPresenter;
import com.quavifen.jiaotonganquanketang.widget.FullyGridLayoutManager;
import com.quavifen.jiaotonganquanketang.widget.popw.PermissionPopupView;
import com.lxj.xpopup.XPopup;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CarToDeclareActivity extends BaseActivity<ReportSubmitPresenter> implements ReportSubmitContract.View2 {
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.et_problem)
    EditText etProblem;
    @BindView(R.id.et_problem_detail)
    EditText etProblemDetail;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.riv_head)
    RoundedImageView riv_head;
    @BindView(R.id.tv_problem)
    TextView tv_problem;
    @BindView(R.id.tv_problem_detail)
    TextView tv_problem_detail;
    @BindView(R.id.tv_car_no)
    TextView tv_car_no;
    /**
     * Holds the selected LocalMedia shown in the grid. The same list is passed back to the picker
     * as its preselection.
     */
    private GridImageAdapter imageAdapter;
    /**
     * Last non-empty result from the picker.
     */
    private List<LocalMedia> selectedMedia;
    /**
     * Files sent with the report, rebuilt from each picker result. Created in bindView, so it must
     * exist before onActivityResult clears it.
     */
    private ArrayList<File> imageFiles;
    private AddPicRecyAdapter picAdapter;
    private ETBtnHelper btnHelper;
    /**
     * Only displayed in tv_car_no; it is not part of the submitted report.
     */
    private String carNo;
    /**
     * Set from the extras and sent unchanged as the report type.
     */
    private String typeId;

    /**
     * typeId 为 "1" 时为车辆问题上报，其他为事故上报
     */
    @Override
    protected void bindView() {
        // Both branches set the same left button; only the title, the labels and the hints differ.
        if (typeId.equals("1")){
            setCenTitle(getString(R.string.car_to_declare_str));
            setBtnLeft(R.mipmap.del_icon);
            tv_problem.setText(getString(R.string.car_problem_str));
            tv_problem_detail.setText(getString(R.string.car_problem_detail_str));
            etProblem.setHint(getString(R.string.input_car_problem_str));
            etProblemDetail.setHint(getString(R.string.input_car_problem_detail_str));
        }else {
            setCenTitle(getString(R.string.accident_str));
            setBtnLeft(R.mipmap.del_icon);
            tv_problem.setText(getString(R.string.accident_problem_str));
            tv_problem_detail.setText(getString(R.string.accident_problem_detail_str));
            etProblem.setHint(getString(R.string.input_accident_problem_str));
            etProblemDetail.setHint(getString(R.string.input_accident_problem_detail_str));
        }
        UserInfo currentUser = UserSession.currentUser;
        // With no signed-in user, the avatar and name keep whatever the layout shows.
        if (currentUser != null){
            String header = StringUtil.isFullDef(currentUser.getAvatar());
            GlideUtils.toClearImg(header, riv_head, R.mipmap.def_icon);
            String nickName = StringUtil.isFullDef(currentUser.getNickName());
            tv_name.setText(nickName);
        }
        imageFiles = new ArrayList<>();
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_to_declare;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null){
            // A missing key defaults to "1", the vehicle-problem wording.
            typeId = extras.getString("typeId","1");
            carNo = extras.getString("CarNo","0");
            // tv_car_no must already be bound when extras are read.
            tv_car_no.setText(carNo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the code addPicListener passes through openGallery5 to forResult.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            // A null or empty result leaves the earlier selection and files untouched.
            if (selectedMedia != null && selectedMedia.size() > 0) {
                // The picker was given the current grid contents as preselection, so its result is
                // the whole selection. The list is therefore rebuilt rather than appended to: with
                // 2 images shown and 1 added, imageFiles is cleared and refilled with 3 files.
                imageFiles.clear();
                for (int i = 0; i < selectedMedia.size(); i++) {
                    // Each file comes from the media's real path, not its content URI.
                    File file = new File(selectedMedia.get(i).getRealPath());
                    imageFiles.add(file);
                }
                imageAdapter.setList(selectedMedia);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // savedInstanceState is passed on so a saved "selectorList" can refill the grid.
        initPicRecycler(savedInstanceState);
    }

    /**
     * Opens the gallery only when every requested permission was granted; otherwise it shows a
     * toast and the picker stays closed.
     */
    private void onPermissionResult(int requestCode, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            openGallery5(requestCode);
        } else {
            ToastUtil.show("请开启获取相册权限！", 1);
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE through PermissionX. An explanation dialog appears when a
     * reason is needed, and a settings dialog when the permission can only be turned on manually.
     * reqCode is carried through to onPermissionResult.
     */
    private void requestStoragePermission(int reqCode) {
        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason((scope, deniedList, beforeRequest) ->
                        scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白"))
                .onForwardToSettings((scope, deniedList) ->
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "稍后再说"))
                .request((isAllGranted, grantedList, deniedList) ->
                        onPermissionResult(reqCode, isAllGranted, grantedList, deniedList));
    }


    /**
     * Opens a multi-select image picker capped at 6, matching the grid's setMaxSelectNum(6); keep
     * the two limits equal. The picker is preselected with the current grid contents, compression
     * is on and cropping is off. The result returns to onActivityResult under reqCode.
     */
    private void openGallery5(int reqCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage()) // 全部 .PictureMimeType.ofAll()、图片 .ofImage()、视频 .ofVideo()、音频 .ofAudio()
                .imageSpanCount(4) // 每行显示个数 int
                .hideBottomControls(true) // 不显示裁剪工具栏
                .selectionMode(PictureConfig.MULTIPLE) //  PictureConfig.MULTIPLE  多选 or  PictureConfig.SINGLE  单选
                .isPreviewImage(true) // 是否可预览图片 true or false
                .isCamera(true) // 是否显示拍照按钮 true or false
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .isEnableCrop(false) // 是否裁剪 true or false
                .showCropFrame(true) // 是否显示裁剪矩形边框 里面的格子线 圆形裁剪无效
                .withAspectRatio(1, 1) // int 裁剪比例
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true) // 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false) // 是否圆形裁剪 true or false
                .isCompress(true) // 是否压缩 true or false
                .cutOutQuality(100) // 裁剪输出质量
                .minimumCompressSize(50) // 小于50kb的图片不压缩
                .synOrAsy(true) //同步true或异步false 压缩
                .cropImageWideHigh(400, 400) // 裁剪宽高，设置如果大于图片本身宽高则无效
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .selectionData(imageAdapter.getData())// 传入已选图片
                .maxSelectNum(6)// 最大图片选择数量 int
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .forResult(reqCode);//结果回调onActivityResult code
    }

    private void checkPermissionAndOpenGallery(final int reqCode) {

        // Checks the storage permission first so the picker opens at once when it is already
        // granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // The explanation popup cannot be dismissed by tapping outside; its confirm action
            // starts the system request.
            XPopup.Builder builder = new XPopup.Builder(CarToDeclareActivity.this)
                    .dismissOnTouchOutside(false);
            PermissionPopupView popView = new PermissionPopupView(CarToDeclareActivity.this, getString(R.string.str_permission_photo), () -> requestStoragePermission(reqCode));
            builder.asCustom(popView).show();
        } else {
            openGallery5(reqCode);
        }
    }

    /**
     * Tapping the grid's add tile starts the picker flow with request code 1.
     */
    private final GridImageAdapter.AddClickListener addPicListener = new GridImageAdapter.AddClickListener() {
        @Override
        public void onAddPicClick() {
            checkPermissionAndOpenGallery(1);
        }
    };

    private void initPicRecycler(Bundle savedInstanceState) {

        rvPic.setHasFixedSize(true);
        rvPic.setNestedScrollingEnabled(false);
        // Four image columns.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, 1, false);
        rvPic.setLayoutManager(manager);
        imageAdapter = new GridImageAdapter(mContext, addPicListener);
        if (savedInstanceState != null) {
            // Restores only the grid's media list. imageFiles is filled only by onActivityResult.
            if (savedInstanceState.<LocalMedia>getParcelableArrayList("selectorList") != null) {
                imageAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
            }
        }
        imageAdapter.setMaxSelectNum(6);
        rvPic.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSubmitSuccess() {
        // Closes the screen once the presenter reports success.
        finish();
    }


    @OnClick({R.id.submit})
    public void onViewClicked(View view) {
        // submit is the only view wired to this handler.
        switch (view.getId()) {
            case R.id.submit:
                String proName = etProblem.getText().toString();
                String proDetail = etProblemDetail.getText().toString();
                // Text is sent as typed, possibly empty, and imageFiles may be empty; no checks
                // are made here before calling the presenter.
                mPresenter.submitReport(typeId,proName,proDetail, imageFiles);
                break;
        }
    }
}
