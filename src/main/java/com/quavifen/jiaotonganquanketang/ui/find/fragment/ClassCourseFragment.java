/*
 * Shows a ViewPager of child list fragments under a SlidingTabLayout, with a tab set chosen by the
 * "flag" argument that newInstance stores. For flag 2 the presenter loads the tabs asynchronously,
 * and showCourseTypes builds the pager when they arrive. For flags 3 and 4, initView adds four
 * fixed titles and builds the pager at once. setupPager creates one child fragment per title and
 * connects the adapter, pager and tab strip. It also keeps currentPosition in step with tab and
 * page changes, so the selected title is drawn bold and larger. initView branches on flag, so flag
 * must already hold the argument value by then.
 */
package com.quavifen.jiaotonganquanketang.ui.find.fragment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.bean.InfoBean;
import com.quavifen.baselib.bean.TypeTabBeanItem;
import com.quavifen.baselib.util.DisplayUtil;
import com.quavifen.baselib.widget.PagerFragmentAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.home.contract.CourseContract;
import com.quavifen.jiaotonganquanketang.ui.home.presenter.CoursePresenterImpl;
import com.quavifen.jiaotonganquanketang.ui.home.fragment.CourseExcellentFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ClassCourseFragment extends BaseFragment<CoursePresenterImpl> implements CourseContract.CourseView {

    @BindView(R.id.ctb_excellent_course)
    SlidingTabLayout sTab;
    @BindView(R.id.vp_course)
    ViewPager vpCourse;

    /**
     * Index of the selected page, written by both the tab listener and the page listener and
     * reapplied at the end of setupPager.
     */
    private int currentPosition;
    /**
     * Tab titles; setupPager creates exactly one fragment per entry, so titles and fragments share
     * length and order.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private PagerFragmentAdapter adapter;
    /**
     * Null until showCourseTypes runs; setupPager reads a class id from it only in the flag 2
     * branch.
     */
    private List<TypeTabBeanItem> tabItems;

    private int initialFlag = 1;
    /**
     * Holds 2 until getBundleExtras replaces it with the argument value.
     */
    private int flag = 2;
    /**
     * Filled at the same indices as titles from the server tabs.
     */
    private List<Integer> classIds = new ArrayList<>();

    /**
     * The key "flag" must match the one getBundleExtras reads back.
     */
    public static Fragment newInstance(int flag) {
        Fragment fragment = new ClassCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_course;
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing argument gives 1, which matches none of the branches in initView, so no tabs
        // are built.
        flag = extras.getInt("flag", 1);
    }

    @Override
    protected void initView() {
        // Flag 2 builds nothing here; the pager is built later in showCourseTypes once the
        // presenter delivers the tabs.
        if (flag == 2) {
            mPresenter.loadCourseTypes(flag);
        } else if (flag == 3) {
            titles.add("行业资讯");
            titles.add("通知公告");
            titles.add("安全预警");
            titles.add("事故通报");
            setupPager();
        } else if (flag == 4) {
            titles.add("国家法律");
            titles.add("行政法规");
            titles.add("地方性法规");
            titles.add("地方政府规章制度");
            setupPager();
        }

    }

    @Override
    public void showCourseTypes(List<TypeTabBeanItem> tabs) {
        tabItems = tabs;
        // Title i and tabItems i refer to the same tab, which setupPager relies on when it reads
        // tabItems.get(i).
        for (int i = 0; i < tabs.size(); i++) {
            titles.add(tabs.get(i).getClassName());
            classIds.add(Integer.valueOf(tabs.get(i).getClassId()));
        }
        setupPager();
    }

    /**
     * Resets every title to normal weight at 14sp, then sets the selected one to bold at 16sp;
     * px2sp converts the pixel dimensions back because setTextSize(float) takes sp.
     */
    private void updateTabStyle(int position) {
        for (int i = 0; i < titles.size(); i++) {
            sTab.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            sTab.getTitleView(i).setTextSize(DisplayUtil.px2sp(getResources().getDimension(R.dimen.sp_14)));
        }
        sTab.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        sTab.getTitleView(position).setTextSize(DisplayUtil.px2sp(getResources().getDimension(R.dimen.sp_16)));
    }

    private void setupPager() {
        // A fresh list on each call, so fragments from an earlier build are not handed to the new
        // adapter.
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            if (flag == 2) {
                // Each course page gets the class id of the tab at the same index.
                fragments.add(MultipleFragment.newInstance(flag, tabItems.get(i).getClassId()));
            } else if (flag == 3) {
                // map each tab title to its list type and category
                int newFlag = 0;
                int classId = 0;
                // For example, the first title gives newFlag 1 with classId 0, and the fourth
                // gives newFlag 2 with classId 4; a title matching no case keeps 0 and 0.
                switch (titles.get(i)) {
                    case "行业资讯":
                        newFlag = 1;
                        classId = 0;
                        break;
                    case "通知公告":
                        newFlag = 2;
                        classId = 2;
                        break;
                    case "安全预警":
                        newFlag = 2;
                        classId = 3;
                        break;
                    case "事故通报":
                        newFlag = 2;
                        classId = 4;
                        break;
                }
                fragments.add(CourseExcellentFragment.createCourseFragment(flag, newFlag, classId));
            } else if (flag == 4) {
                // newFlag is 3 for every law tab; the titles map to classIds 5, 6, 8 and 9 in
                // order, and an unmatched title keeps classId 0.
                int newFlag = 3;
                int classId = 0;
                switch (titles.get(i)) {
                    case "国家法律":
                        newFlag = 3;
                        classId = 5;
                        break;
                    case "行政法规":
                        newFlag = 3;
                        classId = 6;
                        break;
                    case "地方性法规":
                        newFlag = 3;
                        classId = 8;
                        break;
                    case "地方政府规章制度":
                        newFlag = 3;
                        classId = 9;
                        break;
                }
                fragments.add(CourseExcellentFragment.createCourseFragment(flag, newFlag, classId));
            }
        }
        // Uses the child fragment manager, so the page fragments belong to this fragment.
        adapter = new PagerFragmentAdapter(getChildFragmentManager(), titles, fragments);
        vpCourse.setAdapter(adapter);
        // Keeps one page on each side of the current one alive.
        vpCourse.setOffscreenPageLimit(1);
        sTab.setViewPager(vpCourse);
        sTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                // Only records the position; the styling is applied in onPageSelected when the
                // pager moves.
                currentPosition = position;
            }
        });
        vpCourse.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Restyles the tabs whether the page changed by swiping or by tapping a tab.
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Skipped when there are no titles, because updateTabStyle would then ask the strip for a
        // title view that does not exist.
        if (!titles.isEmpty()) {
            updateTabStyle(currentPosition);
        }
        // Restores the previously selected page after a rebuild; on the first build this is page
        // 0.
        vpCourse.setCurrentItem(currentPosition);
    }

    /**
     * No course list is shown on this screen, so this callback does nothing.
     */
    @Override
    public void showCourseList(List<CourseBean> courses) {

    }

    /**
     * Info lists are not shown here either.
     */
    @Override
    public void showInfoList(List<InfoBean> infos) {

    }
}
