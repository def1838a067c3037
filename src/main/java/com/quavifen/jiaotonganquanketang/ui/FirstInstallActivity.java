/*
 * Shows a one-time welcome screen that lists the app's uses of location, photos, camera and
 * storage and asks the user to accept the service and privacy agreements. bindView reads the
 * stored "FirstInstall" flag: when it is "1" the screen forwards straight to WhiteActivity,
 * otherwise it fills the list and builds the tappable agreement text. Tapping either agreement
 * link records which one in agreementType and asks the presenter to load it, and onContentLoaded
 * then opens the result in WebActivity with a matching title. Agreeing, or getting a permission
 * result, stores the flag and moves on, while disagreeing only closes the screen.
 */
package com.quavifen.jiaotonganquanketang.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.FirstInstallBean;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.adapter.FirstInstallAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次安装欢迎页
 */
public class FirstInstallActivity extends BaseActivity<WebPresenter> implements WebContract.ContractView {
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_click_disagree)
    TextView tvClickDisagree;
    @BindView(R.id.tv_click_agree)
    TextView tvClickAgree;

    private FirstInstallAdapter adapter;
    /**
     * Holds the stored first-install flag read in bindView; only the value "1" counts as
     * completed.
     */
    private static String installFlag;
    /**
     * Set by each agreement link click just before its load request, so onContentLoaded can pick
     * the title; it stays "" until a link is tapped.
     */
    private String agreementType = "";

    /**定义请求码*/
    private final int REQUEST_CODE = 999;

    /**
     * 标记首次安装已完成并进入下一页
     */
    private void markInstalledAndEnter() {
        // Writing "1" makes later launches take the early branch in bindView and skip this screen.
        SpUtils.setParam("FirstInstall", "1");
        Intent intent = new Intent(this, WhiteActivity.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back from WhiteActivity does not
        // return here.
        finish();
    }

    private void setupAgreementText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getResources().getString(R.string.first_install_str3));
        // Span offsets are fixed character positions in first_install_str3: 10 to 16 for the
        // service link and 17 to the end for the privacy link. If the resource text changes, these
        // offsets must move with it, and a text shorter than 17 characters makes setSpan throw
        // IndexOutOfBoundsException.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                agreementType = "Service";
                mPresenter.loadContent(agreementType);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //去除超链接的下划线
                ds.setUnderlineText(false);
            }
        }, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                agreementType = "Privacy";
                mPresenter.loadContent(agreementType);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //去除超链接的下划线
                ds.setUnderlineText(false);
            }
        }, 17, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same two ranges get the red color, so the clickable parts stand out from the rest of
        // the sentence.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_EF292D)), 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_EF292D)), 17, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(builder);
        // A transparent highlight hides the press background that would otherwise be drawn over a
        // tapped link.
        tvAgreement.setHighlightColor(mContext.getResources().getColor(R.color.transparent));
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_first_install;
    }

    @Override
    protected void bindView() {
        hideTitle();

        // Hidden first so nothing flashes on screen when the early redirect runs; it becomes
        // visible only after the list and text are ready.
        llMain.setVisibility(View.GONE);
        // The default "#read" is returned when nothing is stored, so a fresh install falls into
        // the else branch.
        installFlag = (String) SpUtils.getParam("FirstInstall", "#read");
        if(installFlag!=null && !TextUtils.isEmpty(installFlag) && installFlag.equals("1")){
            Intent intent = new Intent(this, WhiteActivity.class);
            startActivity(intent);
            finish();
        } else {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            rvMain.setLayoutManager(mLayoutManager);
            List<FirstInstallBean> list = new ArrayList<>();
            // Four fixed entries, each holding an icon, a permission name and the reason shown to
            // the user.
            list.add(new FirstInstallBean(R.mipmap.ico_dw, "定位", "为您在打卡签到时使用。"));
            list.add(new FirstInstallBean(R.mipmap.ico_xc, "相册", "上传图片或保存图片和视频时使用。"));
            list.add(new FirstInstallBean(R.mipmap.ico_sxt, "摄像头", "为您在需要拍照、人脸识别、学习监督、扫描二维码时使用。"));
            list.add(new FirstInstallBean(R.mipmap.ico_cc, "存储", "存储或者读取存储卡中的内容。"));
            adapter = new FirstInstallAdapter(list);
            rvMain.setAdapter(adapter);
            llMain.setVisibility(View.VISIBLE);
            setupAgreementText();
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Each of storage, coarse location and camera that is not granted shows its own toast, but
        // the flow still reaches markInstalledAndEnter, so a denial does not block entry.
        if (requestCode == REQUEST_CODE) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.showShort("权限被禁用");
            }

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.showShort("权限被禁用");
            }

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.showShort("权限被禁用");
            }

            markInstalledAndEnter();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick({R.id.tv_click_disagree, R.id.tv_click_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_click_disagree:
                // Disagree closes the screen without writing the flag, so the welcome page appears
                // again on the next launch.
                finish();
                break;
            case R.id.tv_click_agree:
                markInstalledAndEnter();
                break;
        }
    }

    @Override
    public void onContentLoaded(String table_content) {
        Bundle mBundle = new Bundle();
        mBundle.putString("url", table_content);
        // Any agreementType other than "Service", including the initial "", gets the privacy
        // title.
        mBundle.putString("title", agreementType.equals("Service") ? "服务协议" : "隐私政策");
        startActivity(WebActivity.class, mBundle);
    }

    @Override
    public void onUserInfoLoaded() {

    }
}
