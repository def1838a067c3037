/*
 * Shows a paged, filterable list of courses whose header and filter options depend on the `flag`
 * read from the extras. `bindView` asks the presenter for categories and filter data, builds the
 * filter popups and requests page 1. Every filter callback writes one of the shared filter fields
 * and calls `requestCourses(true)`; pull-to-refresh and load-more use the same path. The presenter
 * answers through `showCourseList`, which replaces or extends `courseList` and advances `page`.
 * Taps on the three condition labels go through `togglePopup`, which wraps each popup in an
 * `XPopup` anchored below the filter bar and switches the label between its open and closed look.
 */
package com.quavifen.jiaotonganquanketang.ui.home.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.bean.DictionaryAllBean;
import com.quavifen.baselib.bean.SortBean;
import com.quavifen.baselib.bean.TypeTabBeanItem;
import com.quavifen.baselib.bean.TypeTabTwoBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.statusBar.StatusBarUtils;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.activity.CourseDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.course.activity.Search.Search1Activity;
import com.quavifen.jiaotonganquanketang.ui.home.adapter.Course2Adapter;
import com.quavifen.jiaotonganquanketang.ui.home.contract.SortContract;
import com.quavifen.jiaotonganquanketang.ui.home.presenter.CoursePresenter;
import com.quavifen.jiaotonganquanketang.widget.popw.CourseScreenPopupView;
import com.quavifen.jiaotonganquanketang.wxapi.popup.Sort.SortPopUpView;
import com.quavifen.jiaotonganquanketang.wxapi.popup.Statute.CoursePopUpView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表
 */
@SuppressLint("NonConstantResourceId")
public class CourseListActivity extends BaseActivity<CoursePresenter> implements SortContract.SortView, View.OnClickListener {
    @BindView(R.id.lin_course_list_top)
    LinearLayout linTop;
    @BindView(R.id.lin_online_top)
    LinearLayout linOnlineTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_course_list_condition1)
    TextView tvCondition1;
    @BindView(R.id.tv_course_list_condition2)
    TextView tvCondition2;
    @BindView(R.id.tv_course_list_condition3)
    TextView tvCondition3;
    @BindView(R.id.rec_course_list)
    RecyclerView recCenter;
    @BindView(R.id.smar_course_list)
    SmartRefreshLayout smarCenter;
    @BindView(R.id.lin_course_list_top2)
    LinearLayout linTop2;
    private Course2Adapter courseAdapter;
    /**
     * One flag shared by all three condition labels; `updateConditionStyle` reads it to pick the
     * open or closed look for whichever label it is given.
     */
    private boolean conditionOpen = false;
    /**
     * Next page to request: set to 1 on refresh and advanced by `showCourseList` after every
     * result, so load-more asks for the page after the last one received.
     */
    private int page = 0;
    /**
     * The "0" default is overwritten in `getBundleExtras`, which yields "" when the "id" extra is
     * absent.
     */
    private String categoryId = "0";
    private String orderType = "0";//排序
    private String typeId = "0";//筛选id

    private int flag = 0;//0精品课程，1通用课程，2企业课程

    /**
     * Filter value sent to the presenter; the screen popup sets it from the numeric value of the
     * selected `IsPublic` option, or back to 0.
     */
    private int isPublic = 0;
    private int extraFilter = 0;
    private String statusFilter = "0";
    private String suitFilter = "0";
    /**
     * The same list instance is handed to the adapter, so it is changed in place and the adapter
     * is then notified rather than replaced.
     */
    private List<CourseBean> courseList = new ArrayList<>();
    private List<TypeTabBeanItem> typeTabs = new ArrayList<>();
    private List<TypeTabTwoBean> secondTypeTabs = new ArrayList<>();
    private CoursePopUpView coursePopup;
    private SortPopUpView orderSortPopup;
    private SortPopUpView typeSortPopup;
    /**
     * `XPopup` wrappers around the order, category and screen popups, null until their label is
     * first tapped in `togglePopup`.
     */
    private BasePopupView condition1Popup;
    private BasePopupView condition2Popup;
    private BasePopupView condition3Popup;
    private CourseScreenPopupView screenPopup;
    /**
     * Filter groups from the presenter, fetched with argument 1 in `bindView` and handed to the
     * screen popup.
     */
    private List<DictionaryAllBean> dictionaries = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_list;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

        // A missing "flag" extra gives 0, so the list falls back to the first header style.
        flag = extras.getInt("flag", 0);
        categoryId = extras.getString("id", "");

    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        // 0 keeps the base title bar; 1 and 2 hide it, show this screen's own top bar pushed below
        // the status bar, and hide the company name. Any other value leaves the header as laid
        // out.
        if (flag == 0) {
            setTitle("精品课程");
        } else if (flag == 1) {
            hideTitle();
            linOnlineTop.setVisibility(View.VISIBLE);
            tvTitle.setText("通用课程");
            StatusBarUtils.setMargin(this, linOnlineTop);
            tvCompanyName.setVisibility(View.GONE);
        } else if (flag == 2) {
            hideTitle();
            tvTitle.setText("企业课程");
            linOnlineTop.setVisibility(View.VISIBLE);
            StatusBarUtils.setMargin(this, linOnlineTop);
            tvCompanyName.setVisibility(View.GONE);
        }

        linTop2.setVisibility(View.GONE);
        smarCenter.setOnRefreshLoadMoreListener(new SmartLoadListener());
        mPresenter.loadSortDetail(flag);
        dictionaries = mPresenter.getDictionaries(1);
        // Built before the first request; the order and type popups take their options from the
        // presenter at construction time.
        initOrderSortPopup();
        initTypeSortPopup();
        initScreenPopup();
        // The first load goes through the refresh path so `page` starts at 1.
        requestCourses(true);

    }

    /**
     * A refresh resets `page` to 1; load-more sends `page` unchanged because `showCourseList`
     * already advanced it. Example: after the first result `page` is 2, so load-more asks for page
     * 2 and the next result moves it to 3.
     */
    private void requestCourses(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }

        mPresenter.loadCourseByFilter(categoryId, typeId, orderType, flag, page, isPublic, extraFilter, statusFilter);
    }

    /**
     * Maps the pull-down gesture to a reload from page 1 and the pull-up gesture to the next page.
     */
    private class SmartLoadListener implements OnRefreshLoadMoreListener {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            requestCourses(false);
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            requestCourses(true);
        }
    }

    @Override
    public void showSortList(List<SortBean> sortBean) {

    }

    /**
     * 加载课程列表
     *
     * @param course2 课程列表
     */
    @Override
    public void showCourseList(List<CourseBean> course2) {
        // Both indicators are stopped because the response does not say whether a refresh or a
        // load-more started it.
        smarCenter.finishRefresh();
        smarCenter.finishLoadMore();
        // `page` is still 1 only for the answer to a refresh, so earlier results are dropped
        // before the new ones are added.
        if (page == 1) {
            courseList.clear();
        }
        page++;
        courseList.addAll(course2);
        setupCourseList();
    }

    /**
     * The first call sets up the recycler and an adapter over `courseList`; later calls only
     * notify it, because the list it holds was already changed in place.
     */
    private void setupCourseList() {
        if (courseAdapter == null) {
            recCenter.setLayoutManager(new LinearLayoutManager(mContext));
            recCenter.setHasFixedSize(true);
            recCenter.setNestedScrollingEnabled(true);
            courseAdapter = new Course2Adapter(courseList);
            // Shown by the adapter while `courseList` is empty, e.g. when a filter matches
            // nothing.
            View view = View.inflate(mContext, R.layout.layout_course_empty, null);
            courseAdapter.setEmptyView(view);
            courseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes `courseList` directly, which works because the adapter
                    // displays that same list.
                    String id = courseList.get(position).getCourseId();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    startActivity(CourseDetailsActivity.class, bundle);
                }
            });
            recCenter.setAdapter(courseAdapter);
        } else {
            courseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Choosing an item stores it as `typeId`, reloads from page 1 and closes the popup.
     */
    private void initTypeSortPopup() {
        typeSortPopup = new SortPopUpView(mContext, mPresenter.getSorts());
        typeSortPopup.setCallBack(new SortPopUpView.SortCallBack() {
            @Override
            public void onCallBack(String itemId, int position) {
                typeId = itemId;
                requestCourses(true);
                if (typeSortPopup != null && typeSortPopup.isShow()) {
                    typeSortPopup.dismiss();
                }
            }
        });
    }

    /**
     * Guarded so the screen popup and its callback are created once even if this is called again.
     */
    private void initScreenPopup() {
        if (screenPopup == null) {
            screenPopup = new CourseScreenPopupView(mContext, dictionaries);
            screenPopup.setCallBack(new CourseScreenPopupView.CourseScreenListener() {
                @Override
                public void onReset() {
                    // Only the fields are reset; no request is made, so the list changes on the
                    // next confirm or refresh.
                    isPublic = 0;
                    statusFilter = "0";
                    suitFilter = "0";
                    typeId = "0";
                    orderType = "0";
                }

                @Override
                public void onConfirm(List<DictionaryAllBean> list) {

                    // For each group whose value is one of the known keys, its children are
                    // scanned in order. Each unselected child resets that group's field to its
                    // default, and the first selected child sets the field and stops the scan.
                    // Example: `Status` with children [unselected, selected "2"] leaves
                    // `statusFilter` = "2". A group with an empty child list leaves its field
                    // unchanged.
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < list.get(i).getChidreList().size(); j++) {
                            if (list.get(i).getDictionaryValue().equals("IsPublic")) {
                                if (list.get(i).getChidreList().get(j).isSelect()) {
                                    // `IsPublic` option values must be integer strings, since
                                    // `parseInt` throws on anything else.
                                    isPublic = Integer.parseInt(list.get(i).getChidreList().get(j).getDictionaryValue());
                                    break;
                                } else {
                                    isPublic = 0;
                                }
                            } else if (list.get(i).getDictionaryValue().equals("Status")) {
                                if (list.get(i).getChidreList().get(j).isSelect()) {
                                    statusFilter = list.get(i).getChidreList().get(j).getDictionaryValue();
                                    break;
                                } else {
                                    statusFilter = "0";
                                }
                            } else if (list.get(i).getDictionaryValue().equals("Suit")) {
                                if (list.get(i).getChidreList().get(j).isSelect()) {
                                    suitFilter = list.get(i).getChidreList().get(j).getDictionaryValue();
                                    break;
                                } else {
                                    suitFilter = "0";
                                }
                            } else if (list.get(i).getDictionaryValue().equals("Type")) {
                                if (list.get(i).getChidreList().get(j).isSelect()) {
                                    typeId = list.get(i).getChidreList().get(j).getDictionaryValue();
                                    break;
                                } else {
                                    typeId = "0";
                                }
                            } else if (list.get(i).getDictionaryValue().equals("Order")) {
                                if (list.get(i).getChidreList().get(j).isSelect()) {
                                    orderType = list.get(i).getChidreList().get(j).getDictionaryValue();
                                    break;
                                } else {
                                    orderType = "0";
                                }
                            }
                        }
                    }
                    requestCourses(true);
                }
            });
        }
    }

    /**
     * Its options come from `getSubSorts(flag)`; choosing one stores it as `orderType`, reloads
     * from page 1 and closes the popup.
     */
    private void initOrderSortPopup() {
        orderSortPopup = new SortPopUpView(mContext, mPresenter.getSubSorts(flag));
        orderSortPopup.setCallBack(new SortPopUpView.SortCallBack() {
            @Override
            public void onCallBack(String itemId, int position) {
                orderType = itemId;

                requestCourses(true);
                if (orderSortPopup != null && orderSortPopup.isShow()) {
                    orderSortPopup.dismiss();
                }
            }
        });
    }

    /**
     * 加载课程类别
     *
     * @param course1 课程类别
     */
    @Override
    public void showCourseTypes(List<TypeTabBeanItem> course1) {
        // A new popup is built on every call, replacing the previous one. If the list is empty, it
        // gets no data.
        coursePopup = new CoursePopUpView(mContext, false);
        typeTabs.clear();
        typeTabs.addAll(course1);
        if (typeTabs != null && typeTabs.size() > 0) {
            coursePopup.setCourse1Bean(typeTabs);
            // The second level starts with the items of the first category.
            coursePopup.setCourse2Bean(typeTabs.get(0).getItems());
        }
        coursePopup.setCallBack(new CoursePopUpView.CourseCallback() {
            @Override
            public void onSecondLevelChanged(List<TypeTabTwoBean> list) {
                // Swaps the second level to the items for a newly picked first-level category.
                coursePopup.setCourse2Bean(list);
            }

            @Override
            public void onConfirm(String itemId, String title) {
                conditionOpen = true;
                updateConditionStyle(tvCondition2);

                // An empty selection maps to "-1" for `flag` 2 and to "0" otherwise before being
                // stored as `categoryId`.
                if (StringUtil.isNullOrEmpty(itemId)) {
                    if (flag == 2) {
                        itemId = "-1";
                    } else {
                        itemId = "0";
                    }
                }
                categoryId = itemId;
                requestCourses(true);
                if (coursePopup != null && coursePopup.isShow()) {
                    coursePopup.dismiss();
                }
            }
        });
    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    @OnClick({R.id.tv_title, R.id.tv_search1_course, R.id.tv_course_list_condition1, R.id.tv_course_list_condition2, R.id.tv_course_list_condition3})
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.tv_title:
                finish();
                break;
            case R.id.tv_search1_course:
                bundle = new Bundle();
                bundle.putInt("flag", flag);
                startActivity(Search1Activity.class, bundle);
                break;
            case R.id.tv_course_list_condition1:
                // The index tells `togglePopup` which condition field receives the wrapper it
                // creates.
                togglePopup(tvCondition1, orderSortPopup, condition1Popup, 0);
                break;
            case R.id.tv_course_list_condition2:
                togglePopup(tvCondition2, coursePopup, condition2Popup, 1);
                break;
            case R.id.tv_course_list_condition3:
                togglePopup(tvCondition3, screenPopup, condition3Popup, 2);
                break;

        }
    }

    /**
     * Returns quietly while the content popup is still null, e.g. condition 2 before
     * `showCourseTypes` has run. The first tap builds and shows a wrapper and stores it by
     * `index`, because `popupView` is only a copy of the field's value. Later taps hide or show
     * that stored wrapper.
     */
    private void togglePopup(TextView tv, BasePopupView course2Popup, BasePopupView popupView, int index) {
        if (course2Popup == null) {
            return;
        }
        conditionOpen = true;
        updateConditionStyle(tv);
        if (popupView == null) {
            BasePopupView builder = new XPopup.Builder(mContext)
                    .hasShadowBg(Boolean.TRUE)
                    .atView(linTop)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            // Every dismissal of this wrapper, by tap, back key or code, returns
                            // the label to its closed look.
                            conditionOpen = false;
                            updateConditionStyle(tv);
                        }
                    })

                    .dismissOnBackPressed(Boolean.TRUE)
                    .isRequestFocus(Boolean.FALSE)
                    .asCustom(course2Popup)
                    .show();
            if (index == 0) {
                condition1Popup = builder;
            } else if (index == 1) {
                condition2Popup = builder;
            } else if (index == 2) {
                condition3Popup = builder;
            }


        } else {
            if (popupView.isShow()) {
                popupView.dismiss();
                conditionOpen = true;
                updateConditionStyle(tv);
            } else {
                popupView.show();
            }
        }
    }

    /**
     * Open gives an up arrow and red text, closed gives a grey down arrow and dark text. Both keep
     * a normal typeface.
     */
    private void updateConditionStyle(TextView tv) {
        if (conditionOpen) {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.up_icon), null);
            tv.setTextColor(getResources().getColor(R.color.color_F02A2E));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.down_hui_icon), null);
            tv.setTextColor(getResources().getColor(R.color.color_3A3A3A));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
