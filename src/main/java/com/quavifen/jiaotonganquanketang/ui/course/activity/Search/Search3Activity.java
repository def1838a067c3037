/*
 * Shows full search results for a keyword and source flag taken from the bundle, with
 * pull-to-refresh, load-more and a new search from the Enter key. loadData picks the presenter
 * call by sourceFlag: 3 and 4 load items into infos, and any other value loads courses. The
 * presenter answers through showCourses or showInfoList, which stop the spinners and then replace
 * the list on page 1 or append otherwise. They advance pageNum after a non-empty page and then
 * create or refresh the adapter that matches sourceFlag. All adapters share the single
 * RecyclerView, and each sets its own layout manager on first use.
 */
package com.quavifen.jiaotonganquanketang.ui.course.activity.Search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.bean.InfoBean;
import com.quavifen.baselib.util.KeyboardStateObserver;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.statusBar.StatusBarUtils;
import com.quavifen.baselib.widget.edittext.ClearEditText;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.activity.CourseDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.course.presenter.CourseSearchPresenter;
import com.quavifen.jiaotonganquanketang.ui.course.contract.CourseInfoContract;
import com.quavifen.jiaotonganquanketang.ui.find.activity.InfoDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.find.adapter.InfoAdapter;
import com.quavifen.jiaotonganquanketang.ui.find.adapter.RuleAdapter;
import com.quavifen.jiaotonganquanketang.ui.home.adapter.Course2Adapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class Search3Activity extends BaseActivity<CourseSearchPresenter> implements View.OnClickListener, CourseInfoContract.CourseInfoView {


    @BindView(R.id.ed_search3_select)
    ClearEditText clearEditText;
    @BindView(R.id.rec_search3)
    RecyclerView recSearch;
    @BindView(R.id.sm_search3)
    SmartRefreshLayout smSearch;
    @BindView(R.id.lin_search3_top)
    LinearLayout linTop;

    /**
     * Which of these is created depends on sourceFlag when a result arrives. Each one is built
     * lazily, on its first result.
     */
    private Course2Adapter courseAdapter;
    private InfoAdapter infoAdapter;
    private RuleAdapter ruleAdapter;

    /**
     * The next page to request. It is reset to 1 on refresh, on a new Enter search and in
     * onResume, and advanced after each non-empty result.
     */
    private int pageNum = 1;

    private List<CourseBean> courses = new ArrayList<>(); // 课程数据
    /**
     * Holds info items for flag 3 and rule items for flag 4, and both of those adapters read this
     * same list.
     */
    private List<InfoBean> infos = new ArrayList<>(); // 资讯和法规数据

    private int sourceFlag = 1;

    private String keyword = "";


    @Override
    protected void bindView() {
        hideTitle();
        StatusBarUtils.setMargin(mContext, linTop);


        smSearch.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadData();
            }
        });

        clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only Enter key events reach this branch. The down event is consumed so that only
                // the up event starts a search.
                if ((event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                    if (event.getAction() != KeyEvent.ACTION_UP)
                        return true;
                    else {
                        // A new search restarts at page 1, so the results replace the previous
                        // ones instead of being appended. The typed text replaces the bundle
                        // keyword, and the keyboard is hidden after the request is sent.
                        pageNum = 1;
                        keyword = clearEditText.getText().toString();
                        loadData();
                        KeyboardStateObserver.hideKeyboard(clearEditText);
                        return true;
                    }
                }
                return false;
            }
        });

        // Fills the field with keyword, which holds the bundle's "str" if getBundleExtras has
        // already run.
        clearEditText.setText(keyword);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        sourceFlag = extras.getInt("flag", 1);
        keyword = extras.getString("str", "");
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load happens here rather than in bindView. Coming back from a details screen
        // reloads page 1, replacing any extra pages loaded before.
        pageNum = 1;
        loadData();
    }

    private void setupCourseAdapter() {
        if (courseAdapter == null) {
            // A vertical list for courses. Nested scrolling stays enabled here, unlike in the info
            // and rule lists.
            recSearch.setLayoutManager(new LinearLayoutManager(mContext));
            recSearch.setHasFixedSize(true);
            recSearch.setNestedScrollingEnabled(true);

            courseAdapter = new Course2Adapter(courses);
            courseAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
            courseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // Any child click on a course row opens its details, because the view id is
                    // not checked. isFullDef guards against a missing id, and sourceFlag is
                    // forwarded to the details screen.
                    String id = StringUtil.isFullDef(courses.get(position).getCourseId());
                    bundle.putInt("flag", sourceFlag);
                    bundle.putString("id", id);
                    startActivity(CourseDetailsActivity.class, bundle);
                }
            });

            recSearch.setAdapter(courseAdapter);
        } else {
            courseAdapter.notifyDataSetChanged();
        }
    }

    private void setupInfoAdapter() {
        if (infoAdapter == null) {
            recSearch.setHasFixedSize(true);
            recSearch.setNestedScrollingEnabled(false);
            recSearch.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

            infoAdapter = new InfoAdapter(infos);
            infoAdapter.setEmptyView(View.inflate(this, R.layout.layout_empty, null));
            infoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.lin_item_info_main) {
                        Bundle bundle = new Bundle();
                        String id = StringUtil.isFullDef(infos.get(position).getNewsId());
                        String img = StringUtil.isFullDef(infos.get(position).getImgPath());
                        bundle.putString("id", id);
                        // Info items open details with flag 1, while rule items below use flag 3,
                        // whatever sourceFlag is.
                        bundle.putInt("flag", 1);
                        bundle.putString("img", img);
                        startActivity(InfoDetailsActivity.class, bundle);
                    }
                }
            });
            recSearch.setAdapter(infoAdapter);
        } else {
            infoAdapter.notifyDataSetChanged();
        }
    }

    private void setupRuleAdapter() {
        if (ruleAdapter == null) {
            recSearch.setHasFixedSize(true);
            recSearch.setNestedScrollingEnabled(false);
            // Rules are laid out in a two-column grid instead of a list.
            recSearch.setLayoutManager(new GridLayoutManager(this, 2));

            ruleAdapter = new RuleAdapter(infos);
            ruleAdapter.setEmptyView(View.inflate(this, R.layout.layout_empty, null));
            ruleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.lin_item_rule_main) {
                        Bundle bundle = new Bundle();
                        String id = StringUtil.isFullDef(infos.get(position).getNewsId());
                        String img = StringUtil.isFullDef(infos.get(position).getImgPath());
                        bundle.putString("id", id);
                        bundle.putInt("flag", 3);
                        bundle.putString("img", img);
                        startActivity(InfoDetailsActivity.class, bundle);
                    }
                }
            });
            recSearch.setAdapter(ruleAdapter);
        } else {
            ruleAdapter.notifyDataSetChanged();
        }
    }

    private void loadData() {
        // An empty keyword stops both spinners without a request, so the previous results stay on
        // screen.
        if (StringUtil.isNullOrEmpty(keyword)) {
            smSearch.finishLoadMore();
            smSearch.finishRefresh();
            return;
        }

        // 3 和 4 加载资讯/法规，其余加载课程
        if (sourceFlag != 3 && sourceFlag != 4) {
            // The argument order differs between the two calls: keyword comes before page for
            // courses, and page before keyword for info.
            mPresenter.loadCourses(sourceFlag, keyword, pageNum);
        } else {
            mPresenter.loadCourseInfo(sourceFlag, pageNum, keyword);
        }
    }

    @Override
    public void showCourses(List<CourseBean> courseList) {
        smSearch.finishLoadMore();
        smSearch.finishRefresh();
        if (courseList == null)
            return;

        // pageNum is read when the response arrives, not when the request was sent. Example: page
        // 1 returns 8 courses, courses is replaced and pageNum becomes 2. A load-more then appends
        // page 2 and sets pageNum to 3, and an empty page 3 leaves it at 3.
        if (pageNum == 1) {
            courses.clear();
        }

        courses.addAll(courseList);
        if (courseList.size() > 0) {
            pageNum++;
        }
        setupCourseAdapter();
    }

    @Override
    public void showInfoList(List<InfoBean> infoList) {
        smSearch.finishLoadMore();
        smSearch.finishRefresh();
        if (infoList == null)
            return;

        if (pageNum == 1) {
            infos.clear();
        }

        infos.addAll(infoList);
        if (infoList.size() > 0) {
            pageNum++;
        }

        // Only flags 3 and 4 pick an adapter. For any other value the items are stored in infos
        // but not displayed.
        if (sourceFlag == 3) {
            setupInfoAdapter();
        } else if (sourceFlag == 4) {
            setupRuleAdapter();
        }
    }

    @OnClick({R.id.tv_search3_cancel})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_search3_cancel)
            finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search3;
    }
}
