/*
 * Shows the study screen: two course tabs, a collapsible search bar, and a category popup that
 * slides in from the left; each acts on whichever child page is current. initView requests the
 * categories, builds the tab titles and one StudyChildFragment per tab, and wires the tab strip
 * and ViewPager to follow each other. Search text and a chosen category are passed to the visible
 * child through setTitleSearch and upCateGory, so the child does the actual filtering and loading.
 * A RxBus event with what 8 posts a new RefreshEvent with what 5 and then switches to the second
 * tab.
 */
package com.quavifen.jiaotonganquanketang.ui.main.study;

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
import com.quavifen.jiaotonganquanketang.bean.CourseBean;
import com.quavifen.jiaotonganquanketang.bean.StudyCategoryBean;
import com.quavifen.jiaotonganquanketang.bean.TabEntity;
import com.quavifen.jiaotonganquanketang.constants.RefreshEvent;
import com.quavifen.jiaotonganquanketang.ui.main.study.fragment.StudyChildFragment;
import com.quavifen.jiaotonganquanketang.ui.main.study.mvp.StudyPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.study.mvp.StudyView;
import com.quavifen.jiaotonganquanketang.util.KeyBoardUtils;
import com.quavifen.jiaotonganquanketang.util.Utils;
import com.quavifen.jiaotonganquanketang.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.util.rxbus.Subscribe;
import com.quavifen.jiaotonganquanketang.util.rxbus.ThreadMode;
import com.quavifen.jiaotonganquanketang.util.statusBar.StatusBarUtils;
import com.quavifen.jiaotonganquanketang.widget.popupwindow.ClassPopupView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.List;

public class StudyFragment extends BaseFragment<StudyPresenter> implements StudyView {
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    /**
     * Titles and pages share indexes: title i pairs with the page at index i, and that page was
     * created with newInstance(i).
     */
    ArrayList<String> mTitle = new ArrayList<>();
    List<Fragment> mFragment = new ArrayList<>();
    PagerFragmentAdapter mAdapter;
    /**
     * Holds the child page last looked up for a search or a category choice; it is reassigned on
     * each use.
     */
    StudyChildFragment fragment;

    Unbinder unbinder;
    /**
     * One popup per tab, both built from the same category list. Both stay null until
     * onCategorySuccess gets a non-empty list.
     */
    ClassPopupView popupView1, popupView2;

    /**
     * The arguments bundle is empty, and getBundleExtras reads nothing from it.
     */
    public static StudyFragment newInstance() {
        Bundle args = new Bundle();
        StudyFragment fragment = new StudyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected StudyPresenter createPresenter() {
        return new StudyPresenter(this);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setPaddingSmart(getContext(), rlTop);

        // The search row starts hidden; tapping ll_search shows it.
        llTop.setVisibility(View.GONE);
        mPresenter.getCateGory();

        // Clearing both lists first means a repeated initView on the same instance still yields
        // exactly two tabs and two pages.
        mTitle.clear();
        mFragment.clear();
        mTitle.add("推荐");
        mTitle.add("最新");
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitle.size(); i++) {
            mTabEntities.add(new TabEntity(mTitle.get(i), 0, 0));//导航标签数据
            mFragment.add(StudyChildFragment.newInstance(i));//fragment页面
        }

        mAdapter = new PagerFragmentAdapter(getChildFragmentManager(), mTitle, mFragment);
        mViewPager.setAdapter(mAdapter);
        // With two titles the limit is 1, which keeps both pages attached as the user swipes
        // between them.
        mViewPager.setOffscreenPageLimit(mTitle.size() - 1);
        mTabLayout.setTabData(mTabEntities);

        // The tab strip and the pager each update the other, so tapping a tab or swiping leaves
        // both on the same index.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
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
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here. Returning false for other
                // actions leaves them to the EditText's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    KeyBoardUtils.hideInputForce(getActivity());
                    String searchKey = etSearch.getText().toString().trim();

                    // Both branches hand the trimmed text, which may be empty, to the current
                    // page; with two pages every index is covered.
                    if (mViewPager.getCurrentItem() == 0) {
                        fragment = (StudyChildFragment) mFragment.get(mViewPager.getCurrentItem());
                        fragment.setTitleSearch(searchKey);
                    } else if (mViewPager.getCurrentItem() == 1) {
                        fragment = (StudyChildFragment) mFragment.get(mViewPager.getCurrentItem());
                        fragment.setTitleSearch(searchKey);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventBus(RefreshEvent event) {
        super.eventBus(event);
        // The follow-up event carries no payload and is posted before the pager moves to index 1.
        // Both steps run on the main thread, per the Subscribe mode.
        if (event.what == 8) {
            RxBus.getDefault().post(new RefreshEvent(5, null));
            mViewPager.setCurrentItem(1);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding happens after the base class builds the root view. The Unbinder is kept so
        // onDestroyView can release the bound views.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here drops the references to the destroyed views while the fragment instance
        // may live on.
        unbinder.unbind();
    }

    @OnClick({R.id.ll_search, R.id.ll_select, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // the popups only exist once categories have been loaded
                if (mViewPager.getCurrentItem() == 0 && popupView1 != null) {
                    // The callback is set again on each open, and it reads the current page when a
                    // category is tapped, so the id goes to the page then visible.
                    popupView1.setOnCallBack(new ClassPopupView.CallBack() {
                        @Override
                        public void onCheckedClick(String id) {
                            fragment = (StudyChildFragment) mFragment.get(mViewPager.getCurrentItem());
                            fragment.upCateGory(id);
                        }
                    });
                    new XPopup.Builder(getContext())
                            .popupPosition(PopupPosition.Left)//显示在左边
                            .hasStatusBarShadow(false) //不显示状态栏阴影
                            .asCustom(popupView1)
                            .show();
                } else if (mViewPager.getCurrentItem() == 1 && popupView2 != null) {
                    popupView2.setOnCallBack(new ClassPopupView.CallBack() {
                        @Override
                        public void onCheckedClick(String id) {
                            fragment = (StudyChildFragment) mFragment.get(mViewPager.getCurrentItem());
                            fragment.upCateGory(id);
                        }
                    });
                    new XPopup.Builder(getContext())
                            .popupPosition(PopupPosition.Left)//显示在左边
                            .hasStatusBarShadow(false) //不显示状态栏阴影
                            .asCustom(popupView2)
                            .show();
                }
                break;
            case R.id.ll_search:
                // ll_search and tv_cancel swap between the collapsed search button and the full
                // search row.
                llSearch.setVisibility(View.GONE);
                llTop.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancel:
                llSearch.setVisibility(View.VISIBLE);
                llTop.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Course lists are loaded by the child pages, so this screen leaves this callback empty, as it
     * does closeRefresh and closeLoadMore.
     */
    @Override
    public void onSuccess(List<CourseBean> courseBeans) {

    }

    @Override
    public void onCategorySuccess(List<StudyCategoryBean> mList) {
        // With a null or empty list no popups are built, and tapping ll_select then does nothing.
        if (!Utils.isNullOrEmpty(mList)) {
            popupView1 = new ClassPopupView(getContext(), mList, "课程分类");
            popupView2 = new ClassPopupView(getContext(), mList, "课程分类");
        }
    }

    @Override
    public void closeRefresh(boolean enable) {

    }

    @Override
    public void closeLoadMore(boolean enable) {

    }

}
