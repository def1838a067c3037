/*
 * Hosts three course-list pages under a tab bar, one CourseFragment per tab, built with the
 * arguments 1, 2 and 3. setupTabs adds titles, tab entities and fragments in the same order, so
 * tab i, title i and page i always match. Two listeners then keep the tab bar and the ViewPager on
 * the same index and record that index in currentPosition.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Record;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.TabEntity;
import com.quavifen.baselib.widget.PagerFragmentAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.EmptyContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.EmptyMinePresenterImpl;
import com.quavifen.jiaotonganquanketang.ui.mine.fragment.CourseFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习记录
 */

public class StudyRecordActivity extends BaseActivity<EmptyMinePresenterImpl> implements EmptyContract.View2{

    @BindView(R.id.stb_study_record)
    CommonTabLayout sTab;
    @BindView(R.id.vp_study_record)
    ViewPager vpMain;

    private PagerFragmentAdapter pagerAdapter;
    private List<String> titles=new ArrayList();
    private List<Fragment> fragments=new ArrayList<>();
    /**
     * Index of the page on screen, updated by both tab taps and swipes; it starts at 0, which
     * shows the first tab.
     */
    private int currentPosition=0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_record;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }
    private void setupTabs(){
        titles.add("通用课程");
        titles.add("精品课程");
        titles.add("继续教育");

        // PagerFragmentAdapter pairs titles with fragments by index, so the three adds below must
        // stay in the same order as the titles.
        fragments=new ArrayList<>();
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity(titles.get(0)));
        fragments.add(CourseFragment.newInstance(1));

        tabEntities.add(new TabEntity(titles.get(1)));
        fragments.add(CourseFragment.newInstance(2));

        tabEntities.add(new TabEntity(titles.get(2)));
        fragments.add(CourseFragment.newInstance(3));

        pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        vpMain.setAdapter(pagerAdapter);
        // One page is kept alive on each side, so while the middle tab is shown all three
        // fragments stay created.
        vpMain.setOffscreenPageLimit(1);
        sTab.setTabData(tabEntities);
        sTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager; onPageSelected below covers the other direction.
                currentPosition = position;
                vpMain.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {
            }
        });
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // A swipe moves the tab highlight, which keeps the two widgets in sync.
                currentPosition = position;
                sTab.setCurrentTab(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // This runs after the adapter is set, because the pager has no pages to select before
        // that.
        vpMain.setCurrentItem(currentPosition);
    }

    @Override
    protected void bindView() {
        setTitle("学习记录");
        setupTabs();
    }

    @Override
    protected void createPresenter() {
        // Attaches this activity as the presenter's view; the activity itself loads no data.
        mPresenter.setView(this);
    }

}
