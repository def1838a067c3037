/*
 * Shows a paged list of activities in a RecyclerView inside a SmartRefreshLayout. Each load goes
 * through the presenter's loadActList(page, type), and the presenter answers through showActList,
 * which fills the shared acts list and moves page forward. Pull-to-refresh and every onResume
 * reset page to 1 and reload; load-more asks for the current page. Tapping a row, or its enroll
 * button, opens ActDetailActivity with that row's activityId and companyId. The type read from the
 * extras picks the title and is passed on every load.
 */
package com.quavifen.jiaotonganquanketang.ui.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.ActBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.home.adapter.ActAdapter;
import com.quavifen.jiaotonganquanketang.ui.home.contract.ActListContract;
import com.quavifen.jiaotonganquanketang.ui.home.presenter.ActListPresenterImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 活动列表
 */
public class ActActivity extends BaseActivity<ActListPresenterImpl> implements ActListContract.ActListView {

    @BindView(R.id.rec_act)
    RecyclerView recAct;
    @BindView(R.id.sm_act)
    SmartRefreshLayout smAct;
    /**
     * Created on the first call to setupAdapter, so it stays null until the first result arrives.
     */
    private ActAdapter adapter;
    /**
     * Backing list shared by the adapter and both click handlers; showActList changes it in place,
     * so the adapter never needs a new list.
     */
    private List<ActBean> acts = new ArrayList<>();
    /**
     * Next page to request; it goes up only when a non-empty page arrives. Example: page 1 returns
     * 10 rows, so page becomes 2 and load-more asks for 2; if page 2 comes back empty, page stays
     * 2 and the next load-more asks for 2 again.
     */
    private int page = 1;
    private int type = 1;//1 活动   其他  活动记录

    /**
     * The first call builds the adapter over acts and attaches it; later calls skip that block and
     * only notify, because the adapter already points at the same list.
     */
    private void setupAdapter() {
        if (adapter == null) {
            recAct.setHasFixedSize(true);
            recAct.setNestedScrollingEnabled(false);
            recAct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new ActAdapter(acts);
            // Shown by the adapter while acts holds no rows, for example after a refresh that
            // returns nothing.
            adapter.setEmptyView(View.inflate(mContext, R.layout.layout_act_empty, null));
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes acts directly because the adapter was built on that
                    // same list; the child-click handler below builds the same two extras.
                    int id = acts.get(position).getActivityId();
                    int companyId = acts.get(position).getCompanyId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("activityId", id);
                    bundle.putInt("companyId", companyId);
                    startActivity(ActDetailActivity.class, bundle);
                }
            });
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        // Only the enroll button is handled; clicks on any other child id fall
                        // through and do nothing.
                        case R.id.tv_item_activity_enroll:
                            int id = acts.get(position).getActivityId();
                            int companyId = acts.get(position).getCompanyId();

                            Bundle bundle = new Bundle();
                            bundle.putInt("activityId", id);
                            bundle.putInt("companyId", companyId);

                            startActivity(ActDetailActivity.class, bundle);
                            break;
                    }
                }
            });
            recAct.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showActList(List<ActBean> results) {
        // Both indicators are stopped before the null check, so the spinner also ends when no data
        // comes back.
        smAct.finishLoadMore();
        smAct.finishRefresh();

        // A null result leaves the list, the page counter and the adapter as they were.
        if (results == null) return;
        // Page 1 means a refresh or a resume, so old rows are dropped first; an empty first page
        // therefore leaves the list empty and shows the empty view.
        if (page == 1) acts.clear();
        if (results.size() > 0) {
            page++;
            acts.addAll(results);
        }

        setupAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_act;
    }

    @Override
    protected void bindView() {

        // type is 1 unless the extras give another value; only type 1 gets the left button icon.
        if (type == 1) {
            setTitle("活动");
            setBtnLeft(R.mipmap.del_icon);
        }else{
            setTitle("活动记录");
        }

        smAct.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts over from page 1; the old rows are cleared when that
                // page comes back in showActList.
                page = 1;
                mPresenter.loadActList(page, type);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadActList(page, type);
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing "type" key falls back to 1, the plain activity list.
        type = extras.getInt("type", 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading page 1 on every resume brings changes made on the detail screen, such as a new
        // sign-up, back into the list.
        page = 1;
        mPresenter.loadActList(1, type);
    }
}
