/*
 * Shows a filterable news list: a horizontal strip of categories above a two-column grid, plus a
 * search box that can replace the top bar. bindView asks the presenter for the categories and the
 * first page. After that, each filter change (a category tap, a pull-to-refresh or a search
 * action) clears the list and calls initData(true), which passes the current cateGoryId and
 * searchTitle to the presenter. Results come back through the InfoView callbacks:
 * onCategorySuccess fills the strip, onSuccess replaces the grid data, and closeRefresh or
 * closeLoadMore end the refresh and paging indicators.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.quavifen.jiaotonganquanketang.bean.NewsBean;
import com.quavifen.jiaotonganquanketang.bean.StudyCategoryBean;
import com.quavifen.jiaotonganquanketang.ui.main.home.adapter.InfoAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.home.mvp.news.InfoPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.home.mvp.news.InfoView;
import com.quavifen.jiaotonganquanketang.ui.main.laws.adapter.LawsAdapter;
import com.quavifen.jiaotonganquanketang.ui.webview.WebActivity;
import com.quavifen.jiaotonganquanketang.util.KeyBoardUtils;
import com.quavifen.jiaotonganquanketang.util.Utils;
import com.quavifen.jiaotonganquanketang.util.statusBar.StatusBarUtils;
import com.quavifen.jiaotonganquanketang.widget.MarginDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InfoActivity extends BaseActivity<InfoPresenter> implements InfoView {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rl_top)
    LinearLayout rlTop;
    @BindView(R.id.mCatgoryRecycler)
    RecyclerView mCatgoryRecycler;

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The grid adapter. mData is handed to it, and onSuccess later replaces mData with the list it
     * receives.
     */
    LawsAdapter mAdapter;

    /**
     * A single shared instance, so the refresh handler can cancel a pending load-more by removing
     * exactly this runnable.
     */
    private final Runnable loadMoreRunnable = new Runnable() {
        @Override
        public void run() {
            initData(false);
        }
    };
    /**
     * The current filters. Both start null and persist between requests, so every later page or
     * refresh reuses the last category and search text.
     */
    String cateGoryId, searchTitle;
    List<StudyCategoryBean> categoryBeans = new ArrayList<>();
    InfoAdapter mcateAdapter;
    List<NewsBean> mData = new ArrayList<>();

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void bindView() {
        StatusBarUtils.setPaddingSmart(getContext(), rlTop);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // Categories are requested before the strip's adapter is created. The answer arrives in
        // onCategorySuccess, which uses mcateAdapter.
        mPresenter.getCateGory();
        mCatgoryRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mCatgoryRecycler.setHasFixedSize(true);
        mCatgoryRecycler.setNestedScrollingEnabled(false);
        mCatgoryRecycler.setFocusableInTouchMode(false);
        mCatgoryRecycler.addItemDecoration(new MarginDecoration(getContext(), 15));
        mcateAdapter = new InfoAdapter(categoryBeans);
        mCatgoryRecycler.setAdapter(mcateAdapter);
        mcateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped chip, stores its category id as the filter, and empties the
                // grid before requesting page one, so old items do not show while the new category
                // loads.
                mcateAdapter.setDefSelect(position);
                cateGoryId = mcateAdapter.getData().get(position).getCategoryId();
                mData.clear();
                mAdapter.notifyDataSetChanged();
                initData(true);
            }
        });

        initData(true);
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mRecycler.setLayoutManager(manager);
        mRecycler.setHasFixedSize(true);
        mRecycler.addItemDecoration(new MarginDecoration(getContext(), 10));
        mAdapter = new LawsAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_normal, null));
        // The refresh layout's own load-more is turned off. Paging is driven only by the adapter's
        // listener set below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Cancels a load-more still waiting out its delay, so a stale page request cannot
                // follow the fresh first-page request.
                mRecycler.removeCallbacks(loadMoreRunnable);
                mData.clear();
                mAdapter.notifyDataSetChanged();
                initData(true);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 1000 ms before asking for the next page. initData(false) tells the
                // presenter that this request is not a refresh.
                mRecycler.postDelayed(loadMoreRunnable, 1000);
            }
        }, mRecycler);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(InfoActivity.this, WebActivity.class);
                // Opens the detail page in the web view, with the tapped item's news id appended
                // as a query value.
                intent.putExtra("web_url", "http://www.app-host.example/mapi/app/NewsDetail?NewsId=" + mAdapter.getData().get(position).getNewsId());
                intent.putExtra("web_title", "信息");
                startActivity(intent);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. Returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtils.hideInputForce(InfoActivity.this);   //隐藏软键盘
                    // The text is trimmed, so input made only of spaces becomes an empty search
                    // title.
                    searchTitle = etSearch.getText().toString().trim();
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                    initData(true);
                    return true;
                }
                return false;
            }
        });
    }

    public void initData(boolean isRefesh) {
        mPresenter.getNewsList(isRefesh, cateGoryId, searchTitle);
    }

    @Override
    protected InfoPresenter createPresenter() {
        return new InfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_back, R.id.ll_search, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // Showing the search bar hides the normal top bar. Cancel swaps the two back but
            // leaves searchTitle unchanged, so later refreshes keep filtering by the last search.
            case R.id.ll_search:
                llTop1.setVisibility(View.GONE);
                llTop.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancel:
                llTop1.setVisibility(View.VISIBLE);
                llTop.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onCategorySuccess(List<StudyCategoryBean> categoryBean) {
        categoryBeans.clear();
        if (!Utils.isNullOrEmpty(categoryBean)) {
            // An entry with an empty id is put in front of the server's categories, and index 0 is
            // selected. Tapping that entry sets cateGoryId to the empty id.
            categoryBeans.add(new StudyCategoryBean("", "全部"));
            categoryBeans.addAll(categoryBean);
            mcateAdapter.setNewData(categoryBeans);
            mcateAdapter.setDefSelect(0);
        } else {
            // With no categories, the strip is hidden and cateGoryId keeps whatever value it had.
            mCatgoryRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(List<NewsBean> bean) {
        // A null result never reaches setNewData, so the adapter keeps showing the list it already
        // holds. An empty one clears it.
        if (bean != null) {
            mData = bean;
            mAdapter.setNewData(mData);
        }
    }

    @Override
    public void closeRefresh(boolean success) {
        if (refreshLayout != null) {
            if (success) {
                // Only a successful refresh jumps back to the top. In either case, any load-more
                // indicator is closed as well.
                mRecycler.scrollToPosition(0);
            }
            refreshLayout.finishRefresh(success);
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void closeLoadMore(boolean success) {
        // Nothing happens when refreshLayout is null. A failed page marks the list as ended, which
        // stops further load-more requests.
        if (refreshLayout != null) {
            mAdapter.loadMoreComplete();
            if (!success) {
                mAdapter.loadMoreEnd();
            }
        }
    }
}
