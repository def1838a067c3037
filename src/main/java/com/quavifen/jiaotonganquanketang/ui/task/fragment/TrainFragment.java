/*
 * Shows a paged, pull-to-refresh list of training records and opens a detail screen when one is
 * tapped. The train type and task id come from the fragment arguments. initView requests page 1,
 * and the refresh layout asks the presenter for page 1 on refresh or for pageIndex on load-more.
 * Results come back through showTrainList, which merges them into trainList, advances pageIndex
 * and builds or refreshes the adapter.
 */
package com.quavifen.jiaotonganquanketang.ui.task.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.baselib.bean.StudyDetailBean;
import com.quavifen.baselib.bean.TrainRegBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.adapter.TaskTrainRegAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.contract.TrainContract;
import com.quavifen.jiaotonganquanketang.ui.task.presenter.TrainRegPresenter;
import com.quavifen.jiaotonganquanketang.ui.task.task.TrainDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训界面
 */
public class TrainFragment extends BaseFragment<TrainRegPresenter> implements TrainContract.TrainView {
    @BindView(R.id.rec_curr2)
    RecyclerView recCurr;
    @BindView(R.id.sm_curr2)
    SmartRefreshLayout smCurr;
    @BindView(R.id.view_curr2_top)
    View viewTop;
    private TaskTrainRegAdapter taskAdapter;
    private List<TrainRegBean> trainList = new ArrayList<>();
    /**
     * The next page to request; it starts at 1 and only advances when a page returns items.
     */
    private int pageIndex = 1;
    /**
     * Defaults to 3 when the "type" argument is missing.
     */
    private int trainType = 3;
    private String taskId = "";

    @Override
    protected void createPresenter() {
        // Registers this fragment as the view that receives showTrainList.
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        trainType = extras.getInt("type", 3);
        taskId = extras.getString("taskId", "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_currency2;
    }

    @Override
    protected void initView() {
        viewTop.setVisibility(View.GONE);
        smCurr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sends pageIndex as it stands, which already points past the last
                // non-empty page.
                mPresenter.loadTrainList(trainType, pageIndex, taskId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so that showTrainList treats the reply as page 1 and
                // clears the old items.
                pageIndex = 1;
                mPresenter.loadTrainList(trainType, pageIndex, taskId);
            }
        });
        // getDimension returns pixels as a float; the cast truncates it before it becomes the
        // list's top padding.
        int dp13 = (int) getResources().getDimension(R.dimen.dp_13);
        recCurr.setPadding(0, dp13, 0, 0);
        pageIndex = 1;
        mPresenter.loadTrainList(trainType, 1, taskId);
    }

    private void refreshList() {
        // The RecyclerView is set up once, on the first result; later results only notify the
        // adapter.
        if (taskAdapter == null) {
            recCurr.setHasFixedSize(true);
            recCurr.setNestedScrollingEnabled(false);
            recCurr.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            taskAdapter = new TaskTrainRegAdapter(trainList);
            taskAdapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty, null));
            taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // Both ids are turned into strings with "" + and passed to the detail screen
                    // under the TaskId and TrainId keys.
                    bundle.putString("TaskId", "" + trainList.get(position).getTaskId());
                    bundle.putString("TrainId", "" + trainList.get(position).getRelateId());
                    startActivity(TrainDetailActivity.class, bundle);
                }
            });
            recCurr.setAdapter(taskAdapter);
        } else {
            taskAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 请求培训列表成功
     */
    @Override
    public void showTrainList(List<TrainRegBean> trainBeans) {
        // Both indicators are stopped first, so a null reply still ends the spinner.
        smCurr.finishLoadMore();
        smCurr.finishRefresh();
        if (trainBeans == null) return;
        // Example: page 1 returns 10 items, so the list is cleared, holds 10 items and pageIndex
        // becomes 2. Load-more then returns 10, giving 20 items and pageIndex 3. An empty page
        // adds nothing and keeps pageIndex at 3, so the next load-more asks for page 3 again. An
        // empty page 1 clears the list, and the adapter shows layout_empty.
        if (pageIndex == 1) trainList.clear();
        if (trainBeans.size() > 0) {
            trainList.addAll(trainBeans);
            pageIndex += 1;
        }
        refreshList();
    }

    @Override
    public void showTrainDetail(StudyDetailBean bean) {

    }

    /**
     * The keys "type" and "taskId" must match the ones read in getBundleExtras.
     */
    public static Fragment newInstance(int trainType, String taskId) {
        Fragment fragment = new TrainFragment();
        Bundle args = new Bundle();
        args.putInt("type", trainType);
        args.putString("taskId", taskId);
        fragment.setArguments(args);
        return fragment;
    }

}
