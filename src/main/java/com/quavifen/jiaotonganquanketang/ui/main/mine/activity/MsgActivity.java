/*
 * Shows one category of messages in a pull-to-refresh list, with the category code arriving as the
 * "type" extra. bindView sets the title from that code, wires up the list and its listeners, and
 * asks MsgPresenter for the first page. The presenter answers through onSuccess, closeRefresh and
 * closeLoadMore. Pull-to-refresh and the adapter's load-more both go through initData, which sends
 * the stored type along with a first-page flag.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.bean.MsgBean;
import com.quavifen.jiaotonganquanketang.constants.RefreshEvent;
import com.quavifen.jiaotonganquanketang.ui.main.mine.adapter.MsgAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.msg.MsgPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.msg.MsgView;
import com.quavifen.jiaotonganquanketang.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MsgActivity extends BaseActivity<MsgPresenter> implements MsgView {
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    MsgAdapter mAdapter;
    /**
     * Category code from the launching bundle, sent with every request and used to pick the title.
     */
    String type;
    List<MsgBean> mData = new ArrayList<>();

    @Override
    protected void getBundleExtras(Bundle extras) {
        type = extras.getString("type");
    }

    @Override
    protected void bindView() {
        toolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Codes "1", "2" and "3" each set a fixed title; any other code leaves the title the
        // layout gave the toolbar.
        if (type.equals("1")) {
            toolbar.setTitle("系统消息");
        } else if (type.equals("2")) {
            toolbar.setTitle("学习推送");
        } else if (type.equals("3")) {
            toolbar.setTitle("警告消息");
        }
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        mAdapter = new MsgAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        // The adapter shows this view whenever its list has no rows.
        mAdapter.setEmptyView(View.inflate(this, R.layout.empty_normal, null));
        initData(true);
        // The layout's own load-more is switched off, so paging runs only through the adapter's
        // load-more listener below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Points mData at a new empty list; the adapter keeps showing its current rows
                // until onSuccess hands it the new result.
                mData = new ArrayList<>();
                initData(true);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the next page one second after the adapter reaches the end, running on
                // the UI thread through the RecyclerView.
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
     * isFirst is true from setup and pull-to-refresh, and false from the delayed load-more
     * callback.
     */
    public void initData(boolean isFirst) {
        mPresenter.msgList(isFirst, type);
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    public void onSuccess(List<MsgBean> bean) {
        // Posts a RefreshEvent with code 2 on the default RxBus before the list is updated, for
        // any subscriber to react to.
        RxBus.getDefault().post(new RefreshEvent<>(2, null));
        mData = bean;
        // A null result leaves the adapter showing its current list.
        if (mData != null) {
            mAdapter.setNewData(mData);
        }
    }

    @Override
    public void closeRefresh(boolean success) {
        // Skips all UI work when the bound refresh layout is null.
        if (refreshLayout != null) {
            if (success) {
                // A successful refresh jumps the list back to its first row.
                mRecycler.scrollToPosition(0);
            }
            refreshLayout.finishRefresh(success);
            // Also clears any load-more state left from paging, so paging can start again after
            // the refresh.
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void closeLoadMore(boolean success) {
        if (refreshLayout != null) {
            mAdapter.loadMoreComplete();
            if (!success) {
                // A failed page marks the list as ended, so the adapter stops requesting more.
                mAdapter.loadMoreEnd();
            }
        }
    }
}
