/*
 * Shows four training lists for one task as tabs over a ViewPager. Each page is a TrainFragment
 * built with its tab index and the task id taken from the arguments. The tab bar and the pager
 * keep each other in step through their listeners. currentIndex records the last chosen position,
 * and initView applies it at the end. No presenter is set up here, and the task type label is
 * hidden.
 */
package com.quavifen.jiaotonganquanketang.ui.task.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.baselib.bean.TabEntity;
import com.quavifen.baselib.widget.PagerFragmentAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.task.presenter.SortPresenterImpl;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class TaskTrainFragment extends BaseFragment<SortPresenterImpl> {
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private PagerFragmentAdapter pagerAdapter;
    private String taskId;
    /**
     * Position last chosen in either the tab bar or the pager; it starts at the first tab.
     */
    private int currentIndex = 0;
    @BindView(R.id.lin_top)
    RelativeLayout linTop;
    @BindView(R.id.tv_task_type)
    TextView tvTaskType;
    @BindView(R.id.stb_task_train)
    CommonTabLayout sTab;
    @BindView(R.id.vp_task_train)
    ViewPager vpMain;

    public static Fragment newInstance(String taskId) {
        Fragment result = new TaskTrainFragment();
        Bundle args = new Bundle();
        args.putString("taskId", taskId);
        result.setArguments(args);
        return result;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        taskId = bundle.getString("taskId", "");
    }

    @Override
    protected void initView() {
        tvTaskType.setVisibility(View.GONE);
        // Titles 0 to 3 line up, in order, with the tab entities and the pages built below.
        titles.add("全部");
        titles.add("未开始");
        titles.add("培训中");
        titles.add("已结束");
        fragments = new ArrayList<>();
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        //全部
        mTabEntities.add(new TabEntity(titles.get(0)));
        // The first argument is the tab index, so page n asks TrainFragment for state n.
        fragments.add(TrainFragment.newInstance(0, taskId));
        mTabEntities.add(new TabEntity(titles.get(1)));
        fragments.add(TrainFragment.newInstance(1, taskId));
        mTabEntities.add(new TabEntity(titles.get(2)));
        fragments.add(TrainFragment.newInstance(2, taskId));
        mTabEntities.add(new TabEntity(titles.get(3)));
        fragments.add(TrainFragment.newInstance(3, taskId));
        // The pages are given to the child fragment manager, so they belong to this fragment
        // rather than to the activity.
        pagerAdapter = new PagerFragmentAdapter(getChildFragmentManager(), titles, fragments);
        vpMain.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive.
        vpMain.setOffscreenPageLimit(1);
        sTab.setTabData(mTabEntities);
        sTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentIndex = position;
                // Moving the pager also fires onPageSelected, which sets the same tab and index
                // again, so the two listeners agree.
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
                currentIndex = position;
                // Keeps the tab bar in step when the user swipes instead of tapping.
                sTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Applies currentIndex, which is 0 on first display.
        vpMain.setCurrentItem(currentIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_train;
    }
}
