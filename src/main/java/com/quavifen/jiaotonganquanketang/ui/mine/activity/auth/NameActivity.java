/*
 * Collects identity-card details for real-name verification. The user picks front and back card
 * photos from the album, each upload goes to the presenter for recognition, and the recognized
 * name, ID number or validity dates are written back into the form; the dates can also be set
 * through wheel popups. The face-recognition button checks that both photos and all four fields
 * are filled, asks for camera permission if needed, then opens the face-detection screen with the
 * form values. For an already verified user, bindView loads stored details through the presenter,
 * hides that button and disables the text inputs, and onClick ignores taps on photos and dates.
 * One text watcher restyles every field by whether it is empty.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.auth;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.AuthBean;
import com.quavifen.baselib.bean.FaceAuthBean;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.PictureSelectorUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.widget.popup.DateWheelPopUpView;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.AuthContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.AuthPresenterImpl;
import com.quavifen.jiaotonganquanketang.ui.task.FaceDetectExpActivity;
import com.quavifen.jiaotonganquanketang.widget.popw.PermissionPopupView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.List;

/**
 * 实名认证
 */
public class NameActivity extends BaseActivity<AuthPresenterImpl> implements View.OnClickListener, AuthContract.View2, TextWatcher {
    @BindView(R.id.iv_card_positive)
    RoundedImageView ivCardPositive;
    @BindView(R.id.iv_card_national_emblem)
    RoundedImageView ivCardNationalEmblem;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_card)
    EditText tvCard;
    @BindView(R.id.tv_card_time_start)
    TextView tvCardTimeStart;
    @BindView(R.id.tv_card_time_end)
    TextView tvCardTimeEnd;
    @BindView(R.id.tv_face_recognition)
    Button tvFaceRecognition;
    private List<LocalMedia> selectedMedia;//选择的图片列表
    private boolean userAuthFlag;
    private String frontPhotoPath, backPhotoPath;//用户选择得正反面图片
    /**
     * Records which side was uploaded last: 1 is the front, 2 is the back. showAuthResult falls back
     * to it when the recognition result carries none of the fields.
     */
    private int pickSide;
    private UserInfo userInfo;
    private DateWheelPopUpView datePopup;


    /**
     * Requests CAMERA through PermissionX, which shows the rationale and go-to-settings dialogs
     * itself; the final outcome goes to onCameraPermissionResult, which starts face detection only
     * when everything was granted.
     */
    private void requestCameraPermission() {
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "稍后再说");
                })
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    onCameraPermissionResult(allGranted, grantedList, deniedList);
                });
    }

    /**
     * 权限的回调
     *
     * @param allGranted
     * @param grantedList
     * @param deniedList
     */
    private void onStoragePermissionResult(int requestCode, boolean allGranted, List grantedList, List deniedList) {
        // The requestCode carried through the permission request makes the album open for the same
        // side the user tapped, 1 for the front and 2 for the back.
        if (allGranted) {
            //同意权限
            openAlbum(requestCode);
        } else {
            ToastUtil.show("请开启获取相册权限！", Toast.LENGTH_LONG);
        }
    }

    /**
     * Same flow as requestCameraPermission but for WRITE_EXTERNAL_STORAGE; the lambda captures
     * requestCode so the picked image later reaches onActivityResult under that code.
     */
    private void requestStoragePermission(int requestCode) {
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "稍后再说");
                })
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    onStoragePermissionResult(requestCode, allGranted, grantedList, deniedList);
                });
    }

    /**
     * 打开相册
     *
     * @param requestCode
     */
    private void openAlbum(int requestCode) {
        // The picked image comes back in onActivityResult with this requestCode, which decides
        // whether it is stored as the front or the back photo.
        PictureSelectorUtils.pictureSelectAlbum(this, false, requestCode);
    }

    //用户选择图片
    private void selectPicture(final int requestCode) {
        // Without storage permission the app's own explanation popup appears first, and the system
        // request runs only from its confirm callback; touching outside cannot dismiss it, so the
        // user must choose.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asCustom(new PermissionPopupView(this, getString(R.string.str_permission_photo), () -> requestStoragePermission(requestCode))).show();
        } else {
            openAlbum(requestCode);
        }
    }

    // 启动人脸核验
    private void startFaceDetect() {
        Bundle bundle = new Bundle();
        // The bean is built from the text the four fields hold at the moment of the tap plus both
        // stored photo paths.
        bundle.putSerializable("authBean", new FaceAuthBean(tvName.getText().toString(), tvCard.getText().toString(), tvCardTimeStart.getText().toString(), tvCardTimeEnd.getText().toString(), frontPhotoPath, backPhotoPath));
        bundle.putInt("type", 1);
        startActivity(FaceDetectExpActivity.class, bundle);
    }

    /**
     * A denial only shows a toast; the user can tap the face-recognition button again to retry.
     */
    private void onCameraPermissionResult(boolean allGranted, List grantedList, List deniedList) {
        if (allGranted) {
            //同意权限
            startFaceDetect();
        } else {
            ToastUtil.show("请开启获取拍照权限！", Toast.LENGTH_LONG);
        }
    }

    /**
     * Fills only the fields for the side the result belongs to: name and ID number when it carries
     * them, validity dates otherwise. A result with none of them uses the side last uploaded. A null
     * bean changes nothing.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void showAuthResult(AuthBean authBean) {
        if (authBean != null) {
            // front is true when the name or the ID number is non-empty, back when either date is
            // non-empty. Example: a result with only IDValiDateEnd set gives front false and back
            // true, so the date branch runs and the start field is set to empty text. When front
            // is true the dates are left untouched, even if the result also carries them.
            boolean front = !StringUtil.isNullOrEmpty(authBean.getRealName()) || !StringUtil.isNullOrEmpty(authBean.getIDCard());
            boolean back = !StringUtil.isNullOrEmpty(authBean.getIDValiDateStart()) || !StringUtil.isNullOrEmpty(authBean.getIDValiDateEnd());
            if (front || (!back && pickSide == 1)) {
                // A null getter result shows as empty text.
                tvName.setText(StringUtil.isFullDef(authBean.getRealName()));
                tvCard.setText(StringUtil.isFullDef(authBean.getIDCard()));
            } else {
                tvCardTimeStart.setText(StringUtil.isFullDef(authBean.getIDValiDateStart()));
                tvCardTimeEnd.setText(StringUtil.isFullDef(authBean.getIDValiDateEnd()));
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showAuthDetail(AuthBean authBean) {
        if (authBean != null) {
            // Shows the stored details of a verified user, as requested by loadAuthStatus in
            // bindView; unlike showAuthResult it overwrites all four fields at once.
            tvName.setText(authBean.getRealName() + "");
            tvCard.setText(authBean.getIDCard() + "");
            tvCardTimeStart.setText(authBean.getIDValiDateStart() + "");
            tvCardTimeEnd.setText(authBean.getIDValiDateEnd() + "");
            // Keeping the stored paths makes the photos count as uploaded, and GlideUtils loads
            // them into the two card image views.
            frontPhotoPath = authBean.getPhoto();
            backPhotoPath = authBean.getPhoto_Back();
            GlideUtils.toImg(frontPhotoPath, ivCardPositive);
            GlideUtils.toImg(backPhotoPath, ivCardNationalEmblem);
        }
    }


    /**
     * Only afterTextChanged does work; the other two TextWatcher callbacks are required by the
     * interface and left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // One watcher instance is attached to all four fields and the Editable argument is not
        // used, so every change restyles every field. A filled date field gets the selected
        // background and the right-hand arrow icon; an empty one gets the unselected background
        // and loses the icon.
        if (!StringUtil.isNullOrEmpty(tvCardTimeStart.getText().toString())) {
            tvCardTimeStart.setBackgroundResource(R.drawable.shape_shi_button);
            tvCardTimeStart.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.picture_icon_more, 0);
        } else {
            tvCardTimeStart.setBackgroundResource(R.drawable.shape_shi_button_unselect);
            tvCardTimeStart.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        if (!StringUtil.isNullOrEmpty(tvCardTimeEnd.getText().toString())) {
            tvCardTimeEnd.setBackgroundResource(R.drawable.shape_shi_button);
            tvCardTimeEnd.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.picture_icon_more, 0);
        } else {
            tvCardTimeEnd.setBackgroundResource(R.drawable.shape_shi_button_unselect);
            tvCardTimeEnd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // The name and ID inputs only switch background; they get no icon.
        if (!StringUtil.isNullOrEmpty(tvName.getText().toString())) {
            tvName.setBackgroundResource(R.drawable.shape_shi_button);
        } else {
            tvName.setBackgroundResource(R.drawable.shape_shi_button_unselect);
        }
        if (!StringUtil.isNullOrEmpty(tvCard.getText().toString())) {
            tvCard.setBackgroundResource(R.drawable.shape_shi_button);
        } else {
            tvCard.setBackgroundResource(R.drawable.shape_shi_button_unselect);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_name;
    }

    @Override
    protected void bindView() {
        setBtnLeft(R.mipmap.del_icon);
        setTitle("实名认证");
        // Registering the watcher here means text set in code, by showAuthResult, showAuthDetail
        // or the date callbacks, also restyles the fields.
        tvName.addTextChangedListener(this);
        tvCard.addTextChangedListener(this);
        tvCardTimeStart.addTextChangedListener(this);
        tvCardTimeEnd.addTextChangedListener(this);
        // onClick reads userInfo on every tap, so UserSession.currentUser must be non-null once
        // this line runs.
        userInfo = UserSession.currentUser;
        if (userInfo.isUserAuth()) {
            // A verified user cannot edit: the stored details are loaded instead, and the name and
            // ID inputs are disabled.
            mPresenter.loadAuthStatus();
            tvFaceRecognition.setVisibility(View.INVISIBLE);
            tvName.setEnabled(false);
            tvCard.setEnabled(false);
        } else {
            tvFaceRecognition.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void createPresenter() {
        // Connects the presenter to this view so that loadAuth results arrive at showAuthResult
        // and loadAuthStatus results at showAuthDetail.
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Absent from the extras, the flag defaults to false.
        userAuthFlag = extras.getBoolean("userAuth", false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two request codes used by selectPicture are handled, and only on RESULT_OK; a
        // cancelled pick leaves the current photo and path unchanged.
        if ((requestCode == 1 || requestCode == 2) && resultCode == RESULT_OK) {
            try {
                if (selectedMedia != null) {
                    selectedMedia.clear();
                }
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                if (selectedMedia != null && selectedMedia.size() > 0) {
                    // Only a result holding exactly one image is used; a larger result is ignored.
                    if (selectedMedia.size() == 1) {//目前都只选择一张图
                        File file = new File(selectedMedia.get(0).getRealPath());
                        if (requestCode == 1) {//正面照
                            // pickSide must be set before loadAuth, because showAuthResult falls
                            // back to its current value for a result carrying no fields.
                            pickSide = 1;
                            // The stored path is what the face-recognition check and the
                            // FaceAuthBean later read.
                            frontPhotoPath = selectedMedia.get(0).getRealPath();
                            GlideUtils.toImg(file, ivCardPositive, R.mipmap.id_card_front_placeholder);
                            // Sends the side and the local path to the presenter for recognition;
                            // its answer returns through showAuthResult.
                            mPresenter.loadAuth(pickSide, frontPhotoPath);
                        } else {//反面照
                            pickSide = 2;
                            backPhotoPath = selectedMedia.get(0).getRealPath();
                            GlideUtils.toImg(file, ivCardNationalEmblem, R.mipmap.id_card_back_placeholder);
                            mPresenter.loadAuth(pickSide, backPhotoPath);
                        }

                    }
                }
            } catch (Exception e) {
                // Any exception while handling the picked image ends in this toast and is not
                // rethrown.
                ToastUtil.showShort("图片压缩失败!");
            }
        }


    }


    /**
     * The picker reports dates with '-' and they are shown with '.', so "2020-05-01" becomes
     * "2020.05.01"; setting the text also runs afterTextChanged.
     */
    DateWheelPopUpView.CallBack startDateCallBack = new DateWheelPopUpView.CallBack() {
        @Override
        public void onCallBack(String date) {
            tvCardTimeStart.setText(date.replace("-", "."));
        }
    };

    DateWheelPopUpView.CallBack endDateCallBack = new DateWheelPopUpView.CallBack() {
        @Override
        public void onCallBack(String date) {
            tvCardTimeEnd.setText(date.replace("-", "."));
        }
    };

    @OnClick({R.id.iv_card_positive, R.id.iv_card_national_emblem, R.id.tv_card_time_start, R.id.tv_card_time_end, R.id.tv_face_recognition})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_card_positive://身份证正面
                // For a verified user, taps on photos and dates do nothing.
                if (userInfo.isUserAuth()) {
                    break;
                }
                selectPicture(1);
                break;
            case R.id.iv_card_national_emblem://国徽
                if (userInfo.isUserAuth()) {
                    break;
                }
                selectPicture(2);
                break;
            case R.id.tv_card_time_start://有效开始时间
                if (userInfo.isUserAuth()) {
                    break;
                }
                // Each tap builds a new popup and overwrites datePopup; the callback set on it
                // decides which date field receives the result.
                datePopup = new DateWheelPopUpView(mContext, "请选择起始有效期", "");
                datePopup.setCallBack(startDateCallBack);
                new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(true)
                        .asCustom(datePopup).show();
                break;
            case R.id.tv_card_time_end://有效结束时间
                if (userInfo.isUserAuth()) {
                    break;
                }
                datePopup = new DateWheelPopUpView(mContext, "请选择截止日期", "");
                datePopup.setCallBack(endDateCallBack);
                new XPopup.Builder(mContext).dismissOnTouchOutside(true)
                        .asCustom(datePopup).show();
                break;
            case R.id.tv_face_recognition://人脸识别
                // Checked in a fixed order: front photo, back photo, name, ID number, start date,
                // end date. The first missing item shows its toast and stops; return and break
                // have the same effect here.
                if (StringUtil.isNullOrEmpty(frontPhotoPath)) {
                    ToastUtil.showShort("请上传身份证正面照");
                    return;
                }
                if (StringUtil.isNullOrEmpty(backPhotoPath)) {
                    ToastUtil.showShort("请上传身份证国徽照");
                    return;
                }
                if (StringUtil.isNullOrEmpty(tvName.getText().toString())) {
                    ToastUtil.showShort("请输入本人姓名");
                    return;
                }
                if (StringUtil.isNullOrEmpty(tvCard.getText().toString())) {
                    ToastUtil.showShort("请输入本人身份证号");
                    return;
                }
                if (StringUtil.isNullOrEmpty(tvCardTimeStart.getText().toString())) {
                    ToastUtil.showShort("请选择身份证有效期");
                    return;
                }
                if (StringUtil.isNullOrEmpty(tvCardTimeEnd.getText().toString())) {
                    ToastUtil.showShort("请选择身份证截止日期");
                    return;
                }
                // Without camera permission the explanation popup runs first and
                // requestCameraPermission only from its confirm callback; with it, face detection
                // starts directly.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    new XPopup.Builder(this)
                            .dismissOnTouchOutside(false)
                            .asCustom(new PermissionPopupView(this, getString(R.string.str_permission_camera), () -> requestCameraPermission())).show();
                } else {
                    startFaceDetect();
                }
                break;
        }
    }
}
