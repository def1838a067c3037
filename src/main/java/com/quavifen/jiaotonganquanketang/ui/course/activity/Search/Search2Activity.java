/*
 * Runs a live filter over courses as the user types and lists matching course names page by page,
 * with pull-to-refresh and load-more. The edit text's search callback sets keyword and requests
 * page 1. showFilteredCourses receives each page, replacing courses on page 1 and appending
 * otherwise, then creates or refreshes the adapter that highlights keyword. Pressing Enter or
 * tapping a row opens Search3Activity with sourceFlag and a query. requestedPage remembers which
 * page the pending response belongs to.
 */
package com.quavifen.jiaotonganquanketang.ui.course.activity.Search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.statusBar.StatusBarUtils;
import com.quavifen.baselib.widget.edittext.ClearEditText;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.adapter.Search2Adapter;
import com.quavifen.jiaotonganquanketang.ui.course.presenter.CourseListPresenter;
import com.quavifen.jiaotonganquanketang.ui.course.contract.CourseFilterContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程筛选页面
 */
public class Search2Activity extends BaseActivity<CourseListPresenter> implements CourseFilterContract.CourseFilterView, View.OnClickListener {


    @BindView(R.id.rec_search2)
    RecyclerView recSearch;
    @BindView(R.id.sm_search2)
    SmartRefreshLayout smSearch;
    @BindView(R.id.ed_search2_select)
    ClearEditText clearEditText;
    @BindView(R.id.lin_search2_top)
    LinearLayout linTop;


    // 通过 Bundle 传入的数据
    private int sourceFlag = 1;
    /**
     * An empty keyword means there is no search, and loadCourses then skips the request.
     */
    private String keyword = ""; // 查询数据

    /**
     * The next page to request. It advances only after a non-empty page arrives, so after an empty
     * page the next load-more asks for the same page again.
     */
    private int pageNum = 1; // 当前页数

    // Page of the latest request sent; results are applied as that page.
    private int requestedPage = 1;

    private List<CourseBean> courses = new ArrayList<>();
    private Search2Adapter adapter;


    @Override
    protected void bindView() {
        hideTitle();
        StatusBarUtils.setMargin(mContext, linTop);

        smSearch.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadCourses();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1. Load-more keeps pageNum as the last result already
                // advanced it.
                pageNum = 1;
                loadCourses();
            }
        });

        clearEditText.setSearchWay(new ClearEditText.SearchWay() {
            @Override
            public void matchItem(String text) {
                // Clearing the field empties the list at once without a request. Before any
                // results have been shown there is no adapter, and nothing is cleared.
                if (StringUtil.isNullOrEmpty(text)){
                    keyword = "";
                    if (adapter != null){
                        courses.clear();
                        adapter.notifyDataSetChanged();
                    }
                }else{
                    keyword = text;
                    pageNum = 1;
                    // Recorded before the request so that showFilteredCourses treats the answer as
                    // page 1 and replaces the old results.
                    requestedPage = pageNum;
                    mPresenter.loadFilteredCourses(sourceFlag, keyword, pageNum);
                }
            }
        });

        clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only Enter key events are handled here. The down event is consumed so that only
                // the matching up event opens Search3Activity, and a null event returns false.
                if ((event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode())){
                    if (event.getAction() != KeyEvent.ACTION_UP)
                        return true;
                    else{
                        Bundle bundle = new Bundle();
                        bundle.putInt("flag", sourceFlag);
                        // Sends the current filter keyword rather than the raw field text, so
                        // after clearing the field it is empty.
                        bundle.putString("str", keyword);
                        startActivity(Search3Activity.class, bundle);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void setupAdapter(){
        // The RecyclerView is configured once, on the first results. Later pages only update the
        // keyword highlighting and redraw the shared courses list.
        if (adapter == null){
            recSearch.setLayoutManager(new LinearLayoutManager(mContext));
            recSearch.setHasFixedSize(true);
            recSearch.setNestedScrollingEnabled(true);

            adapter = new Search2Adapter(courses);
            adapter.setKeyword(keyword);
            adapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.tv_item_search2){
                        Bundle bundle = new Bundle();
                        bundle.putInt("flag", sourceFlag);
                        // Opens the result page with the tapped course's name as the query.
                        bundle.putString("str", courses.get(position).getCourseName());
                        startActivity(Search3Activity.class, bundle);

                    }
                }
            });

            recSearch.setAdapter(adapter);
        }else{

            adapter.setKeyword(keyword);
            adapter.notifyDataSetChanged();
        }
    }

    private void loadCourses(){
        // Without a keyword the refresh and load-more spinners are stopped, so the layout does not
        // stay in a loading state.
        if (StringUtil.isNullOrEmpty(keyword)){
            smSearch.finishLoadMore();
            smSearch.finishRefresh();
            return;
        }

        requestedPage = pageNum;
        mPresenter.loadFilteredCourses(sourceFlag, keyword, pageNum);
    }

    @Override
    public void showFilteredCourses(List<CourseBean> courseList) {
        // The spinners are stopped first so they end even when the result is null and ignored.
        smSearch.finishLoadMore();
        smSearch.finishRefresh();
        if (courseList == null)
            return;

        // Example: a refresh sets pageNum and requestedPage to 1, and a response of 10 items
        // replaces courses and sets pageNum to 2. A load-more then requests page 2, and if it
        // returns nothing, courses is kept and pageNum stays 2.
        if (requestedPage == 1){
            courses.clear();
        }

        courses.addAll(courseList);
        if (courseList.size() > 0){
            pageNum = requestedPage + 1;
        }
        setupAdapter();
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        sourceFlag = extras.getInt("flag", 1);
    }

    @OnClick({R.id.tv_search2_cancel})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_search2_cancel)
            finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search2;
    }
}
