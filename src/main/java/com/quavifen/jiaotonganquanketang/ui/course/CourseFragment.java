/*
 * Shows a paged, filterable course list with a top bar that changes with login state and company
 * membership. Popups write the filter fields (categoryId, courseType, orderBy, isPublic,
 * statusFilter), and requestCourses sends them with listType, extraFilter and pageNo to the
 * presenter. The presenter answers through the SortView callbacks showCourseList, showCourseTypes,
 * showSortList and onLoadComplete. pageNo is shared: requestCourses sets it to 1 on a reset, and
 * showCourseList clears the list on page 1 and then advances it. initView builds the order, type
 * and screen popups from presenter data, so the screen filter cannot open before it runs.
 */
package com.quavifen.jiaotonganquanketang.ui.course;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.bean.DictionaryAllBean;
import com.quavifen.baselib.bean.SortBean;
import com.quavifen.baselib.bean.TypeTabBeanItem;
import com.quavifen.baselib.bean.TypeTabTwoBean;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.baselib.util.rxbus.Subscribe;
import com.quavifen.baselib.util.rxbus.ThreadMode;
import com.quavifen.baselib.util.statusBar.StatusBarUtils;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.MainActivity;
import com.quavifen.jiaotonganquanketang.ui.course.activity.CourseDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.course.activity.Search.Search1Activity;
import com.quavifen.jiaotonganquanketang.ui.home.adapter.Course2Adapter;
import com.quavifen.jiaotonganquanketang.ui.home.contract.SortContract;
import com.quavifen.jiaotonganquanketang.ui.home.presenter.CoursePresenter;
import com.quavifen.jiaotonganquanketang.ui.login.activity.LoginActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Commpany.CommListActivity;
import com.quavifen.jiaotonganquanketang.widget.popw.CourseScreenPopupView;
import com.quavifen.jiaotonganquanketang.wxapi.popup.Sort.SortPopUpView;
import com.quavifen.jiaotonganquanketang.wxapi.popup.Sort.SortPopUpView1;
import com.quavifen.jiaotonganquanketang.wxapi.popup.Statute.CoursePopUpView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.mxy.fpshadowlayout.FpShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表
 */
public class CourseFragment extends BaseFragment<CoursePresenter> implements SortContract.SortView, View.OnClickListener {

    /**
     * Bound by CourseFragment_ViewBinding and set back to null by its unbind; refreshTopBar checks
     * linTop2 for null before touching any of these views.
     */
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.fsl_course_list_top)
    FpShadowLayout fsl_course_list_top;
    @BindView(R.id.lin_course_list_top2)
    LinearLayout linTop2;
    @BindView(R.id.ed_search1_course)
    TextView edSearchCourse;
    @BindView(R.id.tv_course_list_condition1)
    TextView tvCondition1;
    @BindView(R.id.tv_course_list_condition2)
    TextView tvCondition2;
    @BindView(R.id.tv_course_list_condition3)
    TextView tvCondition3;
    @BindView(R.id.iv_course_list_condition2)
    ImageView ivCondition2;
    @BindView(R.id.iv_course_list_condition3)
    ImageView ivCondition3;
    @BindView(R.id.rec_course_list)
    RecyclerView recCenter;
    @BindView(R.id.smar_course_list)
    SmartRefreshLayout smarCenter;
    /**
     * True while the category popup (condition 1 in togglePopup) is open; decides the color and
     * arrow of tvCondition2 and ivCondition2.
     */
    private boolean condition2Expanded = false;
    /**
     * Same as above for the screen popup (condition 2), styling tvCondition3 and ivCondition3.
     */
    private boolean condition3Expanded = false;
    /**
     * XPopup wrappers cached by togglePopup: the first call builds and stores one, and later calls
     * only show or dismiss it.
     */
    private BasePopupView condition2Popup;
    private BasePopupView condition3Popup;
    /**
     * Set in showSortList and cleared by that popup's onDismiss callback; drives the arrow on the
     * company name.
     */
    private boolean companyPopupShowing = false;
    private SortPopUpView orderPopup;
    private SortPopUpView typeSortPopup;

    private CoursePopUpView categoryPopup;
    private CourseScreenPopupView screenPopup;
    /**
     * Dictionary groups read once in initView and handed to the screen popup when it is first
     * built.
     */
    private List<DictionaryAllBean> filterItems;
    private BasePopupView companyPopup;
    /**
     * Set in refreshTopBar; empty or "0" means the user has no company, and then tapping the
     * company name does nothing.
     */
    private String companyId;
    private SortPopUpView1 companySortPopup; // 企业列表弹窗
    // 列表参数
    private int pageNo = 0;
    /**
     * Empty means no category filter; showCourseTypes maps a picked id of "0" back to empty.
     */
    private String categoryId = "";
    private String orderBy = "";
    private String courseType = "";
    /**
     * Sent with every sort, category and course request; also decides whether an empty category
     * pick becomes "-1" (when 2) or "0".
     */
    private int listType = 2;
    /**
     * Parsed to an int from the selected IsPublic dictionary value; 0 is the default the screen
     * popup restores.
     */
    private int isPublic = 0;
    private String selectedSortStr; // 当前选中的企业名称（切换后用于刷新展示）
    /**
     * Only assigned here, so every request sends 0.
     */
    private int extraFilter = 0;
    /**
     * Kept as a string; the screen popup restores "0" before applying a selection.
     */
    private String statusFilter = "0";
    //adapter
    private Course2Adapter courseAdapter;
    /**
     * Passed to Course2Adapter on first setup; showCourseList fills it in place and then calls
     * notifyDataSetChanged.
     */
    private List<CourseBean> courseList = new ArrayList<>(); // 适配器实体数据

    /**
     * Refilled from each showCourseTypes call with the latest first-level categories.
     */
    private List<TypeTabBeanItem> typeTabItems = new ArrayList<>(); // 一级分类

    private List<TypeTabTwoBean> typeTabTwoItems = new ArrayList<>(); // 二级分类

    /**
     * Builds the popup only once, so later changes to filterItems do not reach an existing
     * instance.
     */
    private void initScreenPopup() {
        if (screenPopup == null) {
            screenPopup = new CourseScreenPopupView(getContext(), filterItems);
            screenPopup.setCallBack(new CourseScreenPopupView.CourseScreenListener() {
                // Reset only restores the defaults; no request is sent until onConfirm runs. These
                // defaults are "0" strings, while courseType and orderBy start out empty.
                @Override
                public void onReset() {
                    // 还原为默认值

                    isPublic = 0;
                    statusFilter = "0";
                    courseType = "0";
                    orderBy = "0";
                }

                @Override
                public void onConfirm(List<DictionaryAllBean> selected) {
                    // 还原为默认值

                    isPublic = 0;
                    statusFilter = "0";
                    courseType = "0";
                    orderBy = "0";

                    // Each group is scanned, and each selected child overwrites the field that
                    // matches the group's key (IsPublic, Status, Type, Order). If several children
                    // of one group are selected, the last one wins, and groups with other keys are
                    // ignored.
                    for (int i = 0; i < selected.size(); i++) {

                        for (int j = 0; j < selected.get(i).getChidreList().size(); j++) {
                            if (selected.get(i).getChidreList().get(j).isSelect()) {
                                if (selected.get(i).getDictionaryValue().equals("IsPublic")) {
                                    // Integer.parseInt turns a value such as "1" into 1 and throws
                                    // NumberFormatException for text that is not an integer.
                                    isPublic = Integer.parseInt(selected.get(i).getChidreList().get(j).getDictionaryValue());
                                } else if (selected.get(i).getDictionaryValue().equals("Status")) {
                                    statusFilter = selected.get(i).getChidreList().get(j).getDictionaryValue();
                                } else if (selected.get(i).getDictionaryValue().equals("Type")) {
                                    courseType = selected.get(i).getChidreList().get(j).getDictionaryValue();
                                } else if (selected.get(i).getDictionaryValue().equals("Order")) {
                                    orderBy = selected.get(i).getChidreList().get(j).getDictionaryValue();
                                }

                            }
                        }
                    }
                    // 重新拉取列表
                    requestCourses(true);
                }
            });
        }
    }


    //排序
    private void initOrderPopup() {

        // Sub-sorts are read from the presenter for the listType current at this call, and the
        // popup is rebuilt on every call.
        orderPopup = new SortPopUpView(getContext(), mPresenter.getSubSorts(listType));
        orderPopup.setCallBack(new SortPopUpView.SortCallBack() {
            @Override
            public void onCallBack(String value, int position) {
                // The request goes out from page 1 with the new order before the popup closes
                // itself.
                orderBy = value;
                requestCourses(true);
                if (orderPopup != null && orderPopup.isShow()) orderPopup.dismiss();
            }
        });
    }

    /**
     * No arguments are set, so getBundleExtras has nothing to read.
     */
    public static Fragment newInstance() {
        CourseFragment fragment = new CourseFragment();
        return fragment;
    }


    //浮卡片
    private void togglePopup(TextView textView, BottomPopupView popupView, BasePopupView basePopupView, int condition) {
        // The condition code picks the state to use: 0 the company wrapper slot, 1 the category
        // filter, 2 the screen filter. A null content view means that popup was not built yet, so
        // nothing opens.
        if (popupView == null) return;
        // The header is styled as expanded before showing, and the onDismiss callback below turns
        // it back to collapsed.
        if (condition == 1) {
            condition2Expanded = true;
            updateConditionStyle(tvCondition2, ivCondition2, condition2Expanded);
        } else if (condition == 2) {
            condition3Expanded = true;
            updateConditionStyle(tvCondition3, ivCondition3, condition3Expanded);
        }

        // On the first call the content is wrapped in an XPopup, shown, and stored in the field
        // for its condition, so later calls take the else branch. For example, onClick passes
        // condition2Popup for condition 1; it is null at first and holds the wrapper afterward.
        if (basePopupView == null) {
            BasePopupView builtPopup = new XPopup.Builder(getContext())
                    .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);

                            if (condition == 1) {
                                condition2Expanded = false;
                                updateConditionStyle(tvCondition2, ivCondition2, condition2Expanded);
                            } else if (condition == 2) {
                                condition3Expanded = false;
                                updateConditionStyle(tvCondition3, ivCondition3, condition3Expanded);
                            }
                        }
                    })
                    .asCustom(popupView)
                    .show();
            if (condition == 0) {
                companyPopup = builtPopup;
            } else if (condition == 1) {
                condition2Popup = builtPopup;
            } else if (condition == 2) {
                condition3Popup = builtPopup;
            }
        } else {
            // Toggles: a shown popup is dismissed (its onDismiss resets the style), and a hidden
            // one is shown again.
            if (basePopupView.isShow()) {
                basePopupView.dismiss();
            } else {
                basePopupView.show();
            }
        }

    }

    /**
     * Expanded uses the dark color with an up arrow, collapsed uses the grey color with a down
     * arrow, and the arrow is tinted to match the text.
     */
    private void updateConditionStyle(TextView textView, ImageView imageView, boolean expanded) {
        if (expanded) {
            textView.setTextColor(getResources().getColor(R.color.color_333333));
            // 展开态
            imageView.setImageResource(R.mipmap.ic_arrow_up);
            imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_333333));
        } else {
            textView.setTextColor(getResources().getColor(R.color.color_999999));
            // 收起态
            imageView.setImageResource(R.mipmap.ic_arrow_down);
            imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_999999));
        }
    }

    /**
     * Only swaps the right-hand compound drawable; the text color stays as it is.
     */
    private void updateCompanyArrow(TextView textView, boolean expanded) {
        if (expanded) {
            // 展开态
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_up), null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_down), null);
        }
    }

    /**
     * A reset restarts at page 1; otherwise the current pageNo is sent, which showCourseList has
     * already moved past the last loaded page. For example, after pages 1 and 2 have loaded,
     * pageNo is 3 and a load-more asks for page 3. All filter fields are read at call time.
     */
    private void requestCourses(boolean reset) {
        if (reset) {
            pageNo = 1;
        }
        mPresenter.loadCourseByFilter(
                categoryId,
                courseType,
                orderBy,
                listType,
                pageNo,
                isPublic,
                extraFilter,
                statusFilter
        );
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_list;
    }

    @Override
    protected void createPresenter() {
        // Only attaches this fragment as the view; mPresenter itself comes from BaseFragment.
        mPresenter.setView(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventBus(EventMessage message) {
        super.eventBus(message);
        // Event code 0 reloads the category tree and clears the category filter; the course list
        // is not re-requested here.
        if (message.code == 0) {
            mPresenter.loadSortDetail(listType);
            categoryId = "";
        }
    }

    // 将查询到数据处理，对页码进行判断


    @Override
    public void showCourseList(List<CourseBean> list) {
        // Both spinners are stopped, whichever of refresh or load-more started the request.
        smarCenter.finishRefresh();//关闭刷新行为
        smarCenter.finishLoadMore();//关闭加载更多

        // Page 1 replaces the list and any other page appends. pageNo then points at the next
        // page: a reset sets 1, this reply clears and adds items and sets 2, and the next
        // load-more asks for 2.
        if (pageNo == 1) {
            courseList.clear();
        }
        pageNo++;
        courseList.addAll(list);
        setupCourseList();
    }


    /**
     * 设置课程列表
     */

    private void setupCourseList() {
        // The first call sets up the RecyclerView and creates the adapter; later calls only notify
        // it, because showCourseList has already updated courseList.
        if (courseAdapter == null) {

            recCenter.setLayoutManager(new LinearLayoutManager(getContext()));
            recCenter.setHasFixedSize(true);
            recCenter.setNestedScrollingEnabled(true);
            courseAdapter = new Course2Adapter(courseList);
            // The adapter shows this layout while courseList has no items.
            View emptyView = View.inflate(getContext(), R.layout.layout_empty, null);
            courseAdapter.setEmptyView(emptyView);
            recCenter.setAdapter(courseAdapter);

            // 点击子控件进入课程详情
            courseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped position is looked up in courseList, and its course id goes to
                    // CourseDetailsActivity under the key "id".
                    CourseBean courseBean = courseList.get(position); //得到选中itembean的实体
                    String id = courseBean.getCourseId();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    startActivity(CourseDetailsActivity.class, bundle);
                }
            });
        } else {
            courseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike the order popup, this does not call requestCourses: it sets pageNo to 1 itself and
     * sends the same filter fields to the presenter.
     */
    private void initTypeSortPopup() {

        typeSortPopup = new SortPopUpView(getContext(), mPresenter.getSorts());
        typeSortPopup.setCallBack(new SortPopUpView.SortCallBack() {
            @Override
            public void onCallBack(String value, int position) {
                courseType = value;
                pageNo = 1;

                mPresenter.loadCourseByFilter(categoryId, courseType, orderBy, listType, pageNo, isPublic, extraFilter, statusFilter);
                if (typeSortPopup != null && typeSortPopup.isShow()) typeSortPopup.dismiss();
            }
        });
    }

    /**
     * 处理标题
     */
    public void refreshTopBar() {
        // Returns while the views are unbound, then picks the header from login state and company.
        if (linTop2 == null) return;

        // When logged in, the plain header shows by default. It is swapped for the shadow header
        // with search only when the user has a company id other than "0", and a null user keeps
        // the default.
        if (BaseApplication.getInstance().isLoggedIn()) {
            UserInfo userInfo = UserSession.currentUser;
            linTop2.setVisibility(View.VISIBLE);
            fsl_course_list_top.setVisibility(View.GONE);
            // 企业id
            if (userInfo != null) {
                companyId = StringUtil.isFullDef(userInfo.getUser_CompanyId(), "0");
                // A company id other than "0" shows the shadow header, the search box and a down
                // arrow on the company name, which onClick then treats as a company switcher.
                if (!companyId.equals("0")) {
                    linTop2.setVisibility(View.GONE);
                    fsl_course_list_top.setVisibility(View.VISIBLE);
                    edSearchCourse.setVisibility(View.VISIBLE);

                    tvCompanyName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.down_normal_icon), null);

                } else {
                    edSearchCourse.setVisibility(View.GONE);
                    tvCompanyName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                tvCompanyName.setText(StringUtil.isFullDef(userInfo.getCompanyName(), "企业课程"));
            }
        } else {
            // When logged out, the title is fixed, with no arrow and no search box.
            tvCompanyName.setText("企业课程");
            tvCompanyName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            linTop2.setVisibility(View.VISIBLE);
            fsl_course_list_top.setVisibility(View.GONE);
            edSearchCourse.setVisibility(View.GONE);
        }


        // The list is reloaded from page 1 on every call, so each visible onResume sends a
        // request.
        requestCourses(true);
    }

    @Override
    protected void initView() {
        StatusBarUtils.setMargin(getContext(), tvCompanyName);

        tvCompanyName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_down), null);

        // Pull-down restarts from page 1, and pull-up requests the current pageNo.
        smarCenter.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestCourses(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestCourses(true);
            }
        });


        // 加载分类数据并准备筛选与排序弹窗
        mPresenter.loadSortDetail(listType);
        // Must be read before initScreenPopup, which hands filterItems to the popup when it
        // creates it.
        filterItems = mPresenter.getDictionaries(0);

        // The order and type popups read their sort lists from the presenter here, once.
        initOrderPopup();
        initTypeSortPopup();
        initScreenPopup();
    }

    // 顶部课程的划分标签
    @Override
    public void showCourseTypes(List<TypeTabBeanItem> typeTabItems) {
        // Cleared so the next tap on the category filter wraps this new popup instead of toggling
        // the old one.
        condition2Popup = null;
        categoryPopup = new CoursePopUpView(getContext(), false);
        this.typeTabItems.clear();
        this.typeTabItems.addAll(typeTabItems);

        // For an empty category list nothing is set; otherwise the second level starts with the
        // first category's children.
        if (this.typeTabItems != null && this.typeTabItems.size() > 0) {
            categoryPopup.setCourse1Bean(this.typeTabItems);
            categoryPopup.setCourse2Bean(this.typeTabItems.get(0).getItems());
        }
        categoryPopup.refreshAdapters();
        categoryPopup.setCallBack(new CoursePopUpView.CourseCallback() {
            @Override
            public void onSecondLevelChanged(List<TypeTabTwoBean> items) {
                categoryPopup.setCourse2Bean(items);
            }

            @Override
            public void onConfirm(String selectTypeId, String selectTypeStr) {
                // An empty pick becomes "-1" when listType is 2 and "0" otherwise, and "0" then
                // clears categoryId. With listType 2 and no pick, the request sends "-1"; with any
                // other listType it sends "".
                if (StringUtil.isNullOrEmpty(selectTypeId)) {
                    if (listType == 2) {
                        selectTypeId = "-1";
                    } else {
                        selectTypeId = "0";
                    }
                }
                if (selectTypeId.equals("0")) {
                    categoryId = "";
                } else {
                    categoryId = selectTypeId;
                }
                requestCourses(true);
                categoryPopup.dismiss();
            }
        });
    }

    @Override
    @OnClick({R.id.tv_course_more, R.id.ll_course_list_condition3, R.id.ll_course_list_condition2, R.id.tv_course_list_add_company, R.id.tv_company_name, R.id.tv_course_list_condition1, R.id.ed_search1_course})
    public void onClick(View view) {
        // A new Bundle is made on each click, though only the search case fills it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_course_list_add_company: // 加入企业
                if (BaseApplication.getInstance().isLoggedIn()) {
                    startActivity(CommListActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_company_name: // 顶部切换多个企业按钮
                // Without a company, tapping does nothing; otherwise the presenter loads the
                // companies and answers through showSortList.
                if (StringUtil.isEmpty(companyId) || companyId.equals("0")) return;
                mPresenter.loadCompanies(1);
                break;
            case R.id.ed_search1_course:
                if (!BaseApplication.getInstance().isLoggedIn()) {
                    startActivity(LoginActivity.class);
                } else {
                    bundle.putInt("flag", 2);
                    startActivity(Search1Activity.class, bundle);
                }
                break;
            case R.id.tv_course_more:
                ((MainActivity) getActivity()).selectTabPageWithSub(3, 0);
                RxBus.getDefault().post(new EventMessage<>(15, "2"));
                break;
            case R.id.ll_course_list_condition2: // 类型筛选
                // Each filter passes its content popup and its cached wrapper, so togglePopup can
                // either create the wrapper or toggle it.
                togglePopup(tvCondition2, categoryPopup, condition2Popup, 1);
                break;

            case R.id.ll_course_list_condition3: // 筛选
                togglePopup(tvCondition3, screenPopup, condition3Popup, 2);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when the fragment is both marked user-visible and actually visible.
        if (getUserVisibleHint() && isVisible()) {
            refreshTopBar();
        }
    }

    // 展示可切换的企业列表
    @Override
    public void showSortList(List<SortBean> sortList) {
        // A new popup is built on each call and is given the company name currently shown.
        companySortPopup = new SortPopUpView1(getContext(), sortList, tvCompanyName.getText().toString());
        companySortPopup.setCallBack(new SortPopUpView1.Sort1CallBack() {
            @Override
            public void onCallBack(String value, int position) {
                // The picked company's display name is saved before the presenter is asked to set
                // value as the default; onLoadComplete later writes it to the header.
                selectedSortStr = StringUtil.isFullDef(sortList.get(position).getSortStr());
                mPresenter.setDefaultCompany(value);
                companySortPopup.dismiss();
            }
        });

        if (companySortPopup == null) return;
        // The arrow flips up here and back down in onDismiss.
        companyPopupShowing = true;
        updateCompanyArrow(tvCompanyName, companyPopupShowing);

        // Anchored to the company name, with a shadow background; back press dismisses it, and it
        // does not take focus.
        companyPopup = new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .atView(tvCompanyName)
                .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        companyPopupShowing = false;
                        updateCompanyArrow(tvCompanyName, companyPopupShowing);
                    }
                })

                .dismissOnBackPressed(true)
                .isRequestFocus(false)
                .asCustom(companySortPopup)
                .show();

    }

    //用户在当前的fragment切换了企业
    @Override
    public void onLoadComplete() {
        // The header text changes only if showSortList saved a name.
        if (!StringUtil.isNullOrEmpty(selectedSortStr)) {
            tvCompanyName.setText(selectedSortStr);
        }
        // After a company switch, the category filter is cleared, events 6 and 2 are posted over
        // RxBus, categories reload and the list restarts at page 1.
        categoryId = "";
        RxBus.getDefault().post(new EventMessage<>(6, null));
        RxBus.getDefault().post(new EventMessage<>(2, null));
        mPresenter.loadSortDetail(listType);
        requestCourses(true);
    }


}
