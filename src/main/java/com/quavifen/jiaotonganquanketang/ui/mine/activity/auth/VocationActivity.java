/*
 * Runs the job-qualification certification form: it collects a certificate photo, holder name,
 * certificate type, number, first-issue date, due date and issuing city, then hands them to the
 * presenter for submission. The presenter calls back into the View2 methods to fill the type
 * wheel, prefill a saved record, set the chosen city, or report the submit result. Every bound
 * text field reports to one TextWatcher that enables or greys the submit button. Click handling is
 * blocked entirely while the user's job-auth state is 0 or 1, and prefilled records in status 0 or
 * 1 lock the editable fields and hide submit.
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
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.bean.VocationAuthBean;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.FileUtils;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.PictureSelectorUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.widget.popup.DateWheelPopUpView;
import com.quavifen.baselib.widget.popup.WheelPopUpView;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.VocationAuthContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.CertificatePresenter2;
import com.quavifen.jiaotonganquanketang.widget.popw.PermissionPopupView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.List;

/**
 * @describe 职业认证
 */

public class VocationActivity extends BaseActivity<CertificatePresenter2> implements VocationAuthContract.View2, TextWatcher, View.OnClickListener {

    /**
     * Tapping this image starts photo selection; it then shows the picked or saved certificate
     * photo.
     */
    @BindView(R.id.iv_zhi_ye_prove)
    RoundedImageView ivZhiYeProve;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_vocation_type)
    TextView tvVocationType;
    @BindView(R.id.tv_vocation_number)
    EditText tvVocationNumber;
    @BindView(R.id.tv_initial_date)
    TextView tvInitialDate;
    @BindView(R.id.tv_due_date)
    TextView tvDueDate;
    @BindView(R.id.tv_office_city)
    TextView tvOfficeCity;
    @BindView(R.id.btn_summit)
    Button btnSummit;

    private UserInfo userInfo;
    /**
     * authorityCityId is set by both the city picker callback and a prefilled record, and it is
     * what submit validates, not the city text shown.
     */
    private String proveBase64,authorityCityId;//图片base64
    /**
     * Set just before a presenter request so the callback knows which picker to open;
     * showVocationImages acts only when it is 1.
     */
    private int pickerType;//选择器类型：1 证件类型 2 发证机构
    /**
     * Last province and city ids from the city picker, passed back into the next pickVocationImage
     * call; both start at 0.
     */
    int provinceId,cityId;
    private List<LocalMedia> selectedMedia;


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Recomputes button state from all six fields on any edit, whichever field fired, so the order
     * of input does not matter; the photo is not part of this check and is validated only on
     * submit.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String name = tvName.getText().toString();
        String vocationType = tvVocationType.getText().toString();
        String vocationNumber = tvVocationNumber.getText().toString();
        String initialDate = tvInitialDate.getText().toString();
        String dueDate = tvDueDate.getText().toString();
        String officeCity= tvOfficeCity.getText().toString();
        if (StringUtil.isNullOrEmpty( name )||StringUtil.isNullOrEmpty( vocationType )||StringUtil.isNullOrEmpty( vocationNumber )||StringUtil.isNullOrEmpty( initialDate )||StringUtil.isNullOrEmpty( dueDate )||StringUtil.isNullOrEmpty( officeCity )){
            btnSummit.setEnabled( false );
            btnSummit.setBackgroundResource( R.drawable.shape_gray_radius_22 );
        }else {
            btnSummit.setEnabled( true );
            btnSummit.setBackgroundResource( R.drawable.shape_get_button );
        }
    }
    @Override
    protected void bindView() {
        // Registering watchers before any prefill means text set later by showVocationAuth also
        // updates the button state.
        setBtnLeft( R.mipmap.del_icon );
        setTitle( "职业认证" );
        registerTextWatchers();
        userInfo= UserSession.currentUser;
        // A job-auth value of -1 skips loading certificate types here.
        if (userInfo.getJobAuth()==-1)return;
        mPresenter.loadVocationTypes();
    }


    @Override
    protected void createPresenter() {
        mPresenter.setView( this );
    }


    private void registerTextWatchers() {
        tvName.addTextChangedListener( this );
        tvVocationType.addTextChangedListener( this );
        tvVocationNumber.addTextChangedListener( this );
        tvInitialDate.addTextChangedListener( this );
        tvDueDate.addTextChangedListener( this );
        tvOfficeCity.addTextChangedListener( this );
        btnSummit.addTextChangedListener( this );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vocation;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // Request code 1 is the code pickPhoto passes to the album for the certificate photo.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            try {
                // Clears the previous result list before replacing the reference with the new
                // selection.
                if (selectedMedia != null) {
                    selectedMedia.clear();
                }
                selectedMedia = PictureSelector.obtainMultipleResult( data );
                // Acts only when exactly one item came back; it stores the compressed file as
                // base64 for submission and shows it in the image view.
                if (selectedMedia != null && selectedMedia.size() > 0 && selectedMedia.size() == 1) {
                    File file = new File( selectedMedia.get( 0 ).getCompressPath() );
                    proveBase64 = FileUtils.bitmapToString( selectedMedia.get( 0 ).getCompressPath() );
                    GlideUtils.toImg( file, ivZhiYeProve, R.mipmap.certificate_photo_placeholder );
                }
            } catch (Exception e) {
                ToastUtil.showShort( "图片压缩失败!" );
            }
        }
    }

    private void openAlbum(int code) {
        PictureSelectorUtils.pictureSelectAlbum( VocationActivity.this, false, code );
    }

    /**
     * Without storage write permission, an explanation popup is shown first, and the permission
     * request starts only from its confirm callback; otherwise the album opens directly.
     */
    private void pickPhoto(int code) {
        if (ContextCompat.checkSelfPermission( mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED) {
            new XPopup.Builder( this )
                    .dismissOnTouchOutside( Boolean.FALSE )
                    .asCustom( new PermissionPopupView( this, getString( R.string.str_permission_photo ), () -> {
                        requestStoragePermission(code);
                    } ) )
                    .show();
        } else {
            openAlbum(code);
        }
    }

    /**
     * PermissionX shows a reason dialog for denied permissions and a settings dialog for
     * permanently denied ones, then reports the combined result.
     */
    private void requestStoragePermission(int code) {
        PermissionX.init( this ).permissions( Manifest.permission.WRITE_EXTERNAL_STORAGE ).onExplainRequestReason( (explainScope, deniedList, beforeRequest) -> {

            explainScope.showRequestReasonDialog( deniedList, "即将申请的权限是程序必须依赖的权限",
                    "我已明白" );
        } ).onForwardToSettings( (forwardScope, deniedList) -> forwardScope.showForwardToSettingsDialog( deniedList, "您需要去应用程序设置当中手动开启权限",
                "我已明白", "稍后再说" ) ).request( (allGranted, grantedList, deniedList) -> {
            onPhotoPermissionResult(code, allGranted, grantedList, deniedList);
        } );
    }

    /**
     * Only a full grant opens the album; any denial shows a long-style toast and nothing else
     * changes.
     */
    private void onPhotoPermissionResult(int code, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            openAlbum( code );
        } else {
            ToastUtil.show( "请开启获取相册权限！", 1 );
        }
    }

    /**
     * type 0 writes the picked date to the first-issue field and type 1 to the due-date field;
     * each '-' in the returned string becomes '.' before display.
     */
    private void showDatePicker(String title, int type) {
        DateWheelPopUpView view = new DateWheelPopUpView( mContext, title, "" );
        view.setCallBack( new DateWheelPopUpView.CallBack() {
            @Override
            public void onCallBack(String date) {
                if (type == 0) {
                    tvInitialDate.setText( date.replace( "-", "." ) );
                } else if (type == 1) {
                    tvDueDate.setText( date.replace( "-", "." ) );
                }
            }
        } );
        new XPopup.Builder( mContext )
                .dismissOnTouchOutside( Boolean.TRUE )
                .asCustom( view )
                .show();
    }


    /**
     * Fills a wheel of certificate types; the chosen entry's text goes into the type field and its
     * id is ignored.
     */
    @Override
    public void showVocationImages(List<String> images) {
        if (pickerType==1){
            WheelPopUpView view = new WheelPopUpView(mContext, "请选择资格证类型", images);
            view.setCallBack(new WheelPopUpView.CallBack() {
                @Override
                public void onCallBack(String date, int id) {
                    tvVocationType.setText(date);
                }
            });
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(Boolean.TRUE)
                    .asCustom(view)
                    .show();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showVocationAuth(VocationAuthBean bean) {
        // A null record leaves the form blank and editable.
        if (bean != null) {
            // The saved photo URL is downloaded and re-encoded to base64 asynchronously, so
            // proveBase64 stays empty until the download finishes and submit would ask for a photo
            // in the meantime.
            Glide.with(VocationActivity.this).asBitmap().load(bean.getPhoto()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    proveBase64 = FileUtils.bitmapToBase64(resource);
                }
            });
            authorityCityId=bean.getAuthorityCityId();
            GlideUtils.toImg( bean.getPhoto(), ivZhiYeProve );
            // The "" prefix turns null values into the text "null" rather than throwing.
            tvName.setText( "" + bean.getRealName() );
            tvVocationType.setText( "" + bean.getCertType() );
            tvVocationNumber.setText( "" + bean.getCertNo() );
            tvInitialDate.setText( "" + bean.getInitialDate() );
            tvDueDate.setText( "" + bean.getDueDate() );
            tvOfficeCity.setText( "" + bean.getCityName() );
            // Status 0 or 1 locks the name and number fields and hides submit; INVISIBLE keeps the
            // button's layout space.
            tvName.setEnabled( bean.getStatus() != 1&&bean.getStatus() != 0 );
            tvVocationNumber.setEnabled( bean.getStatus() != 1&&bean.getStatus() != 0 );
            if (bean.getStatus() == 1||bean.getStatus() == 0){
                btnSummit.setVisibility( View.INVISIBLE );
            }else {
                btnSummit.setVisibility( View.VISIBLE );
            }
        }
    }

    /**
     * A true result opens the result screen with type 3 and false with type 2.
     */
    @Override
    public void showVocationState(boolean state) {
        Bundle bundle = new Bundle();
        if (state) {
            bundle.putInt("type", 3);
        } else {
            bundle.putInt("type", 2);
        }
        startActivity(AuthResultActivity.class, bundle);

    }

    @Override
    public void showVocationResult(int provinceId, int cityId, String cityName, String provinceName, String authorityCityId) {
        this.provinceId=provinceId;
        this.cityId=cityId;
        this.authorityCityId=authorityCityId;
        tvOfficeCity.setText(cityName);
    }

    @Override
    @OnClick({R.id.iv_zhi_ye_prove, R.id.rl_select_due_date, R.id.rl_select_initial_date, R.id.rl_select_office_city, R.id.rl_select_vocation_type, R.id.btn_summit})
    public void onClick(View view) {
        // Job-auth 0 or 1 blocks every click, including photo, pickers and submit.
        if (userInfo.getJobAuth() == 1||userInfo.getJobAuth() == 0) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_zhi_ye_prove:
                pickPhoto(1);
                break;
            case R.id.rl_select_vocation_type:
                pickerType=1;
                mPresenter.loadVocationAuth("DriverType");
                break;
            case R.id.rl_select_initial_date:
                showDatePicker("请选择初次领证日期", 0);
                break;
            case R.id.rl_select_due_date:
                showDatePicker("请选择到期时间", 1);
                break;
            case R.id.rl_select_office_city:
                pickerType=2;
                // The city picker gets the stored ids; its answer arrives through
                // showVocationResult.
                mPresenter.pickVocationImage(this,provinceId,cityId);
                break;
            // Checks run in a fixed order (photo, name, type, number, first-issue date, due date,
            // issuing city id) and stop at the first empty one with its own toast; the city is
            // checked by its id, not the displayed officeCity text.
            case R.id.btn_summit:
                String name = tvName.getText().toString();
                String vocationType = tvVocationType.getText().toString();
                String vocationNumber = tvVocationNumber.getText().toString();
                String initialDate = tvInitialDate.getText().toString();
                String dueDate = tvDueDate.getText().toString();
                String officeCity= tvOfficeCity.getText().toString();
                if(StringUtil.isNullOrEmpty( proveBase64)){
                    ToastUtil.showShort( "请上传从业资格证" );
                    return;
                }
                if( StringUtil.isNullOrEmpty(name)){
                    ToastUtil.showShort( "请输入证件姓名" );
                    return;
                }
                if(StringUtil.isNullOrEmpty(vocationType)){
                    ToastUtil.showShort( "请选择资格证类型" );
                    return;
                }
                if( StringUtil.isNullOrEmpty(vocationNumber)){
                    ToastUtil.showShort( "请输入资格证号码" );
                    return;
                }
                if( StringUtil.isNullOrEmpty(initialDate)){
                    ToastUtil.showShort( "请选择初次领证日期" );
                    return;
                }
                if( StringUtil.isNullOrEmpty(dueDate)){
                    ToastUtil.showShort( "请选择到期时间" );
                    return;
                }
                if( StringUtil.isNullOrEmpty(authorityCityId)){
                    ToastUtil.showShort( "请选择发证机关城市" );
                    return;
                }
                mPresenter.submitVocationAuth( proveBase64,name,vocationType,vocationNumber,initialDate,dueDate,authorityCityId );

                break;
        }
    }
}
