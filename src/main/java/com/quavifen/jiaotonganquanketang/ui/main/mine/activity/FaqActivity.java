/*
 * Lists frequently asked questions with pull-to-refresh and adapter load-more, fetching them
 * through FaqPresenter. Tapping a question opens its detail page in WebActivity. Loading works the
 * same way as in AddressBookActivity: bindView triggers the first load, and the presenter answers
 * through onSuccess, closeRefresh and closeLoadMore.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.bean.FaqListBean;
import com.quavifen.jiaotonganquanketang.ui.main.mine.adapter.FaqAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.faq.FAQView;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.faq.FaqPresenter;
import com.quavifen.jiaotonganquanketang.ui.webview.WebActivity;
import com.quavifen.jiaotonganquanketang.util.Utils;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题
 */
public class FaqActivity extends BaseActivity<FaqPresenter> implements FAQView {
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    FaqAdapter mAdapter;
    List<FaqListBean> mData = new ArrayList<>();

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void bindView() {
        toolbar.setLeftOnClickListener(v -> finish());
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        mAdapter = new FaqAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        // Uses the default empty layout as it is, without setting its image or text.
        mAdapter.setEmptyView(View.inflate(this, R.layout.empty_normal, null));
        initData(true);
        // Paging comes only from the adapter listener below, because SmartRefreshLayout's own
        // load-more is turned off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Empties the shown list before fetching again, so old questions disappear during
                // the refresh.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                initData(true);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the next batch after a 1000 ms delay, with false marking it as a
                // load-more.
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
                // Builds the detail URL by appending the tapped question's id as the Id query
                // parameter and passes a fixed FAQ title. WebActivity reads both through these
                // extra keys.
                Intent intent = new Intent(FaqActivity.this, WebActivity.class);
                intent.putExtra("web_url", "http://www.course-portal.example/mapi/app/FaqDetail?Id=" + mAdapter.getData().get(position).getId());
                intent.putExtra("web_title","FAQ");
                startActivity(intent);

            }
        });
    }

    /**
     * The flag goes straight to FaqPresenter.getFaq: true for the first load and for
     * pull-to-refresh, false for load-more.
     */
    public void initData(boolean isRefreshLayout) {
        mPresenter.getFaq(isRefreshLayout);
    }

    @Override
    protected FaqPresenter createPresenter() {
        return new FaqPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faq;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onSuccess(List<FaqListBean> mList) {
        // Unlike the address book, an empty list is skipped as well as a null one, so the adapter
        // keeps whatever it currently shows when the presenter returns no items.
        mData = mList;
        if (!Utils.isNullOrEmpty(mData)) {
            mAdapter.setNewData(mData);
        }
    }

    @Override
    public void closeRefresh(boolean isSuccess) {
        // Stops the refresh animation with the outcome, scrolls to the top only on success, and
        // resets the adapter's load-more state. All of this is skipped while refreshLayout is
        // null.
        if (refreshLayout != null) {
            if (isSuccess) {
                mRecycler.scrollToPosition(0);
            }
            refreshLayout.finishRefresh(isSuccess);
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void closeLoadMore(boolean isSuccess) {
        // Ends the current load-more. On failure, loadMoreEnd also stops further automatic
        // load-more requests.
        if (refreshLayout != null) {
            mAdapter.loadMoreComplete();
            if (!isSuccess) {
                mAdapter.loadMoreEnd();
            }
        }
    }
}
