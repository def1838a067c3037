/*
 * Lists a task's questionnaires page by page and opens a questionnaire's detail screen on tap.
 * TaskQuestionPresenter delivers each page through showTaskQuestions; onResume and pull-to-refresh
 * ask for page 1, and load-more asks for the current page.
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
import com.quavifen.baselib.bean.TaskQuesBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.activity.QuesDetailActivity;
import com.quavifen.jiaotonganquanketang.ui.task.adapter.TaskQuesAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.contract.TaskQuestionContract;
import com.quavifen.jiaotonganquanketang.ui.task.presenter.TaskQuestionPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class TaskQuestionFragment extends BaseFragment<TaskQuestionPresenter> implements TaskQuestionContract.TaskQuestionView {
    @BindView(R.id.sm_curr2)
    SmartRefreshLayout smRefresh;
    @BindView(R.id.rec_curr2)
    RecyclerView recCurr;
    private TaskQuesAdapter adapter;
    /**
     * Next page to request; reset to 1 by onResume and by refresh, and advanced only by a
     * non-empty result.
     */
    private int page = 1;
    private String taskId;
    private List<TaskQuesBean> questionList = new ArrayList<>();

    public static Fragment newInstance(String taskId) {
        Fragment fragment = new TaskQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_default_rec;
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        taskId = bundle.getString("taskId", "");
    }

    /**
     * No load happens here; onResume makes the first request and repeats it whenever the fragment
     * resumes, so the list is reloaded from page 1 each time.
     */
    @Override
    protected void initView() {
        smRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                mPresenter.loadTaskQuestions(page, taskId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//刷新
                page = 1;
                mPresenter.loadTaskQuestions(page, taskId);
            }
        });
    }

    /**
     * The spinners stop before the null check, and null leaves rows and page as they are. On page
     * 1 the old rows are cleared; a non-empty list is appended and page advances. For example, 10
     * rows on a refresh give 10 rows and page 2, and an empty load-more keeps both.
     */
    @Override
    public void showTaskQuestions(List<TaskQuesBean> list) {
        smRefresh.finishRefresh();
        smRefresh.finishLoadMore();
        if (list == null) {
            return;
        }
        if (page == 1) {
            questionList.clear();
        }
        if (list.size() > 0) {
            page++;
            questionList.addAll(list);
        }
        setupQuestionAdapter();
    }

    /**
     * Builds the adapter on questionList the first time and notifies it on every call, including
     * right after creating it.
     */
    private void setupQuestionAdapter() {
        if (adapter == null) {
            recCurr.setHasFixedSize(true);
            recCurr.setNestedScrollingEnabled(false);
            recCurr.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            adapter = new TaskQuesAdapter(questionList);
            adapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty, null));

            recCurr.setAdapter(adapter);
            adapter.setOnItemChildClickListener((adapter, view, position) -> onQuestionItemClick(adapter, view, position));
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * The tapped row's ids are sent as strings made by appending an empty string, together with
     * its pass flag; the row's own taskId is used, not the fragment's.
     */
    private void onQuestionItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("quesId", questionList.get(position).getQuestionnaireId() + "");
        bundle.putString("taskId", questionList.get(position).getTaskId() + "");
        bundle.putBoolean("isPass", questionList.get(position).getIsPass());
        startActivity(QuesDetailActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        mPresenter.loadTaskQuestions(page, taskId);
    }
}
