/*
 * Lists courses of one kind in a pull-to-refresh list with paging and, for flag 1, sort and
 * category filters. Every request goes through loadCourses, which sends the page, sort id,
 * category ids, class id and level to the presenter. showCourses receives the result, merges it
 * into the courses list and advances page. The filter popups write sortId or the category fields
 * and then reload from page 1. onRefresh, onResume and initView also reset to page 1, while
 * onLoadMore continues from page. showTypeTabs must arrive before the category filter can open.
 */
package com.quavifen.jiaotonganquanketang.ui.find.fragment;

import android.annotation.SuppressLint;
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
import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.bean.DictionaryAllBean;
import com.quavifen.baselib.bean.SortBean;
import com.quavifen.baselib.bean.TypeTabBeanItem;
import com.quavifen.baselib.bean.TypeTabTwoBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.activity.CourseDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.find.a.CourseContract;
import com.quavifen.jiaotonganquanketang.ui.find.presenter.CourseListPresenter;
import com.quavifen.jiaotonganquanketang.ui.home.adapter.Course2Adapter;
import com.quavifen.jiaotonganquanketang.widget.popw.CourseSelectBottomPopup;
import com.quavifen.jiaotonganquanketang.wxapi.popup.Sort.TaskStatusListPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.mxy.fpshadowlayout.FpShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class MultipleFragment extends BaseFragment<CourseListPresenter> implements CourseContract.CourseView {
    @BindView(R.id.smar_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rec_list)
    RecyclerView recList;
    @BindView(R.id.fsl)
    FpShadowLayout fsl;
    @BindView(R.id.tv_course_list_condition2)
    TextView tvCondition2;
    @BindView(R.id.tv_course_list_condition3)
    TextView tvCondition3;
    @BindView(R.id.iv_course_list_condition2)
    ImageView ivCondition2;
    @BindView(R.id.iv_course_list_condition3)
    ImageView ivCondition3;
    @BindView(R.id.lin_top)
    LinearLayout linTop;

    /**
     * Only 1 and 2 cause loadCourses to request anything, and only 1 shows the filter bar.
     */
    private int flag;
    private TaskStatusListPopupView sortListPopup;

    /**
     * Next page to request; reset to 1 on refresh and advanced by showCourses after each non-empty
     * result.
     */
    private int page = 1;
    /** Set by the first onResume: initView loads the first display, onResume the later ones. */
    private boolean resumed;

    private Course2Adapter courseAdapter;
    /**
     * Holds every page loaded so far; the adapter is built over it and item clicks index into it.
     */
    private List<CourseBean> courses = new ArrayList<>();
    /**
     * Filled only when flag is 1; it is the third column of the category popup.
     */
    private List<DictionaryAllBean> condition3Options;
    private BasePopupView condition2Popup;
    private BasePopupView sortPopupView;
    private CourseSelectBottomPopup condition3Popup;

    /**
     * Both flags mirror whether each filter's arrow is drawn active.
     */
    private boolean condition2Active = false;
    private boolean condition3Active = false;
    /**
     * Starts from the "classId" argument and is replaced when the category popup is confirmed.
     */
    private String classId = "";
    /**
     * "0" is the value used when no sort option is selected or the sort is reset.
     */
    private String sortId = "0";
    private String categoryId = "0";
    // 当前级别 选择
    private int courseLevel = 0;
    private int pendingIndex = 0;

    private String secondaryId = "0";
    private String subCategoryId = "0";


    public static Fragment newInstance(int type, String typeTag) {
        Bundle args = new Bundle();
        Fragment fragment = new MultipleFragment();
        args.putInt("flag",type);
        args.putString("classId",typeTag);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * reset starts again from page 1; otherwise the current page, already advanced by showCourses,
     * is requested. The flag goes to the presenter as text, for example "1".
     */
    private void loadCourses(boolean reset) {
        if (reset) {
            page = 1;
        }
        if (flag == 1 || flag == 2) {
            mPresenter.loadCourses("" + flag, page, categoryId,
                    "", classId, sortId,courseLevel,
                    subCategoryId);
        }
    }

    private void refreshCourseAdapter() {
        // The first call sets up the list, empty view and click handler; later calls only redraw,
        // since the adapter already shows courses.
        if (courseAdapter == null) {
            recList.setLayoutManager(new LinearLayoutManager(getContext()));
            recList.setHasFixedSize(true);
            recList.setNestedScrollingEnabled(true);
            courseAdapter = new Course2Adapter(courses);
            View emptyView = View.inflate(getContext(), R.layout.layout_course_empty, null);
            TextView tv_course_title = emptyView.findViewById(R.id.tv_course_title);
            // Flag 1 gets the empty text for general courses; any other flag gets the text for
            // premium courses.
            if (flag == 1){
                tv_course_title.setText("暂无通用课程");
            }else {
                tv_course_title.setText("暂无精品课程");
            }
            courseAdapter.setEmptyView(emptyView);
            courseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the fragment's courses list, so it must stay the list the
                    // adapter shows.
                    String id = courses.get(position).getCourseId();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    startActivity(CourseDetailsActivity.class,bundle);
                }
            });
            recList.setAdapter(courseAdapter);
        } else {
            courseAdapter.notifyDataSetChanged();
        }
    }
    private void initSortPopup(){
        // 排序
        if (sortListPopup == null){
            sortListPopup = new TaskStatusListPopupView(getContext(), mPresenter.getSorts(), "排序方式");
        }
        // onReset only clears sortId and does not reload; the reload happens on confirm.
        sortListPopup.setCallBack(new TaskStatusListPopupView.TaskStatusCallBack() {
            @Override
            public void onReset() {
                sortId = "0";
            }

            @Override
            public void onConfirm(List<SortBean> options) {
                sortListPopup.dismiss();
                // sortId becomes the first selected option's id, or "0" if none is selected. For
                // example, with [unselected, selected "3"], i=0 sets "0", then i=1 sets "3" and
                // the loop stops.
                for (int i = 0; i < options.size(); i++) {
                    if (options.get(i).isSelect()){
                        sortId = options.get(i).getSortId();
                        break;
                    }else if (!options.get(i).isSelect()){
                        sortId = "0";
                    }
                }
                loadCourses(true);
            }
        });
    }



    private void togglePopup(TextView anchorView, PartShadowPopupView contentView,
                             BasePopupView targetPopup, int type) {
        if (contentView == null) return;

        if (targetPopup == null) {
            BasePopupView popupView = new XPopup.Builder(getActivity())
                    .hasShadowBg(Boolean.TRUE)
                    .atView(linTop)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                        }
                    })
                    .dismissOnBackPressed(Boolean.TRUE)
                    .isRequestFocus(Boolean.FALSE)
                    .asCustom(contentView);
            popupView.show();
            if (type == 1) {
                condition2Popup = popupView;
            } else if (type == 2) {
                sortPopupView = popupView;
            }
        } else {
            if (targetPopup.isShow()) {
                targetPopup.dismiss();
            } else {
                targetPopup.show();
            }
        }
    }
    /**
     * Active shows dark text with an up arrow tinted to match; inactive shows grey text with a
     * down arrow.
     */
    private void updateConditionArrow(TextView textView, ImageView imageView, boolean active) {
            if (active) {
                textView.setTextColor(getResources().getColor(R.color.color_333333));
                imageView.setImageResource(R.mipmap.ic_arrow_up);
                imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_333333));
            } else {
                textView.setTextColor(getResources().getColor(R.color.color_999999));
                imageView.setImageResource(R.mipmap.ic_arrow_down);
                imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_999999));
            }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing arguments give flag 1 and an empty classId.
        flag = extras.getInt("flag", 1);
        classId = extras.getString("classId","");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_multiple;
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }


    @Override
    protected void initView() {
        // Only flag 1 loads the tabs, options and sort popup that the filters need; flag 2 hides
        // the filter bar.
        if (flag == 1) {
            fsl.setVisibility(View.VISIBLE);
            mPresenter.loadTypeTabs(flag);
            condition3Options = mPresenter.getDictionaries(flag);
            initSortPopup();
        } else if (flag == 2) {
            fsl.setVisibility(View.GONE);
        }
        // onLoadMore keeps the current page, while onRefresh restarts from page 1.
        smartRefresh.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadCourses(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadCourses(true);
            }
        });
        // The first page is loaded here; onResume skips its first call so that this load is not
        // repeated.
        loadCourses(true);
    }
    private List<TypeTabBeanItem> typeTabs = new ArrayList<>();
    @Override
    public void showTypeTabs(List<TypeTabBeanItem> list) {
        // A new popup is built on each call, so the category filter always shows the latest tabs.
        condition3Popup = new CourseSelectBottomPopup(getActivity(), false);
        typeTabs.clear();
        typeTabs.addAll(list);
        List<TypeTabBeanItem> typeTabBeanItems = typeTabs;
        if (typeTabBeanItems != null && typeTabBeanItems.size()>0){
            // The second column starts with the first tab's children until onCourse2Changed swaps
            // them.
            condition3Popup.setCourse1Bean(typeTabs);
            condition3Popup.setCourse2Bean(typeTabs.get(0).getItems());
        }
        condition3Popup.setCourse3Bean(condition3Options);
        condition3Popup.setCallBack(new CourseSelectBottomPopup.CourseSelectListener() {
            @Override
            public void onCourse2Changed(List<TypeTabTwoBean> options) {
                condition3Popup.setCourse2Bean(options);
            }

            @Override
            public void onConfirm(String secondaryId, String secondary, String level, String subCategoryId, String categoryId) {
                // level must be numeric text, or parseInt throws and the reload below does not
                // run.
                courseLevel = Integer.parseInt(level);
                MultipleFragment.this.subCategoryId = subCategoryId;
                MultipleFragment.this.categoryId = categoryId;
                // Without braces, this if governs the whole inner if/else. An empty id becomes
                // "-1" for flag 2 and "0" otherwise; the assignment goes to the parameter, which
                // hides the field of the same name.
                if (StringUtil.isNullOrEmpty(secondaryId))
                    if (flag == 2) {
                        secondaryId = "-1";
                    } else {
                        secondaryId = "0";
                    }
                classId = secondaryId;
                // The new filters apply from page 1, and the popup is closed once the reload has
                // been requested.
                loadCourses(true);
                if (condition3Popup != null && condition3Popup.isShow()) condition3Popup.dismiss();
            }
        });
    }

    @OnClick({R.id.ll_course_list_condition2, R.id.ll_course_list_condition3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_course_list_condition2:
                condition2Active = true;
                updateConditionArrow(tvCondition2, ivCondition2, condition2Active);
                // The arrow shows as active while the popup is open, and the callback's onDismiss turns it
                // back. sortListPopup is built only by initSortPopup, which runs for flag 1.
                sortPopupView = new XPopup.Builder(getContext())
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                condition2Active = false;
                                updateConditionArrow(tvCondition2, ivCondition2, condition2Active);
                            }
                        })
                        .isRequestFocus(Boolean.FALSE)
                        .asCustom(sortListPopup).show();
                break;

            case R.id.ll_course_list_condition3:
                // No category popup exists until showTypeTabs has run, so the click is ignored
                // until then.
                if (condition3Popup == null) break;
                condition3Active = true;
                updateConditionArrow(tvCondition3, ivCondition3, condition3Active);
                // The arrow shows as active while the popup is open, and onDismiss resets it.
                // condition3Popup is the instance last built by showTypeTabs.
                new XPopup.Builder(getContext())
                        .enableDrag(false)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                condition3Active = false;
                                updateConditionArrow(tvCondition3, ivCondition3, condition3Active);
                            }
                        })
                        .asCustom(condition3Popup)
                        .show();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 is reloaded when the user comes back (initView loaded the first display), only
        // when the fragment is shown, so a hidden fragment does not refetch on resume.
        if (resumed && getUserVisibleHint() && isVisible()) {
            loadCourses(true);
        }
        resumed = true;
    }

    @Override
    public void showCourses(List<CourseBean> courses) {
        // Both indicators are stopped before the null check, so the spinner ends even when no list
        // comes back.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        if (courses == null) return;
        // Page 1 replaces the list, and later pages are appended. For example, 10 items on page 1
        // clear the old list and set page to 2; an empty page 2 leaves page at 2.
        if (page == 1) this.courses.clear();
        this.courses.addAll(courses);
        if (courses.size() > 0) page++;
        refreshCourseAdapter();
    }
}
