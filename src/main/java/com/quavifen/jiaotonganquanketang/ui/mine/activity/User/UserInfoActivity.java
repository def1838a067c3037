/*
 * Shows the user's profile and lets a few fields be changed. onResume asks MyInfoPresenterImpl2 to
 * load the profile, and showUserInfo fills the text views; because this runs on each resume,
 * values changed from UserEditActivity are fetched again on return. A tap on the avatar row checks
 * storage permission and opens an image picker. onActivityResult then compresses the chosen image
 * and hands its path to saveAvatar, and showUploadUrl updates the avatar afterwards. The education
 * and duty-date rows open wheel pickers whose choice is saved through the presenter and shown at
 * once, while the name, address and household rows open UserEditActivity with a flag.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.User;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.MyInfoBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.GlideEngine;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.baselib.widget.popup.DateWheelPopUpView;
import com.quavifen.baselib.widget.popup.WheelPopUpView;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.UserInfoContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.MyInfoPresenterImpl2;
import com.quavifen.jiaotonganquanketang.widget.popw.PermissionPopupView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;

public class UserInfoActivity extends BaseActivity<MyInfoPresenterImpl2> implements UserInfoContract.View2, View.OnClickListener {


    /**
     * Filled in by UserInfoActivity_ViewBinding when the layout is bound and nulled again on
     * unbind, so use them only while bound.
     */
    @BindView(R.id.riv_user_info_header)
    RoundedImageView rivHeader;
    @BindView(R.id.tv_user_info_name)
    TextView tvName;
    @BindView(R.id.tv_user_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_user_info_sex)
    TextView tvSex;
    @BindView(R.id.tv_user_info_dep)
    TextView tvDep;
    @BindView(R.id.tv_user_info_work)
    TextView tvWork;
    @BindView(R.id.tv_user_info_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_user_info_stu)
    TextView tvStu;
    @BindView(R.id.tv_user_info_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_user_info_duty_time)
    TextView tvDutyTime;
    @BindView(R.id.tv_user_info_car)
    TextView tvCar;
    @BindView(R.id.tv_user_info_car_time)
    TextView tvCarTime;
    @BindView(R.id.tv_user_info_family_address)
    TextView tvFamilyAddress;
    @BindView(R.id.tv_user_info_family_people)
    TextView tvFamilyPeople;

    @Override
    public void showUserInfo(MyInfoBean bean) {
        // Every value passes through StringUtil.isFullDef before it is shown or compared.
        String nickname = StringUtil.isFullDef(bean.getNickName());
        String realname = StringUtil.isFullDef(bean.getRealName());
        String header = StringUtil.isFullDef(bean.getAvatar());
        String sex = StringUtil.isFullDef(bean.getSex());
        String dep = StringUtil.isFullDef(bean.getDepaterName());
        String work = StringUtil.isFullDef(bean.getPostName());
        String idCard = StringUtil.isFullDef(bean.getIDCard());
        String stu = StringUtil.isFullDef(bean.getEducation());
        String birthday = StringUtil.isFullDef(bean.getBirthday());
        String dutyTime = StringUtil.isFullDef(bean.getEmploymentDate());
        String car = StringUtil.isFullDef(bean.getDrivingModel());
        String carTime = StringUtil.isFullDef(bean.getInitialDate());
        String familyAddress = StringUtil.isFullDef(bean.getHomeAddress());
        String familyPeople = StringUtil.isFullDef(bean.getHomePerson());
        tvName.setText(nickname);
        tvRealName.setText(realname);
        // The def_icon resource is passed to GlideUtils along with the avatar URL.
        GlideUtils.toImg(header, rivHeader, R.mipmap.def_icon);
        // Only the string "1" shows 男; any other value, including an empty one, shows 女.
        tvSex.setText(sex.equals("1") ? "男" : "女");
        tvDep.setText(dep);
        tvWork.setText(work);
        tvIdCard.setText(idCard);
        tvStu.setText(stu);
        tvBirthday.setText(birthday);
        tvDutyTime.setText(dutyTime);
        tvCar.setText(car);
        tvCarTime.setText(carTime);
        tvFamilyAddress.setText(familyAddress);
        tvFamilyPeople.setText(familyPeople);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void bindView() {
        setTitle("个人档案");
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * 选择学历
     */
    @Override
    public void showEducationOptions(List<String> list) {
        // The chosen text goes to mPresenter.saveEducation and is shown in tvStu right away, without
        // waiting for a reply. The position argument is not used.
        WheelPopUpView wheelPopUpView = new WheelPopUpView(mContext, "请选择学历/职称", list);
        wheelPopUpView.setCallBack(new WheelPopUpView.CallBack() {
            @Override
            public void onCallBack(String template, int posit) {
                mPresenter.saveEducation(template);
                tvStu.setText(template);
            }
        });
        new XPopup.Builder(this)
                .dismissOnTouchOutside(true).asCustom(wheelPopUpView).show();
    }

    @Override
    protected void createPresenter() {
        // Registers this activity as the presenter's view, so showUserInfo, showEducationOptions
        // and showUploadUrl are called back here. The presenter calls in onResume and onClick rely
        // on this link.
        mPresenter.setView(this);
    }

    //选择的图片集合
    private List<LocalMedia> selectedMedia;

    //选择头像
    private void choosePhoto(int i) {
        // Only the write-storage permission is checked. When it is missing, an explanation popup
        // comes first; it cannot be dismissed by tapping outside, and its confirm action starts
        // the system request. The request code i is carried through every step to forResult.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionPopupView popupView = new PermissionPopupView(this, getString(R.string.str_permission_photo), () -> requestStoragePermission(i));
            new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(popupView).show();
        } else {
            openGallery3(i);
        }
    }

    /**
     * 请求获取存储权限
     */
    private void requestStoragePermission(int i) {
        // PermissionX drives the request. A first denial shows the reason dialog, a denial marked
        // as don't ask again leads to a dialog pointing to settings, and the final outcome goes to
        // handlePhotoPermission.
        PermissionBuilder permissionBuilder = PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionBuilder.onExplainRequestReason((scope, deniedList, beforeRequest) -> {
            //第一次请求被拒绝则提醒用户如何打开权限的说明
            scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白");
        });
        permissionBuilder.onForwardToSettings((scope, deniedList) -> {
            //用户勾选了不在询问，需要手动打开权限
            scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "稍后再说");
        });
        permissionBuilder.request((allGranted, grantedList, deniedList) -> {
            handlePhotoPermission(i, allGranted, grantedList, deniedList);
        });
    }


    /**
     * app运行时，动态申请权限处理回调，即是否同意了改权限申请
     */
    private void handlePhotoPermission(int i, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // The gallery opens only when every requested permission was granted; the granted and
        // denied lists are not read here.
        if (allGranted) {
            openGallery3(i);
        } else {
            ToastUtil.show("请开启获取相册权限！", Toast.LENGTH_LONG);
        }
    }


    /**
     * Opens an image-only picker limited to one selection, with the camera button shown and
     * compression on. The chosen item comes back through onActivityResult with request code i.
     */
    private void openGallery3(int i) {
        int chooseMode = PictureMimeType.ofImage(); // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
        PictureSelector.create(UserInfoActivity.this)
                .openGallery(chooseMode)// 使用哪种模式
                .imageSpanCount(4) // 每行显示个数
                .hideBottomControls(true) // 是否隐藏uCrop工具栏
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .isPreviewImage(true) // 是否可预览图片
                .isCamera(true) // 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .withAspectRatio(1, 1)// 裁剪比例
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .isCompress(true)// 是否压缩
                .cutOutQuality(100)// 裁剪输出质量
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .synOrAsy(true) //同步true或异步false 压缩
                .cropImageWideHigh(400, 400)// 裁剪宽高
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .maxSelectNum(1)// 图片最大可选择数量
                .imageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                .forResult(i);
    }

    /**
     * The seven row ids listed here are the ones UserInfoActivity_ViewBinding attaches to this
     * method.
     */
    @OnClick({R.id.lin_user_info_header, R.id.lin_user_info_name, R.id.lin_user_info_stu, R.id.lin_user_info_duty_time, R.id.lin_user_info_car_time, R.id.lin_user_info_family_address, R.id.lin_user_info_family_people})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_user_info_header:
                // Request code 1 is the only value onActivityResult acts on, so a picker result is
                // handled only for this path.
                choosePhoto(1);
                break;
            case R.id.lin_user_info_name: //修改昵称
                String name = StringUtil.isFullDef(tvName.getText().toString());
                Bundle bundle = new Bundle();
                // Flag 1 marks the nickname edit, and str carries the text currently shown. The
                // address and household rows below use flags 2 and 3 in the same way.
                bundle.putInt("flag", 1);
                bundle.putString("str", name);
                startActivity(UserEditActivity.class, bundle);
                break;
            case R.id.lin_user_info_stu:
                pickType = 1;
                // Asks the presenter for the education options. showEducationOptions is the callback that
                // shows that picker.
                mPresenter.loadEducationOptions("Education");
                break;
            case R.id.lin_user_info_duty_time:
                showDatePicker("请选择上岗日期");
                break;
            case R.id.lin_user_info_car_time:
                break;
            case R.id.lin_user_info_family_address:
                String address = StringUtil.isFullDef(tvFamilyAddress.getText().toString());
                Bundle bundle2 = new Bundle();
                bundle2.putInt("flag", 2);
                bundle2.putString("str", address);
                startActivity(UserEditActivity.class, bundle2);
                break;
            case R.id.lin_user_info_family_people:
                String people = StringUtil.isFullDef(tvFamilyPeople.getText().toString());
                Bundle bundle1 = new Bundle();
                bundle1.putInt("flag", 3);
                bundle1.putString("str", people);
                startActivity(UserEditActivity.class, bundle1);
                break;
        }
    }

    /**
     * 上岗时间选择
     */
    private void showDatePicker(String title) {
        DateWheelPopUpView dateWheelPopUpView = new DateWheelPopUpView(mContext, title, "");
        dateWheelPopUpView.setCallBack(new DateWheelPopUpView.CallBack() {
            @Override
            public void onCallBack(String template) {
                // The picker's dashes become dots, so a value shaped YYYY-MM-DD is saved and shown
                // as YYYY.MM.DD.
                String time = template.replace("-", ".");
                // The value is saved and displayed at once; the text view does not wait for the
                // presenter's reply.
                mPresenter.saveEmploymentDate(time);
                tvDutyTime.setText(time);
            }
        });
        new XPopup.Builder(mContext).dismissOnTouchOutside(true).asCustom(dateWheelPopUpView).show();
    }


    private int pickType = 1;

    /**
     * @param i 请求码，1为选择头像
     */
    @Override
    public void onActivityResult(int i, int i1, @Nullable Intent intent) {
        super.onActivityResult(i, i1, intent);
        // Only request code 1 with RESULT_OK is handled. A cancelled pick or any other code leaves
        // the avatar as it is.
        if (i == 1) {
            if (i1 == RESULT_OK) {
                try {
                    // The previous result list is emptied before the field is pointed at the new
                    // one.
                    if (selectedMedia != null)
                        selectedMedia.clear();
                    selectedMedia = PictureSelector.obtainMultipleResult(intent);
                    // Together the size checks require exactly one item; with none, nothing is
                    // uploaded.
                    if (selectedMedia != null && selectedMedia.size() > 0 && selectedMedia.size() == 1) {
                        File file = new File(selectedMedia.get(0).getRealPath());
                        // Luban's get() compresses on the calling thread and returns the output
                        // files. The first file's path is what the presenter receives.
                        List<File> compress = Luban.with(this).load(file).get();
                        String path = compress.get(0).getPath();
                        mPresenter.saveAvatar(path);
                    }
                } catch (Exception e) {
                    // Any failure in the block, such as a compression error or an empty output
                    // list, ends in this toast and no upload.
                    ToastUtil.showShort("图片压缩失败!");
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the profile again each time the activity comes to the foreground: on first
        // start, after UserEditActivity, and after the image picker.
        mPresenter.loadUserInfo();
    }

    //修改头像成功回调
    @Override
    public void showUploadUrl(String url) {
        GlideUtils.toImg(url, rivHeader, R.mipmap.def_icon);
        // Posts an EventMessage with code 2 and a null payload on the default RxBus once the new
        // avatar has been shown.
        RxBus.getDefault().post(new EventMessage<String>(2, null));
    }
}
