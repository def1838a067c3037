/*
 * Hosts the app's main screen: a five-page pager driven by a bottom tab bar, plus start-up checks
 * and app-wide navigation events. bindView runs the signature check and privacy check, then builds
 * fragments and tabs in matching order, so tabItems, the fragment list and the tab index share one
 * numbering from 0 (home) to 4 (mine). Selecting a tab animates its icon, recolors the status bar
 * and, for the task and mine tabs, depends on login state. Presenter results return through
 * onContentLoaded and onUserInfoLoaded, and RxBus codes in eventBus switch tabs or reload user
 * info.
 */
package com.quavifen.jiaotonganquanketang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.constant.ServerConfig;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.Utils;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.baselib.util.rxbus.Subscribe;
import com.quavifen.baselib.util.rxbus.ThreadMode;
import com.quavifen.baselib.util.statusBar.StatusBarUtil;
import com.quavifen.baselib.widget.NoTouchViewPager;
import com.quavifen.baselib.widget.SpecialTab;
import com.quavifen.baselib.widget.SpecialTabRound;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.util.SignatureChecker;
import com.quavifen.jiaotonganquanketang.util.update.UpdateManager;
import com.quavifen.jiaotonganquanketang.ui.course.CourseFragment;
import com.quavifen.jiaotonganquanketang.ui.find.FindFragment;
import com.quavifen.jiaotonganquanketang.ui.home.HomeFragment;
import com.quavifen.jiaotonganquanketang.ui.login.activity.LoginActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.MineFragment;
import com.quavifen.jiaotonganquanketang.ui.task.TaskFragment;
import com.quavifen.jiaotonganquanketang.widget.popw.PrivacyPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity<WebPresenter> implements WebContract.ContractView, View.OnClickListener {

    @BindView(R.id.viewPager)
    NoTouchViewPager viewPager;
    @BindView(R.id.tab)
    PageNavigationView tab;
    /**
     * Filled by the two factory methods in the same order the tabs are added to the bar, so
     * animateTabIcon and eventBus can index it by tab position.
     */
    private List<BaseTabItem> tabItems = new ArrayList<>();

    private ArrayList<Fragment> fragments;
    private NavigationController navController;
    private BasePopupView privacyPopup;
    /**
     * Replaced by a new spring on every tab selection; only the latest one is referenced.
     */
    private SpringAnimation iconAnimation = null;

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 puts
     * the first press far outside the 2000 ms window.
     */
    long lastBackPressTime = 0;

    /**
     * This order fixes the page indices 0 home, 1 course, 2 task, 3 find, 4 mine; the casts in
     * onSelected, onUserInfoLoaded and selectTabPage rely on it.
     */
    private ArrayList<Fragment> createFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(CourseFragment.newInstance());
        fragments.add(TaskFragment.newInstance());
        fragments.add(FindFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        return fragments;
    }

    private BaseTabItem createSpecialTab(int checked, int unchecked, String title, String content) {
        SpecialTab tab = new SpecialTab(this);
        tab.initialize(checked, unchecked, title, content);
        // Colors are opaque ARGB values: red 0xFFf02a2e for checked text and gray 0xFF909090 for
        // unchecked text.
        tab.setTextCheckedColor(0xFFf02a2e);
        tab.setTextDefaultColor(0xFF909090);

        //存储到数组中用于全局修改
        tabItems.add(tab);
        return tab;
    }

    private BaseTabItem createSpecialTabRound(int checked, int unchecked, String title) {
        SpecialTabRound tabRound = new SpecialTabRound(this);
        tabRound.initialize(checked, unchecked, title);
        tabRound.setTextDefaultColor(0xFF909090);
        tabRound.setTextCheckedColor(0xFFf02a2e);
        tabItems.add(tabRound);
        return tabRound;
    }

    /**
     * 验证App签名
     */
    private void verifySignature() {
        // The fixed string is handed to SignatureChecker, and when isValid returns false the
        // response is left to handleInvalid.
        SignatureChecker signatureUtils = new SignatureChecker(this, "C7:2B:F8:70:07:56:D3:E5:5E:3C:C2:4E:9B:3A:4D:15:8F:88:81:9A");
        if(!signatureUtils.isValid()){
            signatureUtils.handleInvalid();
        }
    }

    private void animateTabIcon(int index) {
        BaseTabItem tabItem = tabItems.get(index);

        // 支持不同类型的TabItem
        if (tabItem instanceof SpecialTab) {
            SpecialTab specialTab = (SpecialTab) tabItem;
            ImageView view = specialTab.getmIcon();

            // Putting the pivot at the bottom edge makes the icon grow upward from its base
            // instead of from its center.
            view.setPivotY(view.getHeight());
            view.invalidate();
            view.postInvalidate();

            iconAnimation = new SpringAnimation(view, DynamicAnimation.SCALE_Y, 1.0f);
        } else {
            SpecialTabRound specialTabRound = (SpecialTabRound) tabItem;

            ImageView view = specialTabRound.getmIcon();

            view.setPivotY(view.getHeight());
            view.invalidate();
            view.postInvalidate();

            iconAnimation = new SpringAnimation(view, DynamicAnimation.SCALE_Y, 1.0f);
        }

        // Starting at half height and springing to full height with a damping ratio below 1 makes
        // the icon overshoot and bounce briefly; stiffness 1500 keeps the bounce short.
        iconAnimation.getSpring().setStiffness(1500.0f);
        iconAnimation.getSpring().setDampingRatio(0.5f);
        iconAnimation.setStartValue(0.5f);
        iconAnimation.start();
    }

    /**
     * 检查隐私协议
     */
    private void checkPrivacyPolicy() {
        Boolean isFirst=false;
        // A stored "IsFirst" of true means the privacy terms were accepted; with nothing stored it
        // reads false and the popup appears. The cast requires the stored value to be a Boolean.
        Object privacyAccepted = SpUtils.getParam("IsFirst", isFirst);

        if(!((Boolean) privacyAccepted))
        {
            // The popup cannot be closed by an outside touch, Back or auto-dismiss, so the user
            // must choose confirm or cancel.
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .autoDismiss(false)
                    .asCustom(new PrivacyPopupView(this,  new PrivacyPopupView.PrivacyListener() {
                        @Override
                        public void onConfirm() {
                            // Acceptance is stored before the update check starts, so on this path
                            // the check waits until the user confirms.
                            SpUtils.setParam("IsFirst", true);
                            // 检查更新
                            new UpdateManager(MainActivity.this, ServerConfig.VERSION_URL, false, 0).checkUpdate();
                        }

                        @Override
                        public void onLinkClick(String url) {
                            // 处理链接点击
                            mPresenter.loadContent(url);
                        }

                        @Override
                        public void onCancel() {
                            // Cancel stores refusal and exits the app, so the popup shows again on
                            // the next launch.
                            SpUtils.setParam("IsFirst", false);
                            Utils.appExit(mContext, true);
                        }
                    })).show();
        }
        else
        {
            // 检查更新
            new UpdateManager(this, ServerConfig.VERSION_URL, false, 0).checkUpdate();
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void bindView() {
        // The signature and privacy checks run before any page is built.
        verifySignature();
        hideTitle();
        checkPrivacyPolicy();

        fragments = createFragments();
        //获取到导航器
        navController = tab.custom()
                .addItem(createSpecialTab(R.mipmap.tab1_un_icon, R.mipmap.tab1_icon, "首页", "首页"))
                .addItem(createSpecialTab(R.mipmap.tab2_un_icon, R.mipmap.tab2_icon, "课程", "课程"))
                .addItem(createSpecialTabRound(R.mipmap.tab3_un_icon, R.mipmap.tab3_un_icon, "任务"))
                .addItem(createSpecialTab(R.mipmap.tab4_un_icon, R.mipmap.tab4_icon, "发现", "发现"))
                .addItem(createSpecialTab(R.mipmap.tab5_un_icon, R.mipmap.tab5_icon, "我的", "我的"))
                .build();

        // Count and list both come from the same fragments list, which keeps getCount consistent
        // with getItem.
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), fragments.size(), fragments));
        // A limit of size minus 1 (4 for five pages) keeps every page loaded instead of tearing
        // down those far from the current one, which the direct calls into fragments 1 to 3 depend
        // on.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        //添加嵌入了ViewPager控件
        navController.setupWithViewPager(viewPager);
        //添加选中监听
        navController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                animateTabIcon(index);

                // Each tab sets a light or dark status-bar mode with a matching color; tab 4 makes
                // the bar transparent instead of coloring it.
                switch (index) {
                    case 0: { // 首页
                        StatusBarUtil.setStatusBarMode(MainActivity.this, true);
                        StatusBarUtil.setStatusBarColor(MainActivity.this, R.color.color_F6F7FB);
                    }
                    break;
                    case 1: { // 课程
                        StatusBarUtil.setStatusBarMode(MainActivity.this, true);
                        StatusBarUtil.setStatusBarColor(MainActivity.this, R.color.white);
                    }
                    break;
                    case 2: { // 任务
                        StatusBarUtil.setStatusBarMode(MainActivity.this, true);
                        StatusBarUtil.setStatusBarColor(MainActivity.this, R.color.white);
                        // 未登录
                        if (!BaseApplication.getInstance().isLoggedIn()) {
                            // Without login, the selection is pushed back to the previous tab and
                            // the login screen opens; the return skips the task reload.
                            navController.setSelect(old);
                            startActivity(LoginActivity.class);
                            return;
                        }
                        if(fragments != null)
                        {
                            ((TaskFragment)fragments.get(2)).reloadUserData();
                        }
                    }
                    break;
                    case 3: { // 发现
                        StatusBarUtil.setStatusBarMode(MainActivity.this, false);
                        StatusBarUtil.setStatusBarColor(MainActivity.this, R.color.color_F02A2E);
                    }
                    break;
                    case 4: { // 我的
                        StatusBarUtil.setStatusBarMode(MainActivity.this, false);
                        StatusBarUtil.transparencyBar(MainActivity.this);
                        if (BaseApplication.getInstance().isLoggedIn()) {
                            // Code 2 is the same code that eventBus below answers by reloading
                            // user info when logged in.
                            RxBus.getDefault().post(new EventMessage<>(2, null));
                        }
                    }
                    break;
                }
            }
        });

        // User info is fetched only for a logged-in user; onUserInfoLoaded then refreshes the
        // course and task pages.
        if (BaseApplication.getInstance().isLoggedIn()) {
            mPresenter.loadUserInfo();
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventBus(EventMessage event) {
        super.eventBus(event);
        Bundle extras = new Bundle();
        // Codes not listed in this switch do nothing here beyond the base class call above.
        switch (event.code) {
            case 0: {
                mPresenter.loadUserInfo();
                break;
            }
            case 1: {
                // Code 1 returns to home, clears the message count on the find tab (index 3) and
                // opens login.
                navController.setSelect(0);
                tabItems.get(3).setMessageNumber(0);
                startActivity(LoginActivity.class);
                break;
            }
            case 2: {
                if (BaseApplication.getInstance().isLoggedIn()) {
                    mPresenter.loadUserInfo();
                }
                break;
            }
            case 5: {
                navController.setSelect(0);
                break;
            }
            case 14: { // 事件数据为要选中的页签
                // The event data must be a non-null Integer naming a tab index; any other data
                // fails on this cast.
                int type = (int) event.getData();
                navController.setSelect(type);
                break;
            }
            case 3: {
                navController.setSelect(3);
                break;
            }
        }
    }

    public class MyViewPagerAdapter extends FragmentPagerAdapter {
        private int count;
        List<Fragment> fragments;

        public MyViewPagerAdapter(@NonNull FragmentManager fm, int count, List<Fragment> fragments) {
            super(fm);
            // count is kept separately from the list, so getItem throws IndexOutOfBoundsException
            // if count ever exceeds the list size.
            this.count = count;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return count;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    public void selectTabPage(int type) {
        // The null check covers calls made before bindView has built the fragments; type 3 also
        // switches the find page to its sub-page 1 before the tab is selected.
        if (fragments != null && fragments.size() > 0) {
            if (type == 3) ((FindFragment) fragments.get(type)).selectPage(1);
            navController.setSelect(type);
        }
    }

    public void selectTabPageWithSub(int tab, int sub) {
        if (fragments != null && fragments.size() > 0) {
            // Works like selectTabPage, except the caller chooses the find sub-page.
            if (tab == 3) ((FindFragment) fragments.get(tab)).selectPage(sub);
            navController.setSelect(tab);
        }
    }

    @Override
    public void onContentLoaded(String table_content) {
        Bundle mBundle = new Bundle();
        mBundle.putString("url", table_content);
        // The title is always the privacy one, because the only load request in this class comes
        // from the privacy popup's link.
        mBundle.putString("title", "隐私政策");
        startActivity(WebActivity.class, mBundle);
    }

    @Override
    public void onUserInfoLoaded() {
        // Indices 1 and 2 follow createFragments, and the casts fail if that order changes.
        if(fragments != null)
        {
            ((CourseFragment)fragments.get(1)).refreshTopBar();
            ((TaskFragment)fragments.get(2)).reloadUserData();
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressedSupport() {
        long currentTime = System.currentTimeMillis();
        // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 ms is
        // only 1500 ms later and exits, while one at 12500 ms shows the toast again and restarts
        // the window.
        if (currentTime - lastBackPressTime < 2000) {
            Utils.appExit(this, true);
        } else {
            ToastUtil.showShort("再按一次退出程序");
            lastBackPressTime = currentTime;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
