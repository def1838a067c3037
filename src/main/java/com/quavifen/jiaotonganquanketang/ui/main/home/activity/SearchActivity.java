/*
 * A keyword search screen for courses. Before any search, a placeholder shows and the list is
 * hidden. Pressing the keyboard's search action stores the trimmed text in title, hides the
 * keyboard, swaps the placeholder for the list and asks SearchPresenter for the first page. The
 * presenter answers through onSuccess with the courses, then closeRefresh or closeLoadMore to end
 * the spinner or paging state. Pull-to-refresh and delayed load-more reuse the stored title, and
 * tapping a row opens CourseDetailActivity with that course's id.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.bean.CourseBean;
import com.quavifen.jiaotonganquanketang.ui.main.home.adapter.HomeCourcesAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.home.mvp.search.SearchPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.home.mvp.search.SearchView;
import com.quavifen.jiaotonganquanketang.util.KeyBoardUtils;
import com.quavifen.jiaotonganquanketang.util.statusBar.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchView {
    @BindView(R.id.ll_finish)
    LinearLayout llFinish;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.search)
    LinearLayout search;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    HomeCourcesAdapter mAdapter;
    /**
     * Starts as the list given to the adapter's constructor; onSuccess later replaces it with the
     * latest result list, and the adapter receives a copy of that.
     */
    List<CourseBean> mData = new ArrayList<>();
    /**
     * Captured only when the search action fires, so refresh and load-more repeat the last
     * submitted keyword, not what is currently typed.
     */
    String title;

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void bindView() {
        // ll_empty covers only the state before any search; the editor action hides it and shows
        // the refresh layout.
        ll_empty.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        StatusBarUtils.setPaddingSmart(getContext(), llTop);
        // These flags let content draw under the status bar; the padding added to llTop on the
        // line above keeps the top bar clear of it.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecycler.setHasFixedSize(true);
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setFocusableInTouchMode(false);
        mAdapter = new HomeCourcesAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        // This adapter-level empty view appears when a submitted search returns no courses,
        // separate from ll_empty.
        mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_normal, null));
        //刷新
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The adapter holds its own copy of mData, so clearing it leaves the shown list
                // in place until the refresh returns.
                mData.clear();
                // true asks for a fresh first page; the presenter ends the pull spinner through
                // closeRefresh.
                initData(true);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 1000 ms before requesting the next page with refresh set to false.
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData(false);
                    }
                }, 1000);
            }
        }, mRecycler);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle b = new Bundle();
                // position indexes the adapter's own list, which is what is on screen, rather than
                // mData.
                b.putString("courseId", mAdapter.getData().get(position).getCourseId());
                startActivity(CourseDetailActivity.class, b);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ll_empty.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    KeyBoardUtils.hideInputForce(SearchActivity.this);
                    // An empty box still triggers a search, with title as an empty string.
                    title = etSearch.getText().toString().trim();
                    mData.clear();
                    initData(true);
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.ll_finish, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_finish:
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * Sends the refresh flag and the stored title to the presenter; results come back through the
     * callbacks below.
     */
    public void initData(boolean refresh) {
        mPresenter.getCourseList(refresh,title);
    }

    @Override
    public void onSuccess(List<CourseBean> bean) {
        // A null result becomes an empty list, so mData is never null after this.
        mData = bean == null ? new ArrayList<CourseBean>() : bean;
        // A null or empty result is passed to the adapter as an empty list, so the empty view shows.
        mAdapter.setNewData(new ArrayList<>(mData));
    }

    @Override
    public void closeRefresh(boolean isFirst) {
        // Skips the work when the views are not bound.
        if (refreshLayout != null) {
            if (isFirst) {
                // On a first-page load the list jumps back to the top so new results start at the
                // first item.
                mRecycler.scrollToPosition(0);
            }
            refreshLayout.finishRefresh(isFirst);
            mAdapter.loadMoreComplete();//加载成功
        }
    }

    @Override
    public void closeLoadMore(boolean isMore) {
        if (refreshLayout != null) {
            mAdapter.loadMoreComplete();//加载成功
            // isMore false marks the end, so the adapter stops asking for more pages.
            if (!isMore) {
                mAdapter.loadMoreEnd();//加载数据完成
            }
        }
    }
}
