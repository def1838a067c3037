/*
 * Builds the user's "mine" page, a pull-to-refresh screen whose header, sections and three
 * verification badges are repainted by refreshAuthState from the login flag and the session user.
 * refreshAuthState runs on every onResume, on an RxBus event with code 4, and on a pull while
 * logged out. A pull while logged in only posts event code 2 and leaves the spinner running until
 * the code 4 handler here finishes it. refreshAuthState caches companyName, studyLinkInfo and
 * examLinkInfo, and onClick later reads them to build extras for the screens it opens.
 */
package com.quavifen.jiaotonganquanketang.ui.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.baselib.util.rxbus.Subscribe;
import com.quavifen.baselib.util.rxbus.ThreadMode;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.MainActivity;
import com.quavifen.jiaotonganquanketang.ui.WebActivity;
import com.quavifen.jiaotonganquanketang.ui.home.activity.ActActivity;
import com.quavifen.jiaotonganquanketang.ui.home.activity.ScanActivity;
import com.quavifen.jiaotonganquanketang.ui.login.activity.LoginActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Car.CarListActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Card.MyCardActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Commpany.CommListActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Commpany.MailListActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Record.CourseCollActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Record.ExamRecActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Record.StudyRecordActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Record.TrainRecActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Record.WrongRecordActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting.ComProActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting.FeedbackActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting.SettingActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.User.MineOrderActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.User.UserInfoActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.archives.ResumeFileActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.auth.CarActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.auth.NameActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.auth.VocationActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.RecordUploadActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipInspectionActivity;
import com.quavifen.jiaotonganquanketang.ui.task.account.AccountRecordsActivity;
import com.quavifen.jiaotonganquanketang.widget.popw.PermissionPopupView;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.HtmlMessageDialog;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 描述：我的
 */
@SuppressLint("NonConstantResourceId")
public class MineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Pull-to-refresh container; its spinner is stopped either by the code 4 event handler or
     * straight away when a guest pulls.
     */
    @BindView(R.id.sm_home)
    SmartRefreshLayout smHome;
    @BindView(R.id.inc_mine_credit)
    View incCredit;
    /**
     * Driving section, made visible only when the user's drive verification code is 1.
     */
    @BindView(R.id.inc_mine_drive)
    View incDrive;
    @BindView(R.id.inc_mine_company)
    View inc_mine_company;
    @BindView(R.id.inc_mine_record)
    View inc_mine_record;
    /**
     * Ship management section, shown only for users whose session record marks them as a boatsman.
     */
    @BindView(R.id.inc_ship_management)
    View inc_ship_management;

    @BindView(R.id.tv_study_duration_ranking)
    TextView tvDurationRanking;
    @BindView(R.id.riv_mine_header)
    RoundedImageView rivHeader;
    @BindView(R.id.lin_mine_company)
    LinearLayout linMineCompany;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_mine_name)
    TextView tvName;
    @BindView(R.id.sbt_exit)
    SuperButton sbtExit;
    @BindView(R.id.iv_deduction_learning)
    ImageView iv_deduction_learning;
    @BindView(R.id.iv_mine_auth1)
    ImageView ivAuth1;
    @BindView(R.id.iv_mine_auth2)
    ImageView ivAuth2;
    @BindView(R.id.iv_mine_auth3)
    ImageView ivAuth3;
    @BindView(R.id.tv_mine_auth1)
    TextView tvAuth1;
    @BindView(R.id.tv_mine_auth2)
    TextView tvAuth2;
    @BindView(R.id.tv_mine_auth3)
    TextView tvAuth3;

    /**
     * Company name from the last logged-in refresh, starting empty; it decides whether the company
     * row and ranking text appear, and it is sent as the "company" extra to the mail list screen.
     */
    private String companyName = "";
    /**
     * Copied from the session user on each logged-in refresh and read only to choose the first
     * badge.
     */
    private boolean userAuth;

    public static Fragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Resets all three badges to unverified before branching, so a badge only turns verified when
     * the current data says so and never carries over from an earlier user or state.
     */
    @SuppressLint("SetTextI18n")
    private void refreshAuthState() {
        tvAuth1.setText("未认证");
        ivAuth1.setBackgroundResource(R.mipmap.auth1_un_icon);
        tvAuth2.setText("未认证");
        ivAuth2.setBackgroundResource(R.mipmap.auth2_un_icon);
        tvAuth3.setText("未认证");
        ivAuth3.setBackgroundResource(R.mipmap.auth3_un_icon);

        // Logged-in branch: shows the exit button and the ranking line, then fills everything else
        // from the session user if one is present.
        if (BaseApplication.getInstance().isLoggedIn()) {
            sbtExit.setVisibility(View.VISIBLE);
            incCredit.setVisibility(View.GONE);
            UserInfo user = UserSession.currentUser;
            tvDurationRanking.setVisibility(View.VISIBLE);
            // If the login flag is set but currentUser is null, only the exit button and ranking
            // line change; name, avatar and sections keep their previous content.
            if (user != null) {
                incCredit.setVisibility(View.GONE);
                linMineCompany.setVisibility(View.VISIBLE);
                inc_mine_record.setVisibility(View.VISIBLE);
                inc_mine_company.setVisibility(View.VISIBLE);
                inc_ship_management.setVisibility(user.isBoatsMan()?View.VISIBLE:View.GONE);

                // 如果没有昵称 显示手机号码
                String showName = StringUtil.isNullOrEmpty(user.getNickName()) ? user.getPhone() : user.getNickName();
                String avatar = StringUtil.isFullDef(user.getAvatar());
                companyName = StringUtil.isFullDef(user.getCompanyName());

                // R.mipmap.def_icon is given as the fallback image for the avatar load.
                GlideUtils.toClearImg(avatar, rivHeader, R.mipmap.def_icon);

                // Both link records are stored in fields so that onClick can open their pages
                // later without reading the session again.
                studyLinkInfo = user.getStudyLinkInfo();
                examLinkInfo = user.getExamLinkInfo();
                // The study banner appears only when the link exists and has a non-empty image;
                // otherwise it is hidden, so a tap cannot reach onClick from a hidden view.
                if (studyLinkInfo != null && !StringUtil.isNullOrEmpty(studyLinkInfo.Img)) {
                    GlideUtils.toImg(studyLinkInfo.Img, iv_deduction_learning);
                    iv_deduction_learning.setVisibility(View.VISIBLE);
                } else {
                    iv_deduction_learning.setVisibility(View.GONE);
                }

                tvName.setText(showName);
                tvCompanyName.setText(companyName);
                userAuth = user.isUserAuth();
                int driveAuth = user.getDriveAuth();
                int jobAuth = user.getJobAuth();
                // The rank is appended only for users with a company; users without one see just
                // the total study minutes.
                if (!StringUtil.isNullOrEmpty(companyName)) {
                    linMineCompany.setVisibility(View.VISIBLE);
                    tvDurationRanking.setText("学习总时长:   " + StringUtil.isFullDef(user.getDuration_Total()) + "分钟        排名:    " + StringUtil.isFullDef(user.getRankIndex()));
                } else {
                    linMineCompany.setVisibility(View.GONE);
                    tvDurationRanking.setText("学习总时长:   " + StringUtil.isFullDef(user.getDuration_Total()) + "分钟");
                }
                // Only upgrades badge one, because the reset at the top has already set the
                // unverified text and icon.
                if (userAuth) {
                    tvAuth1.setText("已认证");
                    ivAuth1.setBackgroundResource(R.mipmap.auth1_icon);
                }

                // 1：已认证，0：审核中
                if (driveAuth == 1) {
                    tvAuth2.setText("已认证");
                    ivAuth2.setBackgroundResource(R.mipmap.auth2_icon);
                    incDrive.setVisibility(View.VISIBLE);
                } else if (driveAuth == 0) {
                    ivAuth2.setBackgroundResource(R.mipmap.auth2_icon);
                    tvAuth2.setText("审核中");
                } else {
                    incDrive.setVisibility(View.GONE);
                }

                // Same codes as driving (1 verified, 0 under review), but the badge is the only
                // thing that changes; any other value keeps the unverified reset.
                if (jobAuth == 1) {
                    tvAuth3.setText("已认证");
                    ivAuth3.setBackgroundResource(R.mipmap.auth3_icon);
                } else if (jobAuth == 0) {
                    tvAuth3.setText("审核中");
                    ivAuth3.setBackgroundResource(R.mipmap.auth3_icon);
                }
            }

        } else {
            // Guest branch: hides every member-only section and the exit button, and turns the
            // name text into a login/register prompt.
            sbtExit.setVisibility(View.GONE);
            linMineCompany.setVisibility(View.GONE);
            tvDurationRanking.setVisibility(View.GONE);
            incCredit.setVisibility(View.GONE);
            incDrive.setVisibility(View.GONE);
            inc_mine_record.setVisibility(View.GONE);
            inc_mine_company.setVisibility(View.GONE);
            inc_ship_management.setVisibility(View.GONE);
            tvName.setText("登录/注册");
            GlideUtils.toImg(R.mipmap.def_icon, rivHeader);
            // Clears the study link so its banner target does not outlive the session;
            // examLinkInfo is not cleared here.
            studyLinkInfo = null;
            iv_deduction_learning.setVisibility(View.GONE);
        }
    }

    /**
     * Result callback for the camera request: opens the scanner only when every requested
     * permission was granted, which here is just CAMERA; otherwise it shows a toast.
     */
    private void onCameraPermission(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
        if (allGranted) {
            startActivity(ScanActivity.class);
        } else {
            ToastUtil.show("请开启获取拍照权限！", 1);
        }
    }

    /**
     * Casts the context to FragmentActivity, so it needs the fragment to be attached to one.
     * PermissionX first shows the reason dialog for denied permissions, then the settings dialog
     * for permanently denied ones, and finally delivers the result to onCameraPermission.
     */
    private void requestCameraPermission() {
        PermissionX.init((FragmentActivity) getContext()).permissions(Manifest.permission.CAMERA)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "稍后再说"))
                .request((allGranted, grantedList, deniedList) -> onCameraPermission(allGranted, grantedList, deniedList));
    }

    /**
     * Runs on the main thread, as the Subscribe mode requires for the view updates. The base
     * handler runs first, and this fragment acts only on code 4, the signal that fresh user data
     * is ready.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventMessage eventMessage) {
        super.eventBus(eventMessage);
        switch (eventMessage.code) {
            case 4:
                // Stops the spinner started by a logged-in pull, then repaints from the updated
                // session user.
                smHome.finishRefresh();
                refreshAuthState();
                break;
            default:
                break;
        }

    }


    /**
     * A logged-in pull posts code 2 and keeps spinning until code 4 arrives. A guest pull stops at
     * once, repaints the guest state and opens the login screen.
     */
    @Override
    protected void initView() {
        smHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (BaseApplication.getInstance().isLoggedIn()) {
                    RxBus.getDefault().post(new EventMessage<>(2, null));
                } else {
                    smHome.finishRefresh();
                    refreshAuthState();
                    startActivity(LoginActivity.class);
                }
            }
        });
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Every id bound by ButterKnife lands here; guests are sent to login before any id is looked
     * at, so no branch below needs its own login check.
     */
    @Override
    @OnClick({R.id.tv_mine_service1, R.id.tv_mine_service2, R.id.tv_mine_service3, R.id.tv_mine_service4, R.id.rela1, R.id.tv_switch_company,
            R.id.rela2, R.id.rela3, R.id.riv_mine_header, R.id.tv_mine_drive1, R.id.tv_mine_drive2, R.id.tv_mine_drive3, R.id.tv_mine_drive4, R.id.sbt_exit,
            R.id.tv_mine_drive5, R.id.tv_mine_drive6, R.id.tv_mine_company1, R.id.tv_mine_name, R.id.lin_mine_record1, R.id.lin_mine_ship1,
            R.id.lin_mine_record2, R.id.lin_mine_record3, R.id.tv_mine_service5, R.id.tv_mine_service6, R.id.iv_deduction_learning,
            R.id.lin_mine_setting1, R.id.lin_mine_setting2, R.id.lin_mine_setting3, R.id.iv_mine_scan, R.id.tv_mine_service8, R.id.lin_mine_company2, R.id.lin_mine_ship2, R.id.lin_mine_ship3,
            R.id.tv_mine_service7})
    public void onClick(View view) {

        if (!BaseApplication.getInstance().isLoggedIn()) {
            startActivity(LoginActivity.class);
            return;
        }

        switch (view.getId()) {
            case R.id.tv_mine_company1:
            case R.id.tv_switch_company:
                startActivity(CommListActivity.class);
                break;
            // Opens the study link in the web screen, with its Title and RedirectUrl passed as
            // "title" and "url"; the null check covers a user whose record had no link.
            case R.id.iv_deduction_learning:
                if (studyLinkInfo == null) {
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", studyLinkInfo.Title);
                bundle1.putString("url", studyLinkInfo.RedirectUrl);
                startActivity(WebActivity.class, bundle1);
                break;
            // Logout needs confirmation. The left button confirms and the right button only closes
            // the dialog.
            case R.id.sbt_exit:
                // 生成dialog对象
                HtmlMessageDialog dialog = new HtmlMessageDialog(getContext());
                dialog.setHtmlContent("确认退出登录？");
                dialog.setLeftText("确认");
                dialog.setRightText("再想想");
                dialog.setListener(new HtmlMessageDialog.OnButtonClickListener() {
                    @Override
                    public void onLeft() {
                        // Order matters: the session is cleared first so that listeners to event
                        // code 1 and the restarted MainActivity both see the logged-out state; the
                        // dialog is dismissed last.
                        BaseApplication.getInstance().logout();
                        RxBus.getDefault().post(new EventMessage<>(1, null));
                        startActivity(MainActivity.class);
                        dialog.dismiss();
                    }

                    @Override
                    public void onRight() {
                        dialog.dismiss();
                    }
                });
                dialog.show();


                break;
            case R.id.riv_mine_header:
            case R.id.tv_mine_name:
            case R.id.lin_mine_record1:
                startActivity(UserInfoActivity.class);
                break;
            // Without the camera permission, an explanation popup that cannot be dismissed by
            // tapping outside is shown first, and its confirm action starts the real request. With
            // the permission, the scanner opens directly.
            case R.id.iv_mine_scan:
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    new XPopup.Builder(getContext())
                            .dismissOnTouchOutside(Boolean.FALSE)
                            .asCustom(new PermissionPopupView(getContext(), getContext().getString(R.string.str_permission_camera), () -> requestCameraPermission()))
                            .show();
                } else {
                    startActivity(ScanActivity.class);
                }
                break;
            // Passes the cached company name so the mail list opens for the current user's
            // company.
            case R.id.lin_mine_company2:
                Bundle bundle = new Bundle();
                bundle.putString("company", companyName);
                startActivity(MailListActivity.class, bundle);
                break;
            case R.id.tv_mine_service1:
                startActivity(StudyRecordActivity.class);
                break;
            case R.id.tv_mine_service2:
                startActivity(TrainRecActivity.class);
                break;
            case R.id.tv_mine_service3:
                startActivity(ExamRecActivity.class);
                break;
            // Opens the activity screen with type 2 in its extras.
            case R.id.tv_mine_service4:
                Bundle bundle5 = new Bundle();
                bundle5.putInt( "type",2);
                startActivity(ActActivity.class,bundle5);
                break;
            case R.id.tv_mine_service8:
                startActivity(ResumeFileActivity.class);
                break;

            case R.id.tv_mine_service5:
                /*
                 * 我的错题
                 * */
                startActivity(WrongRecordActivity.class);
                break;
            case R.id.tv_mine_service6:
                /*
                 * 我的课程收藏
                 * */
                startActivity(CourseCollActivity.class);
                break;
            case R.id.rela1:
                startActivity(NameActivity.class);
                break;
            case R.id.rela2:
                startActivity(CarActivity.class);
                break;
            case R.id.rela3:
                startActivity(VocationActivity.class);
                break;
            case R.id.lin_mine_record2:
                /*
                 * 我的车辆
                 * */
                startActivity(CarListActivity.class);
                break;
            // The six driving entries all open the account records screen with "type" from 1 to 6.
            // Type 3 adds "flag" 1, and types 4 to 6 add "TypeId" as the strings "1", "2" and "3".
            case R.id.tv_mine_drive1:
                Bundle bd = new Bundle();
                bd.putInt("type", 1);
                startActivity(AccountRecordsActivity.class, bd);
                break;
            case R.id.tv_mine_drive2:
                Bundle bd2 = new Bundle();
                bd2.putInt("type", 2);
                startActivity(AccountRecordsActivity.class, bd2);
                break;
            case R.id.tv_mine_drive3:
                Bundle bd3 = new Bundle();
                bd3.putInt("type", 3);
                bd3.putInt("flag", 1);
                startActivity(AccountRecordsActivity.class, bd3);
                break;
            case R.id.tv_mine_drive4:
                Bundle bd4 = new Bundle();
                bd4.putInt("type", 4);
                bd4.putString("TypeId", "1");
                startActivity(AccountRecordsActivity.class, bd4);
                break;
            case R.id.tv_mine_drive5:
                Bundle bd5 = new Bundle();
                bd5.putInt("type", 5);
                bd5.putString("TypeId", "2");
                startActivity(AccountRecordsActivity.class, bd5);
                break;
            case R.id.tv_mine_drive6:
                Bundle bd6 = new Bundle();
                bd6.putInt("type", 6);
                bd6.putString("TypeId", "3");
                startActivity(AccountRecordsActivity.class, bd6);
                break;
            case R.id.lin_mine_record3:
                startActivity(MyCardActivity.class);
                break;
            case R.id.lin_mine_setting1:
                startActivity(ComProActivity.class);
                break;
            case R.id.lin_mine_setting2:
                // 我的 - 设置 - 意见反馈
                startActivity(FeedbackActivity.class);
                break;
            case R.id.lin_mine_setting3:
                // 我的 - 设置
                startActivity(SettingActivity.class);
                break;
            case R.id.lin_mine_ship1:
                startActivity(ShipInspectionActivity.class);
                break;
            case R.id.lin_mine_ship2:
                //我的-记录录入
                startActivity(RecordUploadActivity.class);
                break;
            // Mirrors the study banner but uses the exam link; it does nothing if the last refresh
            // found no exam link.
            case R.id.lin_mine_ship3:
                if (examLinkInfo==null){
                    return;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", examLinkInfo.Title);
                bundle3.putString("url", examLinkInfo.RedirectUrl);
                startActivity(WebActivity.class, bundle3);
                break;
            case R.id.tv_mine_service7:
                //我的-我的订单
                startActivity(MineOrderActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Written only by refreshAuthState and read only by onClick, so they hold whatever the most
     * recent repaint found.
     */
    private UserInfo.StudyLinkInfoBean studyLinkInfo;
    private UserInfo.ExamLinkInfoBean examLinkInfo;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    /**
     * Repaints every time the page becomes visible again, so verification or profile changes
     * stored in the session while other screens were open show up without a pull.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshAuthState();
    }
}
