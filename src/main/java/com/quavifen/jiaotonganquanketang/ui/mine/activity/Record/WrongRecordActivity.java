/*
 * Shows the user's wrong-question records in a pull-to-refresh, paged list and opens a row's
 * questions on tap. bindView requests page 1. The presenter answers through showWrongRecords or
 * onWrongRecordsEmpty; both stop the refresh indicators and update the shared records list
 * according to page. Refresh resets page to 1 and load-more requests the current page.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Record;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.WrongRecordBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.WrongRecordAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.WrongRecordContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.WrongRecordPresenter;
import com.quavifen.jiaotonganquanketang.ui.task.activity.ExerciseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的错题
 */
public class WrongRecordActivity extends BaseActivity<WrongRecordPresenter> implements WrongRecordContract.View2 {

    @BindView(R.id.rec_manger)
    RecyclerView recManger;
    @BindView(R.id.sm_manger)
    SmartRefreshLayout smManger;

    private WrongRecordAdapter adapter;
    /**
     * The adapter is built over this very list, so changes here show after notifyDataSetChanged.
     * The list must be changed in place, not reassigned.
     */
    private List<WrongRecordBean> records = new ArrayList<>();
    /**
     * Next page to request. It goes up only after a non-empty page arrives.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wrong_record;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    //设置适配器
    private void setupAdapter() {
        // The adapter and its listeners are created once; later calls only refresh the display.
        if (adapter == null) {
            recManger.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new WrongRecordAdapter(records);
            adapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
            // position indexes records directly, which holds because the adapter was built over
            // the same list.
            adapter.setOnItemClickListener((quickAdapter, view, position) -> openWrongQuestions(position));
            recManger.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    // The row's wrong questions, practised again in ExerciseActivity's wrong-question mode.
    private void openWrongQuestions(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("exerciseId", "" + records.get(position).getExerciseId());
        bundle.putInt("examType", 1);
        startActivity(ExerciseActivity.class, bundle);
    }

    @Override
    public void showWrongRecords(List<WrongRecordBean> datas) {
        // Both indicators are stopped whichever gesture started the request, including when datas
        // is null.
        smManger.finishRefresh();
        smManger.finishLoadMore();
        // A null reply leaves the list and page unchanged.
        if (datas == null) return;
        // The first page replaces the list and later pages append to it.
        if (page == 1) {
            records.clear();
        }
        // Example: page 1 returns 10 rows, page becomes 2, and load-more asks for 2. If page 2
        // comes back empty, page stays 2 and the list keeps its 10 rows.
        if (datas.size() > 0) {
            page++;
            records.addAll(datas);
        }
        setupAdapter();
    }

    @Override
    public void onWrongRecordsEmpty() {
        smManger.finishRefresh();
        smManger.finishLoadMore();
        // An empty first page clears the list so the empty view appears. An empty later page
        // leaves the loaded rows in place.
        if (page == 1) {
            records.clear();
        }
        setupAdapter();
    }

    @Override
    protected void bindView() {
        setTitle("我的错题");
        smManger.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadWrongRecords(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before the call makes the next reply replace the list instead of
                // appending to it.
                page = 1;
                mPresenter.loadWrongRecords(page);
            }
        });
        page = 1;
        mPresenter.loadWrongRecords(page);
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

}
