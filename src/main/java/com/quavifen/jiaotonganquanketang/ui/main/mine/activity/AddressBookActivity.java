/*
 * Shows the user's address book as a list with pull-to-refresh and adapter-driven load-more.
 * bindView wires up the list, an empty-state view and both listeners, then asks
 * AddressBookPresenter for the first load. The presenter reports back through onSuccess,
 * closeRefresh and closeLoadMore. mData is shared between the activity and the adapter, and a
 * refresh clears it before fetching again.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.bean.UserAddrBook;
import com.quavifen.jiaotonganquanketang.ui.main.mine.adapter.AddressBookAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.address_book.AddressBookPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.address_book.AddressBookView;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AddressBookActivity extends BaseActivity<AddressBookPresenter> implements AddressBookView {
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    AddressBookAdapter mAdapter;
    /**
     * Backing list handed to the adapter. onSuccess replaces this reference with the list the
     * presenter delivers, so after the first load it is no longer the list created here.
     */
    List<UserAddrBook> mData = new ArrayList<>();
    View mView;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void bindView() {
        toolbar.setLeftOnClickListener(v -> finish());
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        mAdapter = new AddressBookAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        // The empty view is inflated once and only its image and text are customised. The adapter
        // shows it whenever its data list has no items.
        mView = View.inflate(this, R.layout.empty_normal, null);
        mAdapter.setEmptyView(mView);
        ImageView img = mView.findViewById(R.id.img);
        TextView tv = mView.findViewById(R.id.tv);
        img.setBackground(getResources().getDrawable(R.drawable.ic_addressbook_empty));
        tv.setText("暂无内容");
        // The initial load uses the refresh path (true), the same flag the pull-to-refresh
        // listener passes.
        initData(true);
        // Load-more is turned off on SmartRefreshLayout so that paging is driven only by the
        // adapter listener set below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the list and redraws before the request, so stale rows vanish while the
                // refresh runs.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                initData(true);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 1000 ms before requesting the next batch; initData(false) marks it as a
                // load-more rather than a refresh.
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData(false);
                    }
                }, 1000);
            }
        }, mRecycler);
    }

    /**
     * Single entry point for loading. The flag is forwarded unchanged to the presenter, which
     * answers through the view callbacks below.
     */
    public void initData(boolean isRefreshLayout) {
        mPresenter.userAddrBook(isRefreshLayout);
    }

    @Override
    protected AddressBookPresenter createPresenter() {
        return new AddressBookPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_book;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Replaces the list rather than appending to it, so each call shows exactly the delivered
     * items: three entries in the result mean three rows.
     */
    @Override
    public void onSuccess(List<UserAddrBook> bean) {
        mData = bean;
        // A null result is not passed to the adapter.
        if (mData != null) {
            mAdapter.setNewData(mData);
        }
    }

    @Override
    public void closeRefresh(boolean isSuccess) {
        // Ends the pull-to-refresh animation with the request outcome. On success the list jumps
        // back to row 0 so the fresh first page is visible, and the adapter's load-more state is
        // reset either way. Nothing happens while refreshLayout is null.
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
        if (refreshLayout != null) {
            // Stops the load-more spinner. A failed load also calls loadMoreEnd, which tells the
            // adapter there is nothing more to fetch, so further scrolling does not trigger
            // another request.
            mAdapter.loadMoreComplete();
            if (!isSuccess) {
                mAdapter.loadMoreEnd();
            }
        }
    }
}
