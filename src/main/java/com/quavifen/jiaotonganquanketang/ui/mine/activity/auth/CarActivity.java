/*
 * Shows the car-owner driver-licence authentication form. bindView reads the user's driveAuth
 * status from the session. A value of -1 opens a blocking agreement popup; any other value asks
 * the presenter to load the saved record, which is shown through showDriverAuth. Both licence
 * images are kept as Base64 strings in driverPhoto and driverPhotoBack, filled either from the
 * server images or from the album picker in onActivityResult. A submit click checks every field,
 * then passes them to submitDriverAuth, and showAuthState opens AuthResultActivity with type 3 or
 * 2. Statuses 0 and 1 lock the form against editing.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.auth;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.DriverAuthBean;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.FileUtils;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.PictureSelectorUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.widget.popup.DateWheelPopUpView;
import com.quavifen.baselib.widget.popup.WheelPopUpView;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.WebActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.DriverAuthContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.DriverAuthPresenter;
import com.quavifen.jiaotonganquanketang.widget.popw.DriverPopupView;
import com.quavifen.jiaotonganquanketang.widget.popw.PermissionPopupView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.List;

public class CarActivity extends BaseActivity<DriverAuthPresenter> implements DriverAuthContract.View2, View.OnClickListener, TextWatcher {
    @BindView(R.id.iv_first_license)
    RoundedImageView ivFirstLicense;

    @BindView(R.id.iv_second_license)
    RoundedImageView ivSecondLicense;

    @BindView(R.id.tv_name)
    EditText tvName;

    @BindView(R.id.tv_card)
    EditText tvCard;

    @BindView(R.id.tv_file_number)
    EditText tvFileNumber;

    @BindView(R.id.tv_driver_model)
    TextView tvDriverModel;

    @BindView(R.id.tv_date_time)
    TextView tvDateTime;

    @BindView(R.id.tv_expire_time)
    TextView tvExpireTime;

    @BindView(R.id.btn_summit)
    Button btnSummit;

    /**
     * Result of the most recent album pick, replaced on every successful return from the picker.
     */
    private List<LocalMedia> selectedMedia;
    /**
     * Base64 image data for the licence front and back. Submitting requires both to be non-empty;
     * they stay null until a server image finishes loading or the user picks a photo.
     */
    private String driverPhoto, driverPhotoBack;

    /**
     * Snapshot of the session's driveAuth value taken in bindView. Click handling reads this
     * value, not the status in the loaded record: 0 and 1 block every edit, and 2 also blocks the
     * expiry date.
     */
    private int authStatus;

    @Override
    protected void bindView() {
        setBtnLeft(R.mipmap.del_icon);
        setTitle("车主认证");
        bindTextWatchers();
        authStatus = UserSession.currentUser.getDriveAuth();
        // A status of -1 means there is no record yet, so the agreement popup appears instead of
        // loading existing data.
        if (authStatus == -1) {
            showDriverPopup();
        } else {
            mPresenter.loadDriverAuth();
        }
    }

    private void showDriverPopup() {
        // The popup cannot be closed by touching outside it, by pressing back, or automatically;
        // the user must pick onLook, which calls uploadAuthImage("CarDriver"), or onCancel, which
        // closes the activity.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoDismiss(false)
                .asCustom(new DriverPopupView(this,
                        new DriverPopupView.DriverPopupListener() {
                            @Override
                            public void onLook() {
                                mPresenter.uploadAuthImage("CarDriver");
                            }

                            @Override
                            public void onCancel() {
                                finish();
                            }
                        })
                ).show();
    }

    /**
     * Every watcher points to this activity's afterTextChanged, which recomputes whether the
     * submit button is enabled after any of these texts changes.
     */
    private void bindTextWatchers() {
        tvName.addTextChangedListener(this);
        tvCard.addTextChangedListener(this);
        tvFileNumber.addTextChangedListener(this);
        tvDriverModel.addTextChangedListener(this);
        tvDateTime.addTextChangedListener(this);
        tvExpireTime.addTextChangedListener(this);
        // Button extends TextView, so a text change on the submit button itself also triggers the
        // same recalculation.
        btnSummit.addTextChangedListener(this);
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void showImages(List<String> list) {
        // Shows the given strings as a wheel picker; the chosen entry is written into
        // tvDriverModel, and its index is ignored.
        WheelPopUpView view = new WheelPopUpView(mContext, "请选择准驾车型", list);
        view.setCallBack(new WheelPopUpView.CallBack() {
            @Override
            public void onCallBack(String s, int pid) {
                tvDriverModel.setText(s);

            }
        });
        new XPopup.Builder(this).dismissOnTouchOutside(true).asCustom(view).show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDriverAuth(DriverAuthBean bean) {
        if (bean != null) {
            // Glide loads both server images asynchronously and converts them to Base64, so an
            // unchanged resubmission still carries photo data. Until these callbacks fire,
            // driverPhoto stays null, and a submit click shows the "upload licence" toast.
            Glide.with(this).asBitmap().load(bean.getPhoto()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    driverPhoto = FileUtils.bitmapToBase64(resource);
                }
            });
            Glide.with(this).asBitmap().load(bean.getPhotoBack()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    driverPhotoBack = FileUtils.bitmapToBase64(resource);
                }
            });
            // These calls only show the previews; the Base64 values come from the separate bitmap
            // loads above.
            GlideUtils.toImg(bean.getPhoto(), ivFirstLicense);
            GlideUtils.toImg(bean.getPhotoBack(), ivSecondLicense);
            tvName.setText(bean.getRealName() + "");
            tvCard.setText(bean.getIDCard() + "");
            tvFileNumber.setText(bean.getFileNumber() + "");
            tvDriverModel.setText(bean.getDrivingModel() + "");
            tvDateTime.setText(bean.getInitialDate() + "");
            tvExpireTime.setText(bean.getDueDate() + "");
            // A record status of 0 or 1 disables the three typed fields and hides the submit
            // button. INVISIBLE keeps the button's space in the layout.
            tvName.setEnabled(!(bean.getStatus() == 1 || bean.getStatus() == 0));
            tvCard.setEnabled(!(bean.getStatus() == 1 || bean.getStatus() == 0));
            tvFileNumber.setEnabled(!(bean.getStatus() == 1 || bean.getStatus() == 0));
            if (bean.getStatus() == 1 || bean.getStatus() == 0) {
                btnSummit.setVisibility(View.INVISIBLE);
            } else {
                btnSummit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showUploadUrl(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "车主认证协议");
        bundle.putString("url", url);
        startActivity(WebActivity.class, bundle);
    }

    @Override
    public void showAuthState(boolean state) {
        Bundle bundle = new Bundle();
        if (state) {
            //申请成功，等待审核
            bundle.putInt("type", 3);
        } else {
            //认证失败
            bundle.putInt("type", 2);
        }
        // AuthResultActivity shows its pending-review layout for 3 and its failure layout for 2.
        startActivity(AuthResultActivity.class, bundle);
    }

    @Override
    @OnClick({R.id.iv_first_license, R.id.iv_second_license, R.id.rl_select_driver_model, R.id.rl_select_date_time, R.id.rl_select_expire_time, R.id.btn_summit})
    public void onClick(View v) {
        // All six click targets, including the three rl_ rows that have no field, arrive here
        // through the generated binding and are told apart by view id.
        switch (v.getId()) {
            case R.id.iv_first_license://正本
                if (authStatus != 1 && authStatus != 0) {
                    pickPhoto(1);
                }
                break;
            case R.id.iv_second_license://副本
                if (authStatus != 1 && authStatus != 0) {
                    pickPhoto(2);
                }
                break;
            case R.id.rl_select_driver_model:
                if (authStatus != 1 && authStatus != 0) {
                    mPresenter.loadAuthState();
                }
                break;
            case R.id.rl_select_date_time:
                if (authStatus != 1 && authStatus != 0) {
                    showDatePicker("请选择初次领证日期", 1);
                }
                break;
            case R.id.rl_select_expire_time:
                // Unlike the other pickers, the expiry date is also locked when authStatus is 2.
                if (authStatus != 1 && authStatus != 0 && authStatus != 2) {
                    showDatePicker("请选择到期时间", 2);
                }
                break;
            case R.id.btn_summit:
                String name = tvName.getText().toString();
                String card = tvCard.getText().toString();
                String fileNumber = tvFileNumber.getText().toString();
                String driverModel = tvDriverModel.getText().toString();
                String datetime = tvDateTime.getText().toString();
                String expiretime = tvExpireTime.getText().toString();
                // The checks run in a fixed order, and only the first failure shows a toast. For
                // example, if every text is filled but driverPhotoBack is null, the user sees
                // "upload licence" and nothing is sent.
                if (StringUtil.isNullOrEmpty(driverPhoto) || StringUtil.isNullOrEmpty(driverPhotoBack)) {
                    ToastUtil.showShort("请上传驾驶证");
                } else if (StringUtil.isNullOrEmpty(name)) {
                    ToastUtil.showShort("请输入证件姓名");
                } else if (StringUtil.isNullOrEmpty(card)) {
                    ToastUtil.showShort("请输入身份证号");
                } else if (StringUtil.isNullOrEmpty(fileNumber)) {
                    ToastUtil.showShort("请输入档案编号");
                } else if (StringUtil.isNullOrEmpty(driverModel)) {
                    ToastUtil.showShort("请选择准驾车型");
                } else if (StringUtil.isNullOrEmpty(datetime)) {
                    ToastUtil.showShort("请选择初次领证日期");
                } else if (StringUtil.isNullOrEmpty(expiretime)) {
                    ToastUtil.showShort("请选择到期时间");
                } else {
                    // The argument order passes driverModel before fileNumber, which differs from
                    // the order of the checks above.
                    mPresenter.submitDriverAuth(driverPhoto, driverPhotoBack, name, card, driverModel, fileNumber, datetime, expiretime);
                }
                break;
        }
    }

    /**
     * type selects the target field: 0 writes the driver model, 1 writes the initial licence date,
     * and any other value writes the expiry date.
     */
    private void showDatePicker(String title, int type) {
        DateWheelPopUpView view = new DateWheelPopUpView(mContext, title, "");
        view.setCallBack(new DateWheelPopUpView.CallBack() {
            @Override
            public void onCallBack(String s) {
                if (type == 0) {
                    // The picked string has every "-" replaced with "." before it is shown.
                    tvDriverModel.setText(s.replace("-", "."));
                } else if (type == 1) {
                    tvDateTime.setText(s.replace("-", "."));
                } else {
                    tvExpireTime.setText(s.replace("-", "."));
                }

            }
        });
        new XPopup.Builder(mContext).dismissOnTouchOutside(true).asCustom(view).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 and 2 match the front and back types that pickPhoto passes through
        // openAlbum.
        if (requestCode == 1 || requestCode == 2) {
            if (resultCode == RESULT_OK) {
                try {
                    if (selectedMedia != null) {
                        selectedMedia.clear();
                    }
                    //图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // Only a result with exactly one item is used; picking zero or several items
                    // leaves the current photo unchanged.
                    if (selectedMedia != null && selectedMedia.size() > 0 && selectedMedia.size() == 1) {
                        // The preview loads from the real file path, while the stored Base64 is
                        // built from the compressed copy.
                        File file = new File(selectedMedia.get(0).getRealPath());
                        if (requestCode == 1) {
                            driverPhoto = FileUtils.bitmapToString(selectedMedia.get(0).getCompressPath());
                            GlideUtils.toImg(file, ivFirstLicense, R.mipmap.driver_license_main_placeholder);
                        } else {
                            driverPhotoBack = FileUtils.bitmapToString(selectedMedia.get(0).getCompressPath());
                            GlideUtils.toImg(file, ivSecondLicense, R.mipmap.driver_license_copy_placeholder);
                        }
                    }
                } catch (Exception e) {
                    // Any failure during decoding or conversion only shows a toast, and the
                    // previously stored photo data is kept.
                    ToastUtil.showShort("图片压缩失败!");
                }
            }
        }
    }

    private void pickPhoto(int type) {
        // Without the storage permission, an explanation popup appears first, and the permission
        // request starts only when the user confirms it. With the permission, the album opens at
        // once.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            new XPopup.Builder(CarActivity.this)
                    .dismissOnTouchOutside(false).asCustom(new PermissionPopupView(CarActivity.this, getString(R.string.str_permission_photo), () -> requestStoragePermission(type))).show();
        } else {
            openAlbum(type);
        }
    }

    /**
     * The album opens only when every requested permission was granted; the granted and denied
     * lists are not read.
     */
    private void onStoragePermissionResult(int type, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            openAlbum(type);
        } else {
            ToastUtil.show("请开启获取相册权限！", 1);
        }
    }

    private void requestStoragePermission(int type) {
        // PermissionX shows a reason dialog when the request needs explaining, and a
        // go-to-settings dialog when the user can only grant the permission there. The final
        // result goes to onStoragePermissionResult with the same type.
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason((explainScope, list, aBoolean) -> explainScope.showRequestReasonDialog(list, "即将申请的权限是程序必须依赖的权限", "我已明白"))
                .onForwardToSettings((forwardScope, list) -> forwardScope.showForwardToSettingsDialog(list, "您需要去应用程序设置当中手动开启权限", "我已明白", "稍后再说"))
                .request((allGranted, grantedList, deniedList) -> onStoragePermissionResult(type, allGranted, grantedList, deniedList));
    }

    private void openAlbum(int type) {
        PictureSelectorUtils.pictureSelectAlbum(CarActivity.this, false, type);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The button is enabled only when all six texts are non-empty. Photos are not checked here, so
     * the submit click still checks them separately.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String name = tvName.getText().toString();
        String card = tvCard.getText().toString();
        String fileNumber = tvFileNumber.getText().toString();
        String driverModel = tvDriverModel.getText().toString();
        String datetime = tvDateTime.getText().toString();
        String expiretime = tvExpireTime.getText().toString();
        if (StringUtil.isNullOrEmpty(name)
                || StringUtil.isNullOrEmpty(card)
                || StringUtil.isNullOrEmpty(fileNumber)
                || StringUtil.isNullOrEmpty(driverModel)
                || StringUtil.isNullOrEmpty(datetime)
                || StringUtil.isNullOrEmpty(expiretime)) {
            btnSummit.setEnabled(false);
            btnSummit.setBackgroundResource(R.drawable.shape_gray_radius_22);
        } else {
            btnSummit.setEnabled(true);
            btnSummit.setBackgroundResource(R.drawable.shape_get_button);
        }
    }
}
