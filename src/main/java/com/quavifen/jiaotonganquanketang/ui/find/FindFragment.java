/*
 * Fragment showing two swipeable pages, each a SelfProFragment created with argument 1 or 2, under
 * a sliding tab strip. currentPosition is shared by the tab listener, the page listener and
 * selectPage, and every change of page restyles the tabs. The selected tab is bold and larger, and
 * all others are plain. initView applies the status bar margin and then builds the pages.
 * selectPage either switches pages or, when none exist yet, builds them starting at the requested
 * position.
 */
package com.quavifen.jiaotonganquanketang.ui.find;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.baselib.util.DisplayUtil;
import com.quavifen.baselib.util.statusBar.StatusBarUtils;
import com.quavifen.baselib.widget.PagerFragmentAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.find.fragment.SelfProFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseFragment {
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.stb_find)
    SlidingTabLayout sTab;
    @BindView(R.id.vp_find)
    ViewPager vpMain;

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private PagerFragmentAdapter pagerAdapter;
    /**
     * Index of the selected page. It is read by setupPages when it picks the first page to show.
     */
    private int currentPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initView() {
        StatusBarUtils.setMargin(getContext(),linTop);
        // Views are bound by this point, so setupPages can use the pager and tab strip.
        setupPages();
    }
    /**
     * Both lists are cleared first, so calling this again replaces the two pages instead of adding
     * duplicates.
     */
    private void setupPages() {
        titles.clear();
        fragments.clear();
        titles.add("自我提升");
        titles.add("资讯法规");
        fragments.add(SelfProFragment.newInstance(1));
        fragments.add(SelfProFragment.newInstance(2));

        pagerAdapter = new PagerFragmentAdapter(getChildFragmentManager(), titles, fragments);
        vpMain.setAdapter(pagerAdapter);
        // With two titles the limit is 1, so the one page beside the visible one is kept alive
        // instead of being recreated.
        vpMain.setOffscreenPageLimit(titles.size()- 1);
        sTab.setViewPager(vpMain);
        sTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps and swipes, handled at 297, both update currentPosition and the tab
                // styles, so the two always agree.
                currentPosition = position;
                updateTabStyles(currentPosition);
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
                currentPosition = position;
                updateTabStyles(currentPosition);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The tabs are styled directly here, so the starting tab looks selected even if no
        // page-change callback follows setCurrentItem.
        updateTabStyles(currentPosition);
        vpMain.setCurrentItem(currentPosition);
    }

    public static Fragment newInstance() {
        return new FindFragment();
    }


    /**
     * Resets every title to the normal size and weight, then makes the given position bold and
     * larger. getDimension returns pixels, and TextView.setTextSize(float) takes sp, hence the
     * px2sp conversion.
     */
    @SuppressLint("WrongConstant")
    private void updateTabStyles(int position) {
        // 遍历所有 Tab，取消所有加粗和大号
        for (int i = 0; i < titles.size(); i++) {
            sTab.getTitleView(i).getPaint().setFakeBoldText(false);
            sTab.getTitleView(i).setTextSize(DisplayUtil.px2sp(getResources().getDimension(R.dimen.sp_16)));
        }
        // 设置当前 Tab 加粗和放大
        sTab.getTitleView(position).getPaint().setFakeBoldText(true);
        sTab.getTitleView(position).setTextSize(DisplayUtil.px2sp(getResources().getDimension(R.dimen.sp_20)));

    }

    /**
     * When pages exist, this only moves the pager. Otherwise it stores the position first, because
     * setupPages reads currentPosition to choose the page it opens.
     */
    public void selectPage(int pagePosition) {
        if (fragments != null && fragments.size() > 0) {
            currentPosition = pagePosition;
            vpMain.setCurrentItem(pagePosition);
        } else {
            currentPosition = pagePosition;
            setupPages();
        }
    }
}
