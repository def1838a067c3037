/*
 * Lets the user write up to 300 characters and attach images, then submits both for one route
 * item. Each chosen image is uploaded on its own through the presenter as soon as it is picked.
 * showShipImage then appends the returned entry to the images list that the grid adapter shows.
 * Picking first checks storage permission, showing an explanation popup and a PermissionX request
 * if needed, and only then opens the gallery with request code 1. Submit serialises the collected
 * images to JSON and sends them with the text; showImageEmpty returns RESULT_OK to the caller and
 * closes the screen.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship;

import android.Manifest;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.ShipImageBean;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.GlideEngine;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.util.AudioNameFormatter;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.GridImageUrlAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ShipImageContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.TaskSubmitPresenter;
import com.quavifen.jiaotonganquanketang.widget.FullyGridLayoutManager;
import com.quavifen.jiaotonganquanketang.widget.popw.PermissionPopupView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

public class ShipImageTextActivity extends BaseActivity<TaskSubmitPresenter> implements ShipImageContract.View2 {

    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.rv_img)
    RecyclerView rv_img;
    @BindView(R.id.sbt_submit)
    SuperButton sbt_submit;

    private int shipItemId;
    /**
     * Taken from the signed-in user at bind time; stays null when there is no current user.
     */
    private String companyId;

    /**
     * Character limit enforced by the text watcher; the counter label hard-codes the same 300.
     */
    private int maxLength = 300;

    private GridImageUrlAdapter imageAdapter;
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Sent as the type argument of every submission, as the string "2".
     */
    private int mediaType = 2;
    /**
     * Uploaded images in pick order; the same list is passed to the grid adapter and serialised on
     * submit.
     */
    private List<ShipImageBean> images;

    private final GridImageUrlAdapter.AddClickListener addImageListener = new GridImageUrlAdapter.AddClickListener() {
        @Override
        public void onAdd() {
            // Request code 1 is the only one onActivityResult handles.
            pickImage(1);
        }
    };

    /**
     * Only a full grant opens the gallery; a partial or denied grant shows a toast, and the
     * request code goes unused.
     */
    private void handlePermissionResult(int requestCode, boolean allGranted, List grantedList, List deniedList) {
        if (allGranted) {
            openGallery4(requestCode);
        } else {
            ToastUtil.show("请开启获取相册权限！", 1);
        }
    }

    /**
     * PermissionX shows the reason dialog before asking, and a settings dialog when the permission
     * can no longer be requested directly. Both paths end in handlePermissionResult.
     */
    private void requestStoragePermission(int requestCode) {
        PermissionX
                .init(ShipImageTextActivity.this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason((explainScope, deniedList, beforeRequest) ->
                        explainScope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白"))
                .onForwardToSettings((forwardScope, deniedList) ->
                        forwardScope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "稍后再说"))
                .request((allGranted, grantedList, deniedList) ->
                        handlePermissionResult(requestCode, allGranted, grantedList, deniedList)
                );
    }

    private void openGallery4(int requestCode) {
        // Opens an image-only picker with 4 columns, a camera entry, preview and compression, with
        // 50 passed as the minimum compress size; cropping is turned off. Thumbnails load through
        // the Glide engine, and the result comes back to onActivityResult under requestCode.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)
                .hideBottomControls(true)
                .selectionMode(1)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .showCropFrame(true)
                .withAspectRatio(1, 1)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .isCompress(true)
                .cutOutQuality(100)
                .minimumCompressSize(50)
                .synOrAsy(true)
                .cropImageWideHigh(400, 400)
                .scaleEnabled(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(requestCode);
    }

    private void pickImage(int requestCode) {
        // When permission is missing, a popup that outside taps cannot dismiss explains it, and
        // its confirm callback starts the permission request.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asCustom(new PermissionPopupView(this, getString(R.string.str_permission_photo), () -> requestStoragePermission(requestCode)))
                    .show();
        } else {
            openGallery4(requestCode);
        }

    }

    private void submit() {
        Gson gson = new Gson();
        // With no images yet, Gson produces an empty JSON array, so the text can be submitted
        // alone.
        String images_json = gson.toJson(this.images);
        // The numeric ids become strings by concatenation; companyId is passed as it is.
        mPresenter.uploadShipImage(shipItemId + "", companyId, mediaType + "", et.getText().toString(), images_json);
    }

    private void uploadImage(String path) {
        // Derives the upload file name from the path; the presenter receives the path, the company
        // id and that name.
        String fileName = AudioNameFormatter.getFileName(path);
        mPresenter.loadShipImages(path, companyId, fileName);
    }

    private void initImageList() {
        rv_img.setHasFixedSize(true);
        rv_img.setNestedScrollingEnabled(false);
        // Four columns, with nested scrolling off so the grid does not scroll separately from the
        // page.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        rv_img.setLayoutManager(manager);

        // The adapter calls addImageListener when its add cell is tapped; 6 is passed as its max
        // count.
        imageAdapter = new GridImageUrlAdapter(mContext, addImageListener);
        imageAdapter.setList(images);
        imageAdapter.setMaxCount(6);
        rv_img.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showShipImage(ShipImageBean shipImage, String url) {
        // A null response adds nothing; otherwise the new entry keeps the response's url plus the
        // url argument from the presenter.
        if (shipImage == null) return;
        images.add(new ShipImageBean(shipImage.getUrl(), url));
        imageAdapter.setList(images);
        imageAdapter.notifyDataSetChanged();

    }

    @Override
    public void showImageEmpty() {
        // Signals success to the caller; the route detail screen, for one, reloads on RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_image_text;
    }

    @Override
    protected void bindView() {
        setCenTitleColor(R.color.color_black);
        setCenTitle("提交图文");

        UserInfo user = UserSession.currentUser;
        if (user != null) {
            // "0" is passed as the fallback for the company id.
            companyId = StringUtil.isFullDef(user.getUser_CompanyId(), "0");
        }
        images = new ArrayList<>();

        et.addTextChangedListener(new TextWatcher() {
            private CharSequence previousText;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the changed text, whose length is checked once the edit is done.
                previousText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                tv_num.setText("已输入" + length + "/300");

                // After typing, the cursor marks the end of the inserted text.
                selectionStart = et.getSelectionStart();
                selectionEnd = et.getSelectionEnd();

                // Drop the character just typed once the text exceeds the limit
                if (previousText.length() > maxLength) {
                    // Example: at 300 characters with the cursor at the end, one more keystroke
                    // gives length 301 and cursor 301, and deleting 300 to 301 brings the text
                    // back to 300.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    et.setText(s);
                    et.setSelection(tempSelection);
                }
            }
        });

        initImageList();
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Route item id from the "ShipItemId" extra, 0 when absent; sent with each submission.
        shipItemId = extras.getInt("ShipItemId", 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Only the first selected image is uploaded; a null or empty result is ignored.
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            if (selectedMedia != null && selectedMedia.size() > 0)
                uploadImage(selectedMedia.get(0).getRealPath());
        }
    }

    @OnClick({R.id.sbt_submit})
    public void onClick(View v) {
        if (v.getId() == R.id.sbt_submit) {
            submit();
        }
    }
}
