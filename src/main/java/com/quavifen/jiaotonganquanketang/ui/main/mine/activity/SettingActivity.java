/*
 * Settings screen that shows the signed-in user's avatar and profile rows from the shared
 * UserComm.userInfo object, and sends each row to its own screen. Every onResume repaints the rows
 * from userInfo through initData, so values that other screens change in that object show up on
 * return. Tapping the avatar opens an image picker with a square crop. The picked file is shown at
 * once, kept in localAvatar, and uploaded through LoginPresenter as a base64 data URI. Exit asks
 * for confirmation in a popup, then logs out and goes back to the login screen.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.base.http.BaseUrl;
import com.quavifen.jiaotonganquanketang.bean.CompanyBean;
import com.quavifen.jiaotonganquanketang.constants.RefreshEvent;
import com.quavifen.jiaotonganquanketang.constants.UserComm;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.LoginPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.LoginView;
import com.quavifen.jiaotonganquanketang.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.util.aspect.SingleClick;
import com.quavifen.jiaotonganquanketang.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.widget.ImageToBase64;
import com.quavifen.jiaotonganquanketang.widget.MineItemView;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;
import com.quavifen.jiaotonganquanketang.widget.dialog.LoginLoseDialog;
import com.quavifen.jiaotonganquanketang.widget.popupwindow.QuitPopupView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

public class SettingActivity extends BaseActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.civ_icon)
    CircleImageView civIcon;
    @BindView(R.id.miv_accountNo)
    MineItemView mivAccountNo;
    @BindView(R.id.miv_realname)
    MineItemView mivRealname;
    @BindView(R.id.miv_idcard)
    MineItemView mivIdcard;
    @BindView(R.id.miv_company)
    MineItemView mivCompany;
    @BindView(R.id.miv_phone)
    MineItemView mivPhone;
    @BindView(R.id.miv_email)
    MineItemView mivEmail;
    @BindView(R.id.miv_privacy_agreement)
    MineItemView mivPrivacyAgreement;
    @BindView(R.id.miv_forgetPwd)
    MineItemView mivForgetPwd;
    @BindView(R.id.miv_certification)
    MineItemView mivCertification;
    @BindView(R.id.miv_version)
    MineItemView mivVersion;
    @BindView(R.id.btnExit)
    TextView btnExit;
    @BindView(R.id.ll_icon)
    LinearLayout llIcon;
    @BindView(R.id.v)
    View v;
    QuitPopupView popupView;
    // Avatar picked on this screen, shown in place of the cached one.
    private File localAvatar;

    @Override
    protected void bindView() {
        // The back arrow only closes this screen, and the right-hand title text opens
        // UserAuthActivity.
        toolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mivVersion.setHintText("1.0.2_release");
        toolbar.getRightTextVeiw().setText("认证信息");
        toolbar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(UserAuthActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not once in bindView, is what makes changes that other
        // screens write into UserComm.userInfo appear when the user comes back.
        initData();
    }

    public void initData() {
        String avatarImg = BaseUrl.getImageUrl(UserComm.userInfo.getAvatar());
        // Precedence is: an avatar picked on this screen, then the server avatar path from
        // userInfo, then the bundled default head. The first two fall back to the default if
        // loading fails. onActivityResult runs before onResume, so a freshly picked photo is
        // already in localAvatar when this repaints.
        if (localAvatar != null) {
            Glide.with(getContext()).load(localAvatar).error(R.drawable.ic_default_head).into(civIcon);
        } else if (!TextUtils.isEmpty(UserComm.userInfo.getAvatar())) {
            Glide.with(getContext()).load(avatarImg).error(R.drawable.ic_default_head).into(civIcon);
        } else {
            Glide.with(getContext()).load(R.drawable.ic_default_head).into(civIcon);
        }
        mivAccountNo.setHintText(UserComm.userInfo.getNickName());
        mivRealname.setHintText(UserComm.userInfo.getRealName());
        mivPhone.setHintText(UserComm.userInfo.getPhone() + " ");
        mivIdcard.setHintText(UserComm.userInfo.getIDCard());
        mivCompany.setHintText(UserComm.userInfo.getCompanyName());
    }

    @Override
    public void showError(String msg) {
        // Only messages containing 尚未 are handled, by clearing the login and showing
        // LoginLoseDialog. Any other message is dropped here with no feedback.
        if (msg.contains("尚未")) {
            App.getInstance().outLogin();
            new LoginLoseDialog(this, true).show();
        }
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    @Override
    public void loginSuccess() {

    }


    @Override
    public void sendCodeSuccess() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored, whatever the request code.
        if (resultCode == RESULT_OK) {
            String nickname;
            String idCard;
            String realName;
            String phone;
            switch (requestCode) {
                // 1000 matches the forResult(1000) call in initSelectPhoto.
                case 1000:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The cropped file path is used because enableCrop(true) is set, and only the
                    // first selected entry is read.
                    File file = new File(selectList.get(0).getCutPath());
                    // Kept so that later initData calls show this file and not the server avatar.
                    // The avatar path in userInfo is not changed here.
                    localAvatar = file;
                    Glide.with(this).load(file).into(civIcon);
                    // The upload body is the jpeg base64 data-URI prefix followed by the encoded
                    // cropped file, sent together with the current token.
                    String s = "data:image/jpeg;base64," + ImageToBase64.imageToBase64(selectList.get(0).getCutPath());
                    mPresenter.editAvatar(App.getInstance().getToken(), s);
                    break;
                // Request codes 1001 to 1003 carry edited values as extras. Each value goes both
                // into its row and into UserComm.userInfo, so the next initData keeps it.
                case 1001:
                    nickname = data.getStringExtra("nickName");
                    mivAccountNo.setHintText(nickname);
                    UserComm.userInfo.setNickName(nickname);
                    break;
                case 1002:
                    realName = data.getStringExtra("realName");
                    idCard = data.getStringExtra("idCard");
                    mivCertification.setHintText(realName);
                    UserComm.userInfo.setRealName(realName);
                    UserComm.userInfo.setIDCard(idCard);
                    break;
                case 1003:
                    phone = data.getStringExtra("phone");
                    mivPhone.setHintText(phone);
                    UserComm.userInfo.setPhone(phone);
                    break;
            }

        }
    }

    /**
     * 换头像成功
     */
    @Override
    public void editAvatarSuccess() {
        ToastUtil.showShort("上传成功");
        // Posts RefreshEvent type 2, the same type that UserAuthActivity posts after a successful
        // verification.
        RxBus.getDefault().post(new RefreshEvent(2, null));
    }

    @Override
    public void companySuccess(List<CompanyBean> bean) {

    }

    private void initSelectPhoto() {
        // Images only, with the camera entry shown, a 1:1 crop sized 400 by 400, and compression.
        // The chosen file comes back to onActivityResult under request code 1000.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)
                .hideBottomControls(true)
                .selectionMode(1)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(true)// 裁剪
                .showCropFrame(true)
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .compress(true)// 是否压缩
                .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .cropWH(400, 400)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .scaleEnabled(true)
                .forResult(1000);//结果回调onActivityResult code
    }


    /**
     * 点击事件
     */
    @SingleClick
    @OnClick({R.id.miv_accountNo, R.id.miv_realname, R.id.miv_forgetPwd, R.id.btnExit, R.id.miv_phone,R.id.miv_privacy_agreement,
            R.id.miv_certification, R.id.miv_version,R.id.ll_icon})
    public void onViewClicked(View view) {
        // A new bundle is made for every click, but only the password and phone cases fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.miv_accountNo:
                startActivity(ChangeNameActivity.class);
                break;
            case R.id.ll_icon:
                initSelectPhoto();
               break;
            case R.id.miv_forgetPwd:
                //忘记密码
                bundle.putString("phone", UserComm.userInfo.getPhone());
                bundle.putInt("type",1);
                startActivity(ForgetPwdActivity.class, bundle);
                break;
            case R.id.miv_phone:
                //更新手机号
                bundle.putString("phone", UserComm.userInfo.getPhone());
                startActivity(ChangePhoneActivity.class, bundle);
                break;
            case R.id.miv_privacy_agreement:
                //隐私协议
                startActivity(XieyiActivity.class);
                break;
            case R.id.btnExit:
                // The callback runs only when the user confirms. It posts RefreshEvent type 1,
                // clears the login with outLogin, opens LoginActivity and finishes this screen.
                // ShutdownActivity posts the same event type when it logs out.
                popupView= new QuitPopupView(this, new QuitPopupView.CallBack() {
                    @Override
                    public void callBack() {
                        RxBus.getDefault().post(new RefreshEvent(1, null));
                        App.getInstance().outLogin();
                        startActivity(LoginActivity.class);
                        finish();
                    }
                });
                //.moveUpToKeyboard(false) 表示是否移动到软键盘上面，默认是true
                new XPopup.Builder(mContext)
                        .moveUpToKeyboard(false).asCustom(popupView)
                        .show();
                break;
        }
    }
}
