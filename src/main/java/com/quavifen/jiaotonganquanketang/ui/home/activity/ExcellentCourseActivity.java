/*
 * Shows a titled screen of swipeable tabs with one list fragment per tab, and the "flag" extra
 * decides which tabs appear. For flag 2 the presenter fetches course categories, and
 * showCourseTypes builds the tabs from them. For flags 3 and 4, bindView adds four fixed labels
 * and builds the tabs at once. setupTabs turns tabNames (and, for flag 2, the parallel classIds
 * list) into fragments and attaches them to the pager and tab strip. It also keeps selectedTab and
 * the bold title in step with paging.
 */
package com.quavifen.jiaotonganquanketang.ui.home.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.bean.InfoBean;
import com.quavifen.baselib.bean.TypeTabBeanItem;
import com.quavifen.baselib.util.DisplayUtil;
import com.quavifen.baselib.util.statusBar.StatusBarUtils;
import com.quavifen.baselib.widget.PagerFragmentAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.activity.Search.Search1Activity;
import com.quavifen.jiaotonganquanketang.ui.home.contract.CourseContract;
import com.quavifen.jiaotonganquanketang.ui.home.fragment.CourseExcellentFragment;
import com.quavifen.jiaotonganquanketang.ui.home.presenter.CoursePresenterImpl;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ExcellentCourseActivity extends BaseActivity<CoursePresenterImpl> implements CourseContract.CourseView {

    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ctb_excellent_course)
    SlidingTabLayout sTab;
    @BindView(R.id.vp_course)
    ViewPager vpCourse;

    /**
     * Categories from the last showCourseTypes call, passed unchanged to each flag-2 fragment; for
     * flags 3 and 4 it stays null.
     */
    private List<TypeTabBeanItem> tabBeans;

    private List<String> tabNames = new ArrayList<>();

    private List<Fragment> fragments = new ArrayList<>();


    private String title;
    private int flag ;
    private PagerFragmentAdapter pagerAdapter;

    /**
     * Same order as tabNames for flag 2, so classIds.get(i) is the category id of tab i; it stays
     * empty for the other flags.
     */
    private List<Integer> classIds = new ArrayList<>();
    /**
     * Index of the current tab; it starts at 0, so the first tab is shown when the pager is first
     * built.
     */
    private int selectedTab = 0 ;


    /**
     * Resets every title to normal weight at sp_14, then makes the one at position bold at sp_16.
     * The dimensions are read in pixels and turned back to sp because TextView.setTextSize(float)
     * takes sp. position must be a valid tab index.
     */
    private void highlightTab(int position){
        for (int i = 0; i < tabNames.size(); i++) {
            sTab.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            sTab.getTitleView(i).setTextSize(DisplayUtil.px2sp(getResources().getDimension(R.dimen.sp_14)));
        }
        sTab.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        sTab.getTitleView(position).setTextSize(DisplayUtil.px2sp(getResources().getDimension(R.dimen.sp_16)));
    }

    private void setupTabs(){
        // A fresh list on each call, so fragments from an earlier build are not reused.
        fragments = new ArrayList<>();
        for (int i = 0; i < tabNames.size(); i++) {
            if(flag == 2){
                fragments.add(CourseExcellentFragment.createTabFragment(flag,classIds.get(i),tabBeans));
            }else if(flag == 3){
                // The first fixed label gives typeId 1 with classId 0, and the other three give
                // typeId 2 with classId 2, 3 and 4 in turn. A label matching none of them keeps
                // typeId 0 and classId 0.
                int typeId = 0 ;
                int classId = 0 ;
                if (tabNames.get(i).equals("行业资讯")){
                    typeId = 1 ;
                }else if(tabNames.get(i).equals("通知公告")){
                    typeId = 2 ;
                    classId = 2 ;
                }else if(tabNames.get(i).equals("安全预警")){
                    typeId = 2 ;
                    classId = 3 ;
                }else if(tabNames.get(i).equals("事故通报")){
                    typeId = 2 ;
                    classId = 4 ;
                }
                fragments.add(CourseExcellentFragment.createCourseFragment(flag,typeId,classId));
            }else if(flag == 4){
                // Flag 4 always passes typeId 3, and the four labels map to classId 5, 6, 8 and 9.
                // The third tab, for example, requests classId 8, and an unmatched label sends 0.
                int classId1 = 0 ;
                if (tabNames.get(i).equals("国家法律")){
                    classId1 = 5 ;
                }else if (tabNames.get(i).equals("行政法规")){
                    classId1 = 6 ;
                }else if (tabNames.get(i).equals("地方性法规")){
                    classId1 = 8 ;
                }else if (tabNames.get(i).equals("地方政府规章制度")){
                    classId1 = 9 ;
                }
                fragments.add(CourseExcellentFragment.createCourseFragment(flag,3,classId1));
            }
        }
        pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), tabNames, fragments);
        vpCourse.setAdapter(pagerAdapter);
        vpCourse.setOffscreenPageLimit(1);
        // The adapter is set before the strip is attached, so the strip can build its titles from
        // the pager's adapter.
        sTab.setViewPager(vpCourse);

        sTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                selectedTab = position;
            }
        });

        // Titles are restyled here, on page changes, not in onTabSelect.
        vpCourse.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                selectedTab = position;
                highlightTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
        // With no tabs there is no title view at index 0, so highlighting is skipped.
        if (!tabNames.isEmpty()) {
            highlightTab(selectedTab);
        }
        vpCourse.setCurrentItem(selectedTab);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_excellent_course;
    }

    @Override
    protected void bindView() {
        // tv_title shows the screen title and also acts as the back control in onClick.
        hideTitle();
        tvTitle.setText(title);
        StatusBarUtils.setMargin(this,linTop);

        // Flag 2 builds its tabs later, when the presenter answers through showCourseTypes. Any
        // flag other than 2, 3 or 4 leaves the screen without tabs.
        if(flag == 2){
            mPresenter.loadCourseTypes(flag);
        }else if(flag == 3){
            tabNames.add("行业资讯");
            tabNames.add("通知公告");
            tabNames.add("安全预警");
            tabNames.add("事故通报");
            setupTabs();
        }else if (flag == 4){
            tabNames.add("国家法律");
            tabNames.add("行政法规");
            tabNames.add("地方性法规");
            tabNames.add("地方政府规章制度");
            setupTabs();
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // With no extras, title stays null and flag stays 0, so bindView adds no tabs.
        if (extras == null) return;
        title = extras.getString("title","精品课");
        flag = extras.getInt("flag",2);
    }

    @OnClick({R.id.tv_title,R.id.ed_search1_course})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                finish();
                break;
            case R.id.ed_search1_course:
                Bundle bundle = new Bundle();
                // The search screen is always opened with flag 0, whatever this screen's flag is.
                bundle.putInt("flag",0);
                startActivity(Search1Activity.class,bundle);
                break;
        }
    }

    @Override
    public void showCourseTypes(List<TypeTabBeanItem> beans) {
        tabBeans = beans ;
        // Appends each category's name and id in matching order, then builds the tabs from both
        // lists.
        for (int i = 0; i < beans.size(); i++) {
            tabNames.add(beans.get(i).getClassName());
            classIds.add(Integer.valueOf(beans.get(i).getClassId()));
        }
        setupTabs();
    }

    @Override
    public void showCourseList(List<CourseBean> beans) {

    }

    @Override
    public void showInfoList(List<InfoBean> beans) {

    }
}
