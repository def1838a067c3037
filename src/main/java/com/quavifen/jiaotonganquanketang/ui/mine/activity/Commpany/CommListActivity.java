/*
 * Shows the user's bound companies as a paged list with pull-to-refresh and load-more.
 * ComBindPresenterImpl.loadComBindList delivers each page to showComBindList, which keeps one
 * shared companies list and the next page number in pageNum. onResume, a refresh and onBindSuccess
 * all restart from page 1. Each row can switch to its company through bindCom or open a
 * confirmation that leads to DelCompanyActivity, while the title bar's add button and the empty
 * view open BindCompanyActivity.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Commpany;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.ComBindListBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.CommListAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ComBindContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.ComBindPresenterImpl;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.HtmlMessageDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：企业列表
 */
public class CommListActivity extends BaseActivity<ComBindPresenterImpl> implements
        ComBindContract.View2, View.OnClickListener {

    @BindView(R.id.rec_curr2) RecyclerView recCurr;
    @BindView(R.id.sm_curr2) SmartRefreshLayout smCurr;

    private CommListAdapter adapter;
    /**
     * The adapter holds this same list object, so it is changed in place and never reassigned.
     */
    private List<ComBindListBean> companies = new ArrayList<>();
    /**
     * The page the next load-more asks for; it starts at 1 and moves up only when a page brings
     * items.
     */
    private int pageNum = 1;

    /**
     * Builds the list view on the first call only; every call then ends with notifyDataSetChanged
     * to show the current companies.
     */
    private void initAdapter() {
        if(adapter == null) {
            recCurr.setHasFixedSize(true);
            recCurr.setNestedScrollingEnabled(false);
            recCurr.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new CommListAdapter(companies);
            // The empty view appears when companies has no items and offers a shortcut to
            // BindCompanyActivity.
            View empty = View.inflate(mContext, R.layout.layout_company_empty, null);
            adapter.setEmptyView(empty);
            TextView tvEmpty = empty.findViewById(R.id.tv_company_empty_add);
            tvEmpty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(BindCompanyActivity.class);
                }
            });
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes companies, the adapter's own list; the id passes through
                    // StringUtil.isFullDef before bindCom.
                    String id = StringUtil.isFullDef(companies.get(position).getCompanyId());
                    if(view.getId() == R.id.tv_item_com_list_cut) {
                        mPresenter.bindCom(id);
                    } else if(view.getId() == R.id.tv_item_com_list_remove) {
                        // The left button confirms unbinding and opens DelCompanyActivity with the
                        // row's company id under "id", taken without isFullDef; the right button
                        // only closes the dialog.
                        HtmlMessageDialog unBindDiag = new HtmlMessageDialog(mContext);
                        unBindDiag.setHtmlContent("确认解除绑定？");
                        unBindDiag.setLeftText("解除绑定");
                        unBindDiag.setRightText("取消");
                        unBindDiag.setListener(new HtmlMessageDialog.OnButtonClickListener() {
                            @Override
                            public void onLeft() {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", companies.get(position).getCompanyId());
                                startActivity(DelCompanyActivity.class, bundle);
                                unBindDiag.dismiss();
                            }

                            @Override
                            public void onRight() {
                                unBindDiag.dismiss();
                            }
                        });
                        unBindDiag.show();
                    }
                }
            });
            recCurr.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_currency2;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void bindView() {
        setTitle("企业列表");
        getTitleBar().setRightViewAndStr(R.mipmap.add_icon, "添加");
        // onLoadMore requests the page at the current pageNum. onRefresh resets to page 1 and
        // reloads.
        smCurr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadComBindList(pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                mPresenter.loadComBindList(pageNum);
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void showComBindList(List<ComBindListBean> data) {
        // finishRefresh and finishLoadMore run before the null check, so a null answer still
        // reaches them.
        smCurr.finishRefresh();
        smCurr.finishLoadMore();
        if(data == null) {
            return;
        }
        // On page 1 the old rows are dropped first, so a refresh replaces the list rather than
        // extending it.
        if(pageNum == 1) {
            companies.clear();
        }
        // An empty page leaves pageNum unchanged, so the next onLoadMore call asks for the same page
        // again.
        // Example: page 1 returns 10 items, pageNum becomes 2, and an empty page 2 keeps it at 2.
        if(data != null && data.size() > 0) {
            pageNum ++;
            companies.addAll(data);
        }
        // Runs even for an empty page, so an empty first page shows the empty view.
        initAdapter();
    }

    @Override
    @OnClick(R.id.rl_title_bar_right)
    public void onClick(View view) {
        if(view.getId() == R.id.rl_title_bar_right) {
            startActivity(BindCompanyActivity.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset so the list reloads from the first page each time the screen returns, for example
        // after BindCompanyActivity closes.
        pageNum = 1;
        mPresenter.loadComBindList(pageNum);
    }

    @Override
    public void onBindSuccess() {
        // Posts code 2 with no data, the same message BindCompanyActivity sends on destroy, then
        // reloads from page 1.
        RxBus.getDefault().post(new EventMessage<>(2, null));
        pageNum = 1;
        mPresenter.loadComBindList(pageNum);
    }
}
