/*
 * Runs a search screen whose tab strip and ViewPager each show a FindFFragment page, and sends the
 * typed keyword to every page when Enter is released. bindView builds the titles, tabEntities and
 * fragments lists in parallel, gives titles and fragments to a PagerFragmentAdapter, and links the
 * tab strip and the pager both ways. A tab tap moves the pager, and a page change moves the tab
 * and restyles the titles, with currentPage holding the shared index. The cancel view closes the
 * activity.
 */
package com.quavifen.jiaotonganquanketang.ui.find.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.TabEntity;
import com.quavifen.baselib.util.DisplayUtil;
import com.quavifen.baselib.util.KeyboardStateObserver;
import com.quavifen.baselib.util.statusBar.StatusBarUtils;
import com.quavifen.baselib.widget.PagerFragmentAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.find.fragment.FindFFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class FindSearchActivity extends BaseActivity {

    @BindView(R.id.lin_search3_top)
    LinearLayout linSearchTop;
    @BindView(R.id.ed_search3_select)
    EditText edSearch;
    @BindView(R.id.stb_find)
    CommonTabLayout sTab;
    @BindView(R.id.vp_find)
    ViewPager vpMain;
    /**
     * Read from the "flag" extra; only mode 0 fills the page lists.
     */
    private int pageMode;
    private ArrayList<CustomTabEntity> tabEntities;
    /**
     * titles, tabEntities and fragments are parallel, with index i of each describing the same
     * page; updateTabStyles walks titles to reach each tab's title view, so the lists must stay
     * the same length.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private int currentPage = 0;
    /**
     * Last submitted search text; starts empty.
     */
    private String keyword = "";
    private PagerFragmentAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_search;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            // With no extras, pageMode keeps its field default of 0.
            pageMode = extras.getInt("flag", 0);
        }
    }

    @Override
    protected void bindView() {
        hideTitle();
        StatusBarUtils.setMargin(this, linSearchTop);
        // Mode 0 builds two pages, FindFFragment.newInstance(1) and then newInstance(3), each
        // added right after its tab entry so the indexes line up.
        if (pageMode == 0) {
            titles.add("行业资讯");
            titles.add("法律法规");
            tabEntities = new ArrayList<>();
            tabEntities.add(new TabEntity(titles.get(0)));
            fragments.add(FindFFragment.newInstance(1));
            tabEntities.add(new TabEntity(titles.get(1)));
            fragments.add(FindFFragment.newInstance(3));
        }
        pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        vpMain.setAdapter(pagerAdapter);
        vpMain.setOffscreenPageLimit(1);
        sTab.setTabData(tabEntities);
        sTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpMain.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
                // Moves the tab indicator when the user swipes, so the strip and the pager stay on
                // the same index.
                sTab.setCurrentTab(currentPage);
                updateTabStyles(currentPage);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Styles the first tab here because no page-change callback fires for the initial page, so
        // page 0 starts bold.
        updateTabStyles(currentPage);
        vpMain.setCurrentItem(currentPage);
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Enter key: search on key up, consume the key down as well
                if (event != null) {
                    // Only Enter is handled; a null event (an IME action without a key event) or
                    // any other key returns false and is left to the default handling.
                    if (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                        // Both ACTION_DOWN and ACTION_UP return true, consuming the whole press,
                        // but only the up runs the search, so one press (down, then up) searches
                        // once.
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            keyword = edSearch.getText().toString();
                            KeyboardStateObserver.hideKeyboard(edSearch);
                            // Every page gets the same keyword, not just the visible one; null
                            // entries are skipped.
                            for (int i = 0; i < fragments.size(); i++) {
                                FindFFragment findFFragment = (FindFFragment) fragments.get(i);
                                if (findFFragment != null) {
                                    findFFragment.search(keyword);
                                }
                            }
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        // At this point keyword is still "", so the field starts empty.
        edSearch.setText(keyword);
    }

    // Selected tab title is bold and larger, the others normal
    private void updateTabStyles(int currentPage) {
        // Resets every title to normal weight at the sp_13 size, then overrides only the selected
        // one with bold at sp_15; the dimensions are read in pixels and converted with px2sp
        // before setTextSize. The parameter shadows the field.
        for (int i = 0; i < titles.size(); i++) {
            sTab.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            sTab.getTitleView(i).setTextSize(DisplayUtil.px2sp(this.getResources().getDimension(R.dimen.sp_13)));
        }
        sTab.getTitleView(currentPage).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        sTab.getTitleView(currentPage).setTextSize(DisplayUtil.px2sp(this.getResources().getDimension(R.dimen.sp_15)));
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Only the cancel view is bound here, and it closes the screen.
     */
    @OnClick({R.id.tv_search3_cancel})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_search3_cancel) {
            finish();
        }
    }

}
