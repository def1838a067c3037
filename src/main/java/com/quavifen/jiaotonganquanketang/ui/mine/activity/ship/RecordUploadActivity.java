/*
 * Shows a paged list of uploaded records with pull-to-refresh and load-more. A tap on a record
 * opens its detail, and the submit button opens the create screen. bindView sets up the listeners
 * and asks the presenter for page 1. The presenter answers through showRecords or onLoadComplete,
 * and both stop the refresh spinners. The records list and pageNum are shared state: refreshData
 * resets the page, and showRecords clears the list, appends to it and advances the page. A
 * RESULT_OK from the create screen triggers a fresh page-1 load.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.RecordsUploadBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.RecordUploadAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.RecordsListContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.RecordsPresenterImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RecordUploadActivity extends BaseActivity<RecordsPresenterImpl> implements RecordsListContract.View2 {
    private static final int REQUEST_CODE = 111;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.rv)
    RecyclerView rv;


    /**
     * Backing list handed to the adapter by reference, so it is changed in place and then notified
     * rather than replaced.
     */
    private List<RecordsUploadBean> records;
    private RecordUploadAdapter adapter;

    /**
     * Next page to request; starts at 1 and advances only when a page comes back non-empty.
     */
    private int pageNum = 1;

    /**
     * Builds the layout manager, adapter and empty view on the first result only; later calls just
     * notify, so the adapter redraws from the shared records list.
     */
    private void setupRecyclerView() {
        if (adapter == null) {
            rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rv.setHasFixedSize(true);
            rv.setNestedScrollingEnabled(true);
            adapter = new RecordUploadAdapter(records);
            View emptyView = View.inflate(this, R.layout.layout_empty_ship, null);
            adapter.setEmptyView(emptyView);
            rv.setAdapter(adapter);
            adapter.setOnItemClickListener(this::onItemClick);
        }
        adapter.notifyDataSetChanged();
    }


    private void refreshData() {
        pageNum = 1;
        // Always requests page 1 with an empty second argument, matching the reset of pageNum
        // above.
        mPresenter.loadRecordsPage(1, "");
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the activity's adapter data rather than the lambda parameter; the
        // detail screen gets the file id under "ParentId" and the name under "title".
        RecordsUploadBean item = (RecordsUploadBean) this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putLong("ParentId", item.getFileId());
        bundle.putString("title", item.getName());
        startActivity(RecordDetailActivity.class, bundle);
    }

    @Override
    public void showRecords(List<RecordsUploadBean> list) {
        sl.finishRefresh();
        sl.finishLoadMore();
        // Page 1 replaces the list and later pages append. Example: the first load returns 10
        // items, pageNum goes from 1 to 2, and the next load-more asks for page 2; an empty page
        // leaves pageNum alone, so the same page is asked for again next time.
        if (pageNum == 1) records.clear();
        if (list != null && list.size() > 0) {
            pageNum++;
            records.addAll(list);
        }
        setupRecyclerView();
    }

    @Override
    public void onLoadComplete() {
        sl.finishRefresh();
        sl.finishLoadMore();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_upload;
    }

    @Override
    protected void bindView() {
        setCenTitleColor(R.color.color_black);
        setCenTitle("记录上传");

        records = new ArrayList<>();
        sl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the current pageNum, which already points past the last non-empty page.
                mPresenter.loadRecordsPage(pageNum, "");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        refreshData();
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the create screen reloads; a cancel leaves the list as it
        // is.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            refreshData();
        }
    }

    @OnClick({R.id.sbt_submit})
    public void onClick(View v) {
        if (v.getId() == R.id.sbt_submit) {
            startActivityForResult(RecordCreateActivity.class, REQUEST_CODE);
        }
    }

}
