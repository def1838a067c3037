/*
 * Lists tasks for one state in a pull-to-refresh list with load-more, fetched page by page through
 * TaskListPresenter together with an optional keyword. loadData picks the page and calls the
 * presenter. The presenter replies through showTaskList, which resets or extends tasks and then
 * builds or refreshes the adapter. search swaps the keyword and reloads from the first page.
 * Tapping a row's child view opens one of two task screens depending on the task type.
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
import com.quavifen.baselib.bean.TaskBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.home.adapter.TaskAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.contract.TaskListContract;
import com.quavifen.jiaotonganquanketang.ui.task.presenter.TaskListPresenter;
import com.quavifen.jiaotonganquanketang.ui.task.task.RealTaskActivity;
import com.quavifen.jiaotonganquanketang.ui.task.task.RealTaskNewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class TaskTkFragment extends BaseFragment<TaskListPresenter> implements TaskListContract.TaskListView {
    @BindView(R.id.task_fragment_recyclerView)
    RecyclerView taskRecyclerView;
    @BindView(R.id.sm_Task_tk)
    SmartRefreshLayout smTaskTk;
    private TaskAdapter adapter;
    /**
     * State filter sent with every request, read from the arguments with a default of 0.
     */
    private int state;
    /**
     * Next page to request. It is reset to 1 by a refresh and advanced only after a non-empty
     * reply.
     */
    private int page = 1;
    /**
     * The adapter shares this list, so it is changed in place rather than reassigned.
     */
    private List<TaskBean> tasks = new ArrayList<>();
    /**
     * Empty until search is called. It is sent with every request, so load-more pages keep the
     * last keyword.
     */
    private String keyword = "";

    /**
     * Attaches the adapter on the first call, when it reads tasks as they are. Later calls only
     * notify it of changes.
     */
    private void initAdapter() {
        if (adapter == null) {
            taskRecyclerView.setHasFixedSize(true);
            taskRecyclerView.setNestedScrollingEnabled(false);
            taskRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            adapter = new TaskAdapter(R.layout.item_list_task, tasks);
            adapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty, null));
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // task type 2 opens the new task page with the tertiary id
                    if(tasks.get(position).getTaskType()==2){
                        bundle.putString("Title", tasks.get(position).getTitle());
                        bundle.putString("TaskId", tasks.get(position).getTertiaryId());
                        startActivity(RealTaskNewActivity.class, bundle);
                    }else {
                        // Any other task type sends the plain task id to RealTaskActivity.
                        bundle.putString("Title", tasks.get(position).getTitle());
                        bundle.putString("TaskId", tasks.get(position).getTaskId());
                        startActivity(RealTaskActivity.class, bundle);
                    }

                }
            });
            taskRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets no arguments, so no state is passed in.
     */
    public static Fragment newInstance() {
        Fragment result = new TaskTkFragment();
        return result;
    }

    public static Fragment newInstance(int state) {
        Fragment result = new TaskTkFragment();
        Bundle args = new Bundle();
        args.putInt("state", state);
        result.setArguments(args);
        return result;
    }

    /**
     * When refresh is false, page is reused; showTaskList has already moved it past the last
     * non-empty page. For example, after two non-empty replies a load-more asks for page 3. No
     * request is made while mPresenter is null.
     */
    private void loadData(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        if (mPresenter != null) {
            mPresenter.loadTaskList(page, state,keyword);
        }
    }

    @Override
    public void showTaskList(List<TaskBean> result) {
        // Both indicators stop before the null check, so a null reply still ends the spinner.
        smTaskTk.finishLoadMore();
        smTaskTk.finishRefresh();
        if (result == null) {
            return;
        }
        // Page 1 replaces the rows. For example, a refresh returning 4 tasks while 10 are shown
        // leaves 4 rows and sets page to 2.
        if (page == 1) {
            tasks.clear();
        }
        // An empty page leaves page unchanged, so the next load-more asks for it again.
        if (result.size() > 0) {
            tasks.addAll(result);
            page++;
        }
        initAdapter();
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        state = bundle.getInt("state", 0);
    }

    @Override
    protected void initView() {
        smTaskTk.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        // The first load starts at page 1, after the listeners are in place.
        loadData(true);
    }
    /**
     * Resets to page 1 so results for the new keyword replace those of the old one instead of
     * being appended.
     */
    public void search(String key) {
        keyword = key;
        loadData(true);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task;
    }
}
