/*
 * Shows a paged, pull-to-refresh list of activities filtered by the state passed to newInstance.
 * initView asks ActPresenter for page 1, and each page comes back through showActivities.
 * showActivities resets the list on page 1, appends non-empty pages and advances the page counter.
 * It then calls setupAdapter, which builds the adapter on first use and only notifies it
 * afterwards. Tapping a row or its enroll button opens ActDetailActivity with that row's activity
 * and company ids.
 */
package com.quavifen.jiaotonganquanketang.ui.task.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.baselib.bean.ActBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.home.activity.ActDetailActivity;
import com.quavifen.jiaotonganquanketang.ui.home.adapter.ActAdapter;
import com.quavifen.jiaotonganquanketang.ui.home.contract.ActivityListContract;
import com.quavifen.jiaotonganquanketang.ui.task.presenter.ActPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class TaskActFragment extends BaseFragment<ActPresenter> implements ActivityListContract.ActivityListView {

    @BindView(R.id.sm_act)
    SmartRefreshLayout smAct;
    @BindView(R.id.rec_act)
    RecyclerView recAct;
    /**
     * Next page to request; it starts at 1 and grows only when a response holds items, so
     * load-more after an empty page asks for the same page again.
     */
    private int page = 1;
    private List<ActBean> actList = new ArrayList<>();
    private ActAdapter adapter;
    /**
     * Read from the "state" argument in getBundleExtras, 0 when absent, and sent with every
     * request.
     */
    private int state;


    public static Fragment newInstance(int status) {
        Fragment fragment = new TaskActFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state", status);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * RecyclerView setup and the adapter run once, on the first response; later calls only notify.
     * Both click handlers index actList by position, so actList has to be changed in place rather
     * than replaced.
     */
    private void setupAdapter() {
        if (adapter == null) {
            recAct.setHasFixedSize(true);
            recAct.setNestedScrollingEnabled(false);
            recAct.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            adapter = new ActAdapter(actList);
            adapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty, null));
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    int activityId = actList.get(position).getActivityId();
                    int companyId = actList.get(position).getCompanyId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("activityId", activityId);
                    bundle.putInt("companyId", companyId);
                    startActivity(ActDetailActivity.class, bundle);
                }
            });
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        // Enroll opens the same detail screen with the same extras as a row tap.
                        case R.id.tv_item_activity_enroll:  // 报名
                            int activityId = actList.get(position).getActivityId();
                            int companyId = actList.get(position).getCompanyId();
                            Bundle bundle = new Bundle();
                            bundle.putInt("activityId", activityId);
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
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_act;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        state = extras.getInt("state", 0);
    }

    @Override
    protected void initView() {
        smAct.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the counter as advanced by the last non-empty response; e.g. after page 1
                // returns ten items, load-more asks for page 2.
                mPresenter.loadActivities(page, state);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes showActivities clear the old rows when the response
                // arrives, not now, so the list stays visible while refreshing.
                page = 1;
                mPresenter.loadActivities(page, state);
            }
        });
        page = 1;
        mPresenter.loadActivities(1, state);
    }


    @Override
    public void showActivities(List<ActBean> activityListBeans) {
        // Both indicators are stopped before the null check, so a null response still ends the
        // spinner.
        smAct.finishRefresh();
        smAct.finishLoadMore();
        if (activityListBeans == null) {
            return;
        }
        // page still equals the requested page here, because the counter is advanced only below; a
        // value of 1 therefore means a first load or a refresh.
        if (page == 1) {
            actList.clear();
        }
        if (activityListBeans.size() > 0) {
            page++;
            actList.addAll(activityListBeans);
        }
        setupAdapter();
    }
}
