/*
 * A form for creating or editing one certificate with a name, a number, an expiry date, and front
 * and back photos, which it hands to the presenter on submit. When an id arrives in the extras,
 * the presenter loads that card and showCard fills the form; otherwise the form starts empty. A
 * shared TextWatcher turns the submit button on or off as the three text fields fill. Each photo
 * slot uses its own request code, 1 for the front and 2 for the back. That code is carried through
 * the permission check, the gallery and onActivityResult, so the picked image lands in the right
 * slot.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Card;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CardBean;
import com.quavifen.baselib.util.GlideEngine;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.widget.popup.DateWheelPopUpView;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.CardContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.CertificatePresenter;
import com.quavifen.jiaotonganquanketang.widget.popw.PermissionPopupView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.List;

/**
 * 证件
 */
public class CardEditActivity extends BaseActivity<CertificatePresenter> implements CardContract.View2, View.OnClickListener, TextWatcher {

    @BindView(R.id.ed_card_edit_name)
    EditText edName;
    @BindView(R.id.ed_card_edit_no)
    EditText edNo;
    @BindView(R.id.tv_card_edit_time)
    TextView tvTime;
    @BindView(R.id.tv_card_edit_sumbit)
    TextView tvCardSubmit;
    @BindView(R.id.riv_card_edit_img1)
    RoundedImageView rivImg1;
    @BindView(R.id.riv_card_edit_img2)
    RoundedImageView rivImg2;
    /**
     * Certificate id from the extras. An empty value means a new card: bindView then skips
     * loading, and submit sends an empty id.
     */
    private String cardId;
    /**
     * Result list from the last gallery pick. It is cleared and replaced on each new result.
     */
    private List<LocalMedia> selectedMedia;
    /**
     * Each photo holds either the value loaded by showCard or a local file path picked from the
     * gallery, and empty means no photo yet. Submit rejects the form while either photo is empty.
     */
    private String frontPhoto = "";
    private String backPhoto = "";

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_edit;
    }

    @Override
    protected void bindView() {
        setTitle("我的证件");

        //id不为空，则展示数据内容
        if (!TextUtils.isEmpty(cardId)) mPresenter.loadCard(cardId);

        // One watcher serves all three fields. tvTime is included because the date picker writes
        // into it, and that write must re-check the button too.
        edName.addTextChangedListener(this);
        edNo.addTextChangedListener(this);
        tvTime.addTextChangedListener(this);
        editTextCanNotSelect(edName);
        editTextCanNotSelect(edNo);

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The default "" means a missing key behaves like a new card and not like null.
        cardId = extras.getString("id", "");
    }

    @Override
    public void showCard(CardBean data) {
        // A null result leaves the form unchanged.
        if (data == null) return;

        edName.setText(StringUtil.isFullDef(data.getCertName(), ""));
        edNo.setText(StringUtil.isFullDef(data.getCertNo(), ""));
        tvTime.setText(StringUtil.isFullDef(data.getExpireDate(), ""));
        frontPhoto = StringUtil.isFullDef(data.getPhoto(), "");
        backPhoto = StringUtil.isFullDef(data.getPhotoBack(), "");
        GlideUtils.toImg(frontPhoto, rivImg1, R.mipmap.card_bg_icon);
        GlideUtils.toImg(backPhoto, rivImg2, R.mipmap.card_bg_icon);
        // A loaded card is treated as complete, so submit is enabled at once. The setText calls
        // above also fire afterTextChanged.
        tvCardSubmit.setEnabled(true);
        tvCardSubmit.setBackgroundResource(R.drawable.shape_f157_22);
    }

    @Override
    public void onCardSubmitted() {
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 名称、编号、到期时间都填写后才可提交
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Only the three text fields decide the button state here. Missing photos are caught later
        // in the submit click.
        if (!TextUtils.isEmpty(edName.getText().toString()) &&
                !TextUtils.isEmpty(edNo.getText().toString()) &&
                !TextUtils.isEmpty(tvTime.getText().toString())
        ) {
            tvCardSubmit.setEnabled(true);
            tvCardSubmit.setBackgroundResource(R.drawable.shape_f157_22);
        } else {
            tvCardSubmit.setEnabled(false);
            tvCardSubmit.setBackgroundResource(R.drawable.shape_gray_radius_22);
        }
    }

    @OnClick({R.id.riv_card_edit_img1, R.id.riv_card_edit_img2, R.id.tv_card_edit_sumbit, R.id.tv_card_edit_time})
    @Override
    public void onClick(View view) {
        // The image views map to request codes 1 and 2, which onActivityResult uses to pick the
        // front or back slot.
        switch (view.getId()) {
            case R.id.riv_card_edit_img1:
                pickImage(1);
                break;
            case R.id.riv_card_edit_img2:
                pickImage(2);
                break;
            case R.id.tv_card_edit_sumbit:
                String name = edName.getText().toString();
                String cardNo = edNo.getText().toString();
                String expTime = tvTime.getText().toString();

                // Checks run in order, and the first empty value shows its toast and stops. For
                // example, with a name and number but no date, only "请选择到期时间" appears. Both photo
                // checks share the same message.
                if (StringUtil.isNullOrEmpty(name)) {
                    ToastUtil.showShort("请输入证件名称");
                    return;
                }

                if (StringUtil.isNullOrEmpty(cardNo)) {
                    ToastUtil.showShort("请输入证件编号");
                    return;
                }

                if (StringUtil.isNullOrEmpty(expTime)) {
                    ToastUtil.showShort("请选择到期时间");
                    return;
                }

                if (StringUtil.isNullOrEmpty(frontPhoto)) {
                    ToastUtil.showShort("请上传证件照片");
                    return;
                }

                if (StringUtil.isNullOrEmpty(backPhoto)) {
                    ToastUtil.showShort("请上传证件照片");
                    return;
                }

                // TextUtils.isEmpty also covers a null cardId, so the presenter gets "" and never
                // null for a new card.
                if (TextUtils.isEmpty(cardId)){
                    mPresenter.submitCard("", name, cardNo, expTime, frontPhoto, backPhoto);
                }else {
                    mPresenter.submitCard(cardId, name, cardNo, expTime, frontPhoto, backPhoto);
                }


                break;
            case R.id.tv_card_edit_time:
                showDatePicker("选择到期时间");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for codes 1 and 2 with RESULT_OK are handled. A cancelled pick leaves the
        // current photo as it was.
        if ((requestCode == 1 || requestCode == 2) && resultCode == Activity.RESULT_OK) {
            try {
                if (selectedMedia != null) {
                    selectedMedia.clear();
                }

                selectedMedia = PictureSelector.obtainMultipleResult(data);
                // Exactly one selected item is accepted. An empty or larger result changes
                // nothing.
                if (selectedMedia != null && selectedMedia.size() > 0 && selectedMedia.size() == 1) {
                    File file = new File(selectedMedia.get(0).getRealPath());
                    if (requestCode == 1) {
                        // The local real path replaces any value loaded by showCard, and submit
                        // sends it as it is.
                        frontPhoto = selectedMedia.get(0).getRealPath();
                        GlideUtils.toImg(file, rivImg1, R.mipmap.card_bg_icon);
                    } else {
                        backPhoto = selectedMedia.get(0).getRealPath();
                        GlideUtils.toImg(file, rivImg2, R.mipmap.card_bg_icon);
                    }
                }
            } catch (Exception e) {
                // Any exception while reading the result shows this toast, and the previous photo
                // stays.
                ToastUtil.showShort("图片压缩失败!");
            }
        }
    }

    // region 图片选择

    private void onStoragePermissionResult(int requestCode, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // The gallery opens only if every requested permission was granted, and it reuses the
        // request code that started the flow.
        if (allGranted) {
            openGallery2(requestCode);
        } else {
            ToastUtil.show("请开启获取相册权限！", Toast.LENGTH_LONG);
        }
    }

    /**
     * 日期选择
     *
     * @param title
     */
    private void showDatePicker(String title) {

        // The chosen date goes into tvTime, which fires the watcher and re-checks the submit
        // button.
        DateWheelPopUpView dateWheelPopUpView = new DateWheelPopUpView(mContext, title, "");
        dateWheelPopUpView.setCallBack(new DateWheelPopUpView.CallBack() {

            @Override
            public void onCallBack(String date) {
                tvTime.setText(date);
            }
        });

        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(true)
                .asCustom(dateWheelPopUpView)
                .show();
    }


    private void requestStoragePermission(int requestCode) {

        // Requests storage access, with dialogs that explain the reason or send the user to
        // settings. The outcome goes to onStoragePermissionResult together with the original
        // request code.
        PermissionX.init(CardEditActivity.this)
                .permissions("android.permission.WRITE_EXTERNAL_STORAGE")
                .onExplainRequestReason((scope, deniedList, beForwardToSettings) ->
                        scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限",
                                "我已明白")
                )
                .onForwardToSettings((scope, deniedList) ->
                        scope.showForwardToSettingsDialog(deniedList,
                                "您需要去应用程序设置当中手动开启权限",
                                "我已明白",
                                "稍后再说")
                )
                .request((allGranted, grantedList, deniedList) ->
                        onStoragePermissionResult(requestCode, allGranted, grantedList, deniedList));

    }

    /**
     * 打开相册
     */
    private void openGallery2(int requestCode) {

        // Opens an image-only gallery that allows one pick with compression on.
        // forResult(requestCode) sends the result back to onActivityResult with 1 or 2.
        int mode = PictureMimeType.ofImage();

        PictureSelector.create(CardEditActivity.this)
                .openGallery(mode)
                .imageSpanCount(4)// 每行显示个数
                .hideBottomControls(true)
                .selectionMode(2)// 多选 or 单选
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)// 是否裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .withAspectRatio(1, 1)
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .isCompress(true)// 是否压缩
                .cutOutQuality(100)// 裁剪输出质量 默认100
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .cropImageWideHigh(400, 400)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .maxSelectNum(1)// 不设置时默认9张
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(requestCode);
    }

    // region 权限处理 check runtime permissions

    private void pickImage(int requestCode) {
        // If storage permission is already granted, the gallery opens directly. Otherwise a popup
        // that can't be dismissed by touching outside explains why, and its confirm action starts
        // the permission request.
        if (ContextCompat.checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            XPopup.Builder builder = new XPopup.Builder(this)
                    .dismissOnTouchOutside(false);
            builder.asCustom(new PermissionPopupView(this, getString(R.string.str_permission_photo),
                    () -> requestStoragePermission(requestCode)))
                    .show();
        } else {
            openGallery2(requestCode);
        }
    }

}
