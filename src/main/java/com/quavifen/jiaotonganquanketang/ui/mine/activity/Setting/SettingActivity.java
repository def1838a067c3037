/*
 * Settings screen that shows the user's phone, the cache size and the app version, and sends each
 * tapped row to one handler. The rows check for updates, fetch the privacy page, open related
 * screens, or show confirmation dialogs for clearing the cache and logging out. The privacy
 * request goes through the presenter, whose answer reaches showResult and opens a web page.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.constant.ServerConfig;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.CleanCacheHelper;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.MainActivity;
import com.quavifen.jiaotonganquanketang.ui.WebActivity;
import com.quavifen.jiaotonganquanketang.ui.find.a.SingleInputContract;
import com.quavifen.jiaotonganquanketang.ui.find.presenter.TypePresenter;
import com.quavifen.jiaotonganquanketang.util.update.UpdateManager;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.HtmlMessageDialog;

public class SettingActivity extends BaseActivity<TypePresenter> implements View.OnClickListener, SingleInputContract.SingleInputView {

    @BindView(R.id.tv_setting_phone)
    TextView tvPhone;
    @BindView(R.id.tv_setting_cache)
    TextView tvCache;
    @BindView(R.id.tv_setting_version)
    TextView tvVersion;
    /**
     * Presenter callback for the "Privacy" request. The returned content is used directly as the
     * page URL, with a fixed title.
     */
    @Override
    public void showResult(String content) {
        Bundle extras = new Bundle();
        extras.putString("title", "隐私条款");
        extras.putString("url", content);
        startActivity(WebActivity.class, extras);
    }

    @Override
    protected void bindView() {
        setTitle("系统相关");
        // The phone is filled only when a user session exists; otherwise the label keeps its
        // layout text.
        UserInfo user = UserSession.currentUser;
        if (null != user) {
            String phone = StringUtil.isFullDef(user.getPhone());
            tvPhone.setText(phone);
        }
        // The cache size is read once at bind time and read again after each clear.
        tvCache.setText(CleanCacheHelper.getTotalCacheSize(this));
        tvVersion.setText("v " + StringUtil.getAppVersionName(1));
    }
    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }
    @Override
    @OnClick({R.id.tv_setting_out, R.id.lin_setting_cache, R.id.tv_setting_cancellation, R.id.tv_setting_change_password,
            R.id.lin_setting_change_phone, R.id.tv_setting_about_us, R.id.tv_setting_price,
            R.id.lin_setting_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_setting_upload:
                // Starts an update check against the configured version URL.
                new UpdateManager(this, ServerConfig.VERSION_URL, true, 0).checkUpdate();
                break;
            case R.id.tv_setting_price:
                // The result comes back through showResult.
                mPresenter.submit("Privacy");
                break;
            case R.id.tv_setting_about_us:
                startActivity(AboutUsActivity.class);
                break;
            case R.id.lin_setting_change_phone:
                startActivity(ChangePhoneActivity.class);
                break;
            case R.id.tv_setting_change_password:
                startActivity(ChangePasswordActivity.class);
                break;
            case R.id.tv_setting_cancellation:
                startActivity(CancelActivity.class);
                break;
            case R.id.lin_setting_cache: {
                // Cache dialog: the left button confirms and the right one cancels.
                HtmlMessageDialog dialog = new HtmlMessageDialog(mContext);
                dialog.setHtmlContent("确认清理缓存？");
                dialog.setLeftText("确认");
                dialog.setRightText("再想想");
                dialog.setListener(new HtmlMessageDialog.OnButtonClickListener() {

                    @Override
                    public void onLeft() {
                        // Clears the cache before reading the size again, so the label shows the
                        // size left after clearing.
                        CleanCacheHelper.clearAllCache(mContext);
                        ToastUtil.showShort("清理成功");
                        dialog.dismiss();
                        tvCache.setText(CleanCacheHelper.getTotalCacheSize(SettingActivity.this));
                    }

                    @Override
                    public void onRight() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            }
            case R.id.tv_setting_out: {
                // Logout dialog, with the same button layout as the cache dialog.
                HtmlMessageDialog dialog = new HtmlMessageDialog(mContext);
                dialog.setHtmlContent("确认退出登录？");
                dialog.setLeftText("确认");
                dialog.setRightText("再想想");
                dialog.setListener(new HtmlMessageDialog.OnButtonClickListener() {

                    @Override
                    public void onLeft() {
                        // Session is cleared first. Event code 1 is posted only after logout()
                        // returns, then the main screen is opened.
                        BaseApplication.getInstance().logout();
                        RxBus.getDefault().post(new EventMessage<String>(1, null));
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
            }
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
