/*
 * Lists the user's orders page by page in a pull-to-refresh list and opens the invoice screen for
 * a tapped item. onResume and pull-to-refresh restart at page 1, and load-more asks for pageNum.
 * The presenter passes each page to showOrders, which replaces or extends orderList and refreshes
 * the adapter. pageNum only advances when a non-empty page arrives.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.User;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.MineOrderBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.MineOrderAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.OrderContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.OrderPresenterImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class MineOrderActivity extends BaseActivity<OrderPresenterImpl> implements OrderContract.OrderView {
    @BindView(R.id.view_curr2_top)
    View viewTop;
    @BindView(R.id.rec_curr2)
    RecyclerView recCUrr;
    private MineOrderAdapter adapter;
    @BindView(R.id.sm_curr2)
    SmartRefreshLayout smCurr;

    /**
     * Next page to request, counting from 1. For example, after page 1 returns 20 orders it
     * becomes 2, so load-more asks for page 2 with size 20.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Given to the adapter, so it is only cleared and appended, never reassigned.
     */
    private List<MineOrderBean> orderList = new ArrayList<>();

    private void setupRecyclerView() {
        // The layout manager, adapter, empty view and child-click listener are set up once, when
        // the first result arrives; later calls only notify the change.
        if (adapter == null) {
            recCUrr.setHasFixedSize(true);
            recCUrr.setNestedScrollingEnabled(false);
            recCUrr.setLayoutManager(new LinearLayoutManager(MineOrderActivity.this, LinearLayoutManager.VERTICAL, false));
            adapter = new MineOrderAdapter(orderList);

            View view = View.inflate(mContext, R.layout.layout_empty, null);
            TextView name = view.findViewById(R.id.tv_no_data_name);
            name.setText("暂无订单数据~");
            adapter.setEmptyView(view);
            recCUrr.setAdapter(adapter);
            adapter.setOnItemChildClickListener((adapter, view1, position) -> onOrderItemClick(adapter, view1, position));
        }
        adapter.notifyDataSetChanged();
    }

    private void onOrderItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Status 0 opens the apply form with the order id and type 0. Status 2 opens the issued
        // invoice with the invoice id and type 1. Any other status ignores the tap.
        switch (orderList.get(position).getInvoiceStatus()) {
            case 0: // 未开票
                bundle.putString("id", orderList.get(position).getOrderId() + "");
                bundle.putInt("type", 0);
                startActivity(ApplyInvoiceActivity.class, bundle);
                break;
            case 2://已开票
                bundle.putString("id", orderList.get(position).getInvoiceId() + "");
                bundle.putInt("type", 1);
                startActivity(ApplyInvoiceActivity.class, bundle);
                break;
        }
    }

    @Override
    public void showOrders(List<MineOrderBean> orders) {
        // Both indicators are stopped before the null check, so a null result still ends the
        // refresh or load-more spinner.
        smCurr.finishRefresh();
        smCurr.finishLoadMore();
        if (orders == null)
            return;
        // Page 1 means a fresh load, so old rows are dropped. An empty later page adds nothing and
        // leaves pageNum as it is, so the next load-more asks for that same page again.
        if (pageNum == 1)
            orderList.clear();

        if (null != orders && orders.size() > 0) {
            ++pageNum;
            orderList.addAll(orders);
        }
        setupRecyclerView();
    }

    @Override
    protected void bindView() {
        setTitle("我的订单");
        smCurr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                //加载更多
                mPresenter.loadOrders(pageNum, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // 刷新
                pageNum = 1;
                mPresenter.loadOrders(pageNum, pageSize);
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        mPresenter.loadOrders(pageNum, pageSize);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_currency2;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
    }
}
