/*
 * Collects a feedback entry (a type picked from a bottom popup, a text body, a contact field and
 * up to six images) and hands it to the presenter for upload. Tapping the grid's add tile calls
 * checkAndOpenPicker(1). If storage permission is missing, an explanation popup runs
 * requestStoragePermission, which calls openPicker when access is granted. The picker's result
 * comes back through onActivityResult, which rebuilds imageFiles and the adapter list. The submit
 * click sends typeId, the body, the contact text and imageFiles to uploadFiles, and
 * onUploadSuccess closes the screen.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.util.GlideEngine;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.GridImageAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.FileUploadContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.FeedbackPresenter;
import com.quavifen.jiaotonganquanketang.widget.FullyGridLayoutManager;
import com.quavifen.jiaotonganquanketang.widget.popw.FeedBackBottomPopup;
import com.quavifen.jiaotonganquanketang.widget.popw.PermissionPopupView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FileUploadContract.View2, View.OnClickListener {
    @BindView(R.id.tv_feedback_type)
    TextView tvType;
    @BindView(R.id.ed_feedback_info)
    EditText edInfo;
    @BindView(R.id.tv_feedback_info_num)
    TextView tvInfoNum;
    @BindView(R.id.ed_feedback_contact)
    EditText edContact;
    @BindView(R.id.rec_feedback_pic)
    RecyclerView recPic;
    @BindView(R.id.tv_feedback_sumbit)
    TextView tvSumbit;
    /**
     * Grid adapter for recPic. Its data list is also passed to the picker as the pre-selected set,
     * so initPicList must create it before any picker opens.
     */
    private GridImageAdapter picAdapter;
    /**
     * Character limit checked in afterTextChanged.
     */
    private int maxLength = 300; // 限制最大输入字符数
    /**
     * Collects URLs handed back through showUploadedFiles. Each call appends, so repeated results
     * accumulate.
     */
    private ArrayList<String> uploadedUrls;
    /**
     * Files sent on submit. The list is rebuilt from scratch on every confirmed picker result, so
     * it matches the latest selection.
     */
    private List<File> imageFiles;
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Id of the chosen feedback type, stored as text. It stays empty until a type is picked in the
     * popup, and submit sends it as it is.
     */
    private String typeId = "";
    /**
     * The add tile opens the picker with request code 1, the same code onActivityResult checks
     * for.
     */
    private final GridImageAdapter.AddClickListener picAddListener = new GridImageAdapter.AddClickListener() {
        @Override
        public void onAddPicClick() {
            checkAndOpenPicker(1);
        }
    };
    @Override
    protected void bindView() {
        setCenTitleColor(R.color.color_black);
        setTitle("意见反馈");
        // Both lists are created here, before any upload callback or picker result can arrive.
        uploadedUrls = new ArrayList<>();
        imageFiles = new ArrayList<>();
        // Asks the presenter for the upload types as soon as the views are bound.
        mPresenter.loadUploadTypes();
        edInfo.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;
            private CharSequence lastText;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is refreshed on every change with the current length, e.g. 12 typed
                // characters show 已输入12/300.
                int length = s.length();
                tvInfoNum.setText("已输入" + length + "/300");
                selectionStart = edInfo.getSelectionStart();
                selectionEnd = edInfo.getSelectionEnd();
                // 改变字符串后如果超出限定长度，
                if (lastText.length() > maxLength) {
                    // 光标向前移动，然后删除输入的多余字符
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelction = selectionEnd;
                    edInfo.setText(s);
                    edInfo.setSelection(tempSelction);//设置光标位置
                }
                // Submit is enabled only while the body is non-empty, and its background swaps
                // with that state, so an empty body cannot be sent.
                if (StringUtil.isNullOrEmpty(s.toString())) {
                    tvSumbit.setEnabled(false);
                    tvSumbit.setBackgroundResource(R.drawable.shape_gray_radius_22);
                } else {
                    tvSumbit.setEnabled(true);
                    tvSumbit.setBackgroundResource(R.drawable.shape_get_button);
                }
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void onUploadSuccess() {
        finish();
    }

    @Override
    public void showUploadedFiles(List<String> result) {
        uploadedUrls.addAll(result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only confirmed results for request code 1 are handled. A cancelled picker leaves the
        // current selection unchanged.
        if (requestCode == 1
                && resultCode == Activity.RESULT_OK) {
            // The picker was seeded with the adapter's list, so this result holds the whole
            // selection, not just the new picks.
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            if (selectedMedia != null && selectedMedia.size() > 0) {
                // Cleared first so that deselected images do not linger. A null or empty result
                // skips this block and keeps the old files.
                imageFiles.clear();
                for (int i = 0; i < selectedMedia.size(); i++) {
                    // The real path of each picked item becomes the File that is uploaded.
                    String picPath = selectedMedia.get(i).getRealPath();
                    File imageFile = new File(picPath);
                    imageFiles.add(imageFile);
                }
                picAdapter.setList(selectedMedia);
                // 更新适配器中的数据
                picAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    @OnClick({R.id.tv_feedback_type, R.id.tv_feedback_sumbit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_feedback_sumbit:
                // Both fields are read at click time. The contact field may be empty, because only
                // the body gates the button.
                String remark = edInfo.getText().toString();
                String telEmail = edContact.getText().toString();
                // Upload runs in the presenter. On success, onUploadSuccess closes this screen.
                mPresenter.uploadFiles(typeId, remark, telEmail, imageFiles);
                break;
            case R.id.tv_feedback_type:
                // A fresh popup is built on each tap. Its callback ignores an empty label;
                // otherwise it stores the id as text and shows the label.
                FeedBackBottomPopup bottomPopup = new FeedBackBottomPopup(mContext);
               bottomPopup.setCallBack(new FeedBackBottomPopup.FeedBackListener() {
                   @Override
                   public void onFeedbackSelected(int id, String feedback) {
                       if (StringUtil.isNullOrEmpty(feedback)) {
                           return;
                       }
                       typeId = String.valueOf(id);
                       tvType.setText(feedback);
                   }
               });
                // Tapping outside closes the popup without changing the chosen type.
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(bottomPopup)
                        .show();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, because initPicList dereferences recPic.
        initPicList(savedInstanceState);
    }

    private void initPicList(Bundle savedInstanceState) {
        recPic.setHasFixedSize(true);
        recPic.setNestedScrollingEnabled(false);
        // Four columns, vertical, not reversed.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL
                , false);
        recPic.setLayoutManager(manager);
        picAdapter = new GridImageAdapter(mContext, picAddListener);
        // On a restored instance, the list stored under "selectorList" is reloaded, if the bundle
        // holds one.
        if (savedInstanceState != null) {
            ArrayList<LocalMedia> localMedia = savedInstanceState.getParcelableArrayList("selectorList");
            if (localMedia != null) {
                picAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
            }
        }
        // The cap of 6 matches maxSelectNum in openPicker.
        picAdapter.setMaxSelectNum(6);
        recPic.setAdapter(picAdapter);
        picAdapter.notifyDataSetChanged();
    }

    // ========== 存储权限申请回调 ==========

    private void onStoragePermissionResult(int requestCode, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // The picker opens only when every requested permission was granted. Otherwise a toast
        // asks the user to enable album access.
        if (allGranted) {
            openPicker(requestCode);
        } else {
            ToastUtil.show("请开启获取相册权限！", 1);
        }
    }

    // ========== 存储权限申请 ==========

    private void requestStoragePermission(int requestCode) {
        // The rationale dialog is shown when a reason is needed, and the settings dialog when the
        // permission must be enabled by hand. The outcome reaches onStoragePermissionResult with
        // the original request code.
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限",
                            "我已明白");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限",
                            "我已明白", "稍后再说");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    onStoragePermissionResult(requestCode, allGranted, grantedList, deniedList);
                });
    }

    private void openPicker(int requestCode) {
        // Opens an image-only gallery with multi-select up to 6 images, a camera tile and
        // synchronous compression; cropping is off. The selection returns to onActivityResult
        // under requestCode.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)// 每行显示个数 int
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .selectionMode(2)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)//动画效果
                .isEnableCrop(false)//是否裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false    true or false
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义   int
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .isCompress(true)// 是否压缩 true or false
                .cutOutQuality(100)// 裁剪输出质量 int
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .cropImageWideHigh(400, 400)//裁剪宽高比，设置如果大于图片本身宽高则无效
                .scaleEnabled(true)//裁剪是否可放大缩小图片 true or false
                .maxSelectNum(6)// 最大图片选择数量 int
                .selectionData(picAdapter.getData())// 当前已选中的图片 List
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .forResult(requestCode);
    }

    private void checkAndOpenPicker(int requestCode) {
        // If permission is missing, a popup that cannot be dismissed by an outside touch explains
        // why. Its action starts the PermissionX request. Otherwise the picker opens directly.
        boolean granted = ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .asCustom(new PermissionPopupView(this, getString(R.string.str_permission_photo),
                            () -> requestStoragePermission(requestCode)))
                    .show();
        } else {
            openPicker(requestCode);
        }
    }
}
