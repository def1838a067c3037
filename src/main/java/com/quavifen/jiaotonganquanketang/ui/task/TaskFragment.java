/*
 * Builds the task screen's tab strip and pager from the user held in UserSession. loadTabs fills
 * the title and page lists, and setupViewPager wraps them in a new adapter and connects the tab
 * strip to it. Tab taps and pager swipes both store the position in currentPage and restyle the
 * tabs, so the two controls stay in step. initView does the first build. After that, an event with
 * code 11 rebuilds the tabs through reloadUserData, and the pager returns to currentPage.
 */
package com.quavifen.jiaotonganquanketang.ui.task;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.DisplayUtil;
import com.quavifen.baselib.util.rxbus.Subscribe;
import com.quavifen.baselib.util.rxbus.ThreadMode;
import com.quavifen.baselib.util.statusBar.StatusBarUtils;
import com.quavifen.baselib.widget.PagerFragmentAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.fragment.TaskAccountFragment;
import com.quavifen.jiaotonganquanketang.ui.task.fragment.TaskTypeFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务界面
 */
public class TaskFragment extends BaseFragment {

    @BindView(R.id.stb_find)
    SlidingTabLayout sTab;
    @BindView(R.id.vp_find)
    ViewPager vpMain;

    /**
     * Titles and fragments stay index-aligned: entry i of each list forms tab i.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> pageFragments = new ArrayList<>();
    private PagerFragmentAdapter pagerAdapter;
    private int currentPage = 0;
    private UserInfo userInfo;
    /**
     * Starts true and is cleared by initView, so eventBus ignores code 11 until the tabs have been
     * built once.
     */
    private boolean needsRefresh = true;

    public static Fragment newInstance() {
        return new TaskFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find2;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setMargin(getContext(), sTab);
        needsRefresh = false;
        loadTabs();
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventMessage message) {
        super.eventBus(message);
        if (message.code == 11 && !needsRefresh) {
            reloadUserData();
        }
    }

    private void setupViewPager() {
        pagerAdapter = new PagerFragmentAdapter(getFragmentManager(), tabTitles, pageFragments);
        vpMain.setAdapter(pagerAdapter);
        // Three is the most tabs loadTabs ever produces, so every page is kept alive instead of
        // being destroyed when scrolled away.
        vpMain.setOffscreenPageLimit(3);
        sTab.setViewPager(vpMain);
        sTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentPage = position;
                updateTabStyles(position);
            }

            @Override
            public void onTabReselect(int position) {}
        });
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                updateTabStyles(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        vpMain.setCurrentItem(currentPage);
        // Styles are applied directly so the selected tab is bold from the start, without waiting
        // for a selection event.
        updateTabStyles(currentPage);
    }

    /**
     * Resets every title to normal weight at 15sp, then marks the selected one bold at 19sp. The
     * dimensions resolve to pixels and are converted back to sp because setTextSize takes sp by
     * default.
     */
    private void updateTabStyles(int position) {
        for (int i = 0; i < tabTitles.size(); i++) {
            sTab.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            sTab.getTitleView(i).setTextSize(DisplayUtil.px2sp(getResources().getDimension(R.dimen.sp_15)));
        }
        sTab.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        sTab.getTitleView(position).setTextSize(DisplayUtil.px2sp(getResources().getDimension(R.dimen.sp_19)));
    }

    /**
     * 加载标签页
     */
    private void loadTabs() {
        userInfo = UserSession.currentUser;
        // Both lists are cleared first so a rebuild replaces the tabs instead of appending
        // duplicates.
        tabTitles.clear();
        pageFragments.clear();
        // Only a user with driveAuth equal to 1 who also passes isUserAuth gets the third, account
        // tab. A null user gets the two task-type tabs.
        if (userInfo != null && userInfo.getDriveAuth() == 1 && userInfo.isUserAuth()) {
            tabTitles.add(getString(R.string.task_tab_title1_str));
            tabTitles.add(getString(R.string.task_tab_title3_str));
            tabTitles.add(getString(R.string.task_tab_title4_str));
            pageFragments.add(TaskTypeFragment.newInstance(1));
            pageFragments.add(TaskTypeFragment.newInstance(2));
            pageFragments.add(TaskAccountFragment.newInstance());
        } else {
            tabTitles.add(getString(R.string.task_tab_title1_str));
            tabTitles.add(getString(R.string.task_tab_title3_str));
            pageFragments.add(TaskTypeFragment.newInstance(1));
            pageFragments.add(TaskTypeFragment.newInstance(2));
        }
        setupViewPager();
    }

    /**
     * 重新加载用户数据，更新Tab
     */
    public void reloadUserData() {
        userInfo = UserSession.currentUser;
        // getString in loadTabs needs the fragment attached to a context, so a reload while
        // detached is skipped.
        if (isAdded()) {
            loadTabs();
        }
    }
}
