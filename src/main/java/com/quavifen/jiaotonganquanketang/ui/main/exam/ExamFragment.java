/*
 * Shows a two-tab screen, exam (0) and practice (1), backed by a ViewPager of ExamChildFragment
 * pages, with a header that can switch to a search row or open a category popup. initView builds
 * the tabs and pages and asks the presenter for exam types; onExamTypeSuccess then builds the two
 * popups that the ll_select button needs. Tab clicks and page swipes drive each other and reset
 * the header the same way. Search text and a chosen category go to the child page at the current
 * position. ButterKnife binds views in onCreateView and unbinds them in onDestroyView.
 */
package com.quavifen.jiaotonganquanketang.ui.main.exam;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseFragment;
import com.quavifen.jiaotonganquanketang.base.adapter.PagerFragmentAdapter;
import com.quavifen.jiaotonganquanketang.bean.ExamList;
import com.quavifen.jiaotonganquanketang.bean.ExamType;
import com.quavifen.jiaotonganquanketang.bean.ExerciseList;
import com.quavifen.jiaotonganquanketang.bean.TabEntity;
import com.quavifen.jiaotonganquanketang.ui.main.exam.fragment.ExamChildFragment;
import com.quavifen.jiaotonganquanketang.ui.main.exam.mvp.ExamFragmentPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.exam.mvp.ExamFragmentView;
import com.quavifen.jiaotonganquanketang.util.KeyBoardUtils;
import com.quavifen.jiaotonganquanketang.util.Utils;
import com.quavifen.jiaotonganquanketang.util.statusBar.StatusBarUtils;
import com.quavifen.jiaotonganquanketang.widget.popupwindow.ExamTypePopupView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.List;

public class ExamFragment extends BaseFragment<ExamFragmentPresenter> implements ExamFragmentView {
    public static ExamFragment newInstance() {
        // Attaches an empty arguments bundle; getBundleExtras reads nothing from it.
        Bundle args = new Bundle();
        ExamFragment fragment = new ExamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ExamFragmentPresenter createPresenter() {
        return new ExamFragmentPresenter(this);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exam;
    }

    /**
     * mTitle, mFragment and the tabs are index-aligned: title i, page i and tab i all describe the
     * same position.
     */
    ArrayList<String> mTitle = new ArrayList<>();
    List<Fragment> mFragment = new ArrayList<>();
    PagerFragmentAdapter mAdapter;
    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.et_search1)
    EditText etSearch1;
    @BindView(R.id.tv_cancel1)
    TextView tvCancel1;

    @Override
    protected void initView() {
        // Both header variants get status-bar padding because on the practice tab llTop1 is shown
        // in place of rlTop.
        StatusBarUtils.setPaddingSmart(getContext(), rlTop);
        StatusBarUtils.setPaddingSmart(getContext(), llTop1);
        // The reply arrives later in onExamTypeSuccess; until then both popups are null, which the
        // ll_select handler checks before opening one.
        mPresenter.getExamType();
        // Clearing keeps the lists from gaining duplicate titles and pages if initView runs again
        // on this instance.
        mTitle.clear();
        mFragment.clear();
        mTitle.add("考试");
        mTitle.add("练习");

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitle.size(); i++) {
            mTabEntities.add(new TabEntity(mTitle.get(i), 0, 0));
            // Each page receives its index, so page 0 matches the first title and page 1 the
            // second.
            mFragment.add(ExamChildFragment.newInstance(i));
        }

        mAdapter = new PagerFragmentAdapter(getChildFragmentManager(), mTitle, mFragment);
        mViewPager.setAdapter(mAdapter);
        // With two titles the limit is 1, so the page not on screen stays alive and keeps its
        // state when the user switches tabs.
        mViewPager.setOffscreenPageLimit(mTitle.size() - 1);
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // On practice the llSelect filter button is hidden; on exam it is shown. Both
                // branches hide llTop and llTop1 and show rlTop and llSearch, so switching tabs
                // closes any open search row.
                if (position == 1) {
                    rlTop.setVisibility(View.VISIBLE);
                    llSelect.setVisibility(View.GONE);
                    llSearch.setVisibility(View.VISIBLE);
                    llTop.setVisibility(View.GONE);
                    llTop1.setVisibility(View.GONE);
                } else {
                    rlTop.setVisibility(View.VISIBLE);
                    llSelect.setVisibility(View.VISIBLE);
                    llSearch.setVisibility(View.VISIBLE);
                    llTop.setVisibility(View.GONE);
                    llTop1.setVisibility(View.GONE);
                }
                // Moving the pager fires onPageSelected, which sets the same tab back and applies
                // the same header state again.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Same header rules as onTabSelect, repeated so swipes update the header too; a
                // change to one listener must be mirrored in the other.
                if (i == 1) {
                    rlTop.setVisibility(View.VISIBLE);
                    llSelect.setVisibility(View.GONE);
                    llSearch.setVisibility(View.VISIBLE);
                    llTop.setVisibility(View.GONE);
                    llTop1.setVisibility(View.GONE);
                } else {
                    rlTop.setVisibility(View.VISIBLE);
                    llSelect.setVisibility(View.VISIBLE);
                    llSearch.setVisibility(View.VISIBLE);
                    llTop.setVisibility(View.GONE);
                    llTop1.setVisibility(View.GONE);
                }
                // Keeps the tab indicator in step when the user swipes instead of tapping a tab.
                mTabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        etSearch1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; other actions return false
                // so the default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtils.hideInputForce(getActivity());
                    String searchKey = etSearch1.getText().toString().trim();
                    // Both branches send the trimmed text to the page at the current position, so
                    // a position other than 0 or 1 would be ignored.
                    if (mViewPager.getCurrentItem() == 0) {
                        // The cast holds because every entry added to mFragment in initView is an
                        // ExamChildFragment.
                        fragment = (ExamChildFragment) mFragment.get(mViewPager.getCurrentItem());
                        fragment.setTitleSearch(searchKey);
                    } else if (mViewPager.getCurrentItem() == 1) {
                        fragment = (ExamChildFragment) mFragment.get(mViewPager.getCurrentItem());
                        fragment.setTitleSearch(searchKey);
                    }
                    return true;
                }
                return false;
            }
        });
        // Same behaviour as the etSearch1 listener above, for the other search field.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtils.hideInputForce(getActivity());
                    String searchKey = etSearch.getText().toString().trim();

                    if (mViewPager.getCurrentItem() == 0) {
                        fragment = (ExamChildFragment) mFragment.get(mViewPager.getCurrentItem());
                        fragment.setTitleSearch(searchKey);
                    } else if (mViewPager.getCurrentItem() == 1) {
                        fragment = (ExamChildFragment) mFragment.get(mViewPager.getCurrentItem());
                        fragment.setTitleSearch(searchKey);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The list and refresh callbacks of ExamFragmentView do nothing here; among these callbacks
     * only onExamTypeSuccess affects this screen.
     */
    @Override
    public void onExamSuccess(List<ExamList> bean) {

    }

    @Override
    public void onExamNowSuccess(List<ExamList> bean) {

    }

    @Override
    public void closeExamRefresh(boolean success) {

    }

    @Override
    public void closeExamLoadMore(boolean success) {

    }

    ExamTypePopupView popupView1;
    ExamTypePopupView popupView2;

    @Override
    public void onExamTypeSuccess(List<ExamType> typeBean) {
        // A null or empty type list builds nothing, so the popups stay null and tapping llSelect
        // does nothing.
        if (Utils.isNullOrEmpty(typeBean)) return;
        // Each tab gets its own popup instance built from the same type list.
        popupView1 = new ExamTypePopupView(getContext(), typeBean);
        popupView2 = new ExamTypePopupView(getContext(), typeBean);
    }

    @Override
    public void onExerciseSuccess(List<ExerciseList> bean) {

    }

    @Override
    public void closeExerciseRefresh(boolean success) {

    }

    @Override
    public void closeExerciseLoadMore(boolean success) {

    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // unbinder must be set here because onDestroyView calls unbind on it.
        unbinder = ButterKnife.bind(this, rootView); //绑定注解
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references when the view goes away; this relies on onCreateView
        // having run first.
        unbinder.unbind();
    }

    @OnClick({R.id.ll_search, R.id.ll_select, R.id.tv_cancel, R.id.tv_cancel1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                // On exam, llSearch is swapped for the llTop row; on practice the whole rlTop
                // header is swapped for llTop1.
                if (mViewPager.getCurrentItem() == 0) {
                    llSearch.setVisibility(View.GONE);
                    llTop.setVisibility(View.VISIBLE);
                } else {
                    rlTop.setVisibility(View.GONE);
                    llTop1.setVisibility(View.VISIBLE);
                }
                break;
            // tv_cancel and tv_cancel1 undo the ll_search change for the current tab in the same
            // way, so either one restores the header; neither clears the typed text or the page's
            // last search.
            case R.id.tv_cancel:
                if (mViewPager.getCurrentItem() == 0) {
                    llSearch.setVisibility(View.VISIBLE);
                    llTop.setVisibility(View.GONE);
                } else {
                    rlTop.setVisibility(View.VISIBLE);
                    llTop1.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_cancel1:
                if (mViewPager.getCurrentItem() == 0) {
                    llSearch.setVisibility(View.VISIBLE);
                    llTop.setVisibility(View.GONE);
                } else {
                    rlTop.setVisibility(View.VISIBLE);
                    llTop1.setVisibility(View.GONE);
                }

                break;
            case R.id.ll_select:
                if (mViewPager.getCurrentItem() == 0) {
                    // exam types not loaded yet
                    if (popupView1 == null) break;
                    // The callback is set again on each opening; a chosen category id goes to the
                    // current page through upCateGory.
                    popupView1.setOnCallBack(new ExamTypePopupView.CallBack() {
                        @Override
                        public void onCheckedClick(String id) {
                            fragment = (ExamChildFragment) mFragment.get(mViewPager.getCurrentItem());
                            fragment.upCateGory(id);
                        }
                    });
                    new XPopup.Builder(getContext()).popupPosition(PopupPosition.Left)
                            .hasStatusBarShadow(false)
                            .asCustom(popupView1)
                            .show();
                } else if (mViewPager.getCurrentItem() == 1) {
                    //练习
                    if (popupView2 == null) break;
                    popupView2.setOnCallBack(new ExamTypePopupView.CallBack() {
                        @Override
                        public void onCheckedClick(String id) {

                        }
                    });
                    new XPopup.Builder(getContext()).popupPosition(PopupPosition.Left)
                            .hasStatusBarShadow(false)
                            .asCustom(popupView2)
                            .show();
                }

                break;
        }

    }

    /**
     * Holds the page last reached by a search or filter; it is reassigned before every use.
     */
    ExamChildFragment fragment;
}
