/*
 * Shows the common-questions list in a pull-to-refresh RecyclerView. bindView sets up an empty
 * list and the adapter, then asks FaqPresenterImpl for the entries, and pulling down asks again.
 * The presenter answers through showFaqs, which refills faqList in place and notifies the adapter.
 * It may instead answer through showFaqEmpty, which only stops the refresh indicator and leaves
 * the items on screen as they were.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.FaqBean;
import com.quavifen.baselib.util.DynamicSetUpView;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.ComProAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.FaqContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.FaqPresenterImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题
 */

public class ComProActivity extends BaseActivity<FaqPresenterImpl> implements FaqContract.View2 {
    @BindView(R.id.sm_curr2)
    SmartRefreshLayout smarMy;
    @BindView(R.id.rec_curr2)
    RecyclerView recMy;

    private ComProAdapter adapter;
    /**
     * Created once in bindView and handed to the adapter; later updates clear and refill this same
     * list rather than replacing it.
     */
    private List<FaqBean> faqList;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_currency2;
    }

    @Override
    protected void bindView() {
        setCenTitleColor(R.color.color_black);
        setCenTitle("常见问题");
        DynamicSetUpView.DynamincMargins(1, recMy, 0, 0, 0, 0);
        smarMy.setBackgroundColor(getResources().getColor(R.color.white));
        // Load-more is turned off, so only onRefresh of the listener below is used.
        smarMy.setEnableLoadMore(false);
        recMy.setBackgroundColor(getResources().getColor(R.color.white));
        faqList = new ArrayList<>();
        // Runs before the first load so the RecyclerView has its adapter and layout manager while
        // the list is still empty.
        refreshList();
        smarMy.setBackgroundColor(getResources().getColor(R.color.color_F7F7F7));
        smarMy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshL) {
                mPresenter.loadFaqs();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshL) {

            }
        });

        mPresenter.loadFaqs();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void showFaqEmpty() {
        smarMy.finishRefresh();
        smarMy.finishLoadMore();
    }

    private void refreshList() {
        // Only the first call builds the layout manager and adapter, and every later call just
        // reports that the data changed.
        if (adapter == null) {
            recMy.setLayoutManager(new LinearLayoutManager(mContext));
            recMy.setHasFixedSize(true);
            recMy.setNestedScrollingEnabled(true);
            adapter = new ComProAdapter(faqList);
            recMy.setAdapter(adapter);
        } else adapter.notifyDataSetChanged();
    }

    @Override
    public void showFaqs(List<FaqBean> list) {
        smarMy.finishRefresh();
        smarMy.finishLoadMore();
        faqList.clear();
        // A null or empty result leaves faqList empty, which clears the list on screen.
        if (list != null && list.size() > 0) faqList.addAll(list);
        refreshList();
    }
}
