/*
 * Shows the user's messages as two swipeable pages, each a MessFragment made with a different
 * flag, under a sliding tab strip. bindView builds the titles and fragments lists in matching
 * order, hands them to a PagerFragmentAdapter, and links the tab strip to the ViewPager. Tab
 * clicks and page swipes both write currentIndex and keep the other widget in step. Each page
 * change re-styles the tab titles so that only the selected one is bold and larger.
 */
package com.quavifen.jiaotonganquanketang.ui.home.activity.Mess;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.util.DisplayUtil;
import com.quavifen.baselib.widget.PagerFragmentAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.home.fragment.MessFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MessActivity extends BaseActivity {
    @BindView(R.id.stb_mess) SlidingTabLayout sTab;
    @BindView(R.id.vp_mess) ViewPager vpMain;


    private PagerFragmentAdapter pagerAdapter;


    /**
     * Titles and fragments are paired by index, so entries must be added to both lists in the same
     * order.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the selected page; starts at the first tab and is updated by both listeners below.
     */
    private int currentIndex=0;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mess;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void bindView() {
        setTitle("我的信息");
        titles.add("公司发文");
        titles.add("系统消息");
        // Flag 2 pairs with the first title and flag 1 with the second, following the title order
        // above.
        fragments.add(MessFragment.createWithFlag(2));
        fragments.add(MessFragment.createWithFlag(1));
        pagerAdapter=new PagerFragmentAdapter(getSupportFragmentManager(),titles,fragments);
        vpMain.setAdapter(pagerAdapter);
        vpMain.setOffscreenPageLimit(1);
        // The adapter is set first so the tab strip has pages and titles to build its tabs from.
        sTab.setViewPager(vpMain);
        sTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                //选中
                currentIndex=i;
                // Moving the pager to a different page also fires onPageSelected below, which
                // applies the bold style.
                vpMain.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            @Override
            public void onPageSelected(int arg0) {
                //页面切换回调
                currentIndex=arg0;
                sTab.setCurrentTab(arg0);
                // Example: swiping to page 1 marks tab 1 current, then makes title 1 bold at sp_15
                // and title 0 normal at sp_13.
                updateTabStyle(arg0);
            }
        });
        // Styles the first tab explicitly, because setting the pager to the page it already shows
        // does not fire onPageSelected.
        updateTabStyle(currentIndex);
        vpMain.setCurrentItem(currentIndex);
    }

    /**
     * Resets both title views (indices 0 and 1, one per tab built above) to normal sp_13 text,
     * then makes the one at position bold sp_15. Dimensions are read in pixels and converted back
     * to sp because setTextSize takes sp.
     */
    private void updateTabStyle(int position){
        sTab.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface
                .NORMAL));
        sTab.getTitleView(0).setTextSize(DisplayUtil.px2sp(getResources().getDimension(R.dimen.sp_13)));
        sTab.getTitleView(1).setTypeface(Typeface.defaultFromStyle(Typeface
                .NORMAL));
        sTab.getTitleView(1).setTextSize(DisplayUtil.px2sp(getResources().getDimension(R.dimen.sp_13)));
        sTab.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface
                .BOLD));
        sTab.getTitleView(position).setTextSize(DisplayUtil.px2sp(getResources().getDimension(R.dimen.sp_15)));
    }
}
