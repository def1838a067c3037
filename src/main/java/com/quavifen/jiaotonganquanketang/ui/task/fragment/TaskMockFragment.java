/*
 * Lists a task's exams page by page and routes a row tap by the row's exam and answer state.
 * ExamPresenter fills examRecList through showExamRecords: it gets page 1 on each onResume and on
 * pull-to-refresh, and the current page on load-more. For rows that still need a paper, a tap asks
 * the presenter to create one, and showCreateExam then opens the exam screen with the new user
 * exam id.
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
import com.quavifen.baselib.bean.CreateExamBean;
import com.quavifen.baselib.bean.ExamRecBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.activity.MockEmptyActivity;
import com.quavifen.jiaotonganquanketang.ui.task.activity.MockResultActivity;
import com.quavifen.jiaotonganquanketang.ui.task.activity.TaskExamActivity;
import com.quavifen.jiaotonganquanketang.ui.task.adapter.TaskMockAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.contract.ExamCreateContract;
import com.quavifen.jiaotonganquanketang.ui.task.presenter.ExamPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class TaskMockFragment extends BaseFragment<ExamPresenter> implements ExamCreateContract.ExamCreateView {
    @BindView(R.id.sm_curr2)
    SmartRefreshLayout smRefresh;
    @BindView(R.id.rec_curr2)
    RecyclerView recStudy;
    private TaskMockAdapter adapter;
    private List<ExamRecBean> examRecList = new ArrayList<>();
    private String taskId;
    /**
     * Next page to request; starts at 1, is reset to 1 by onResume and by refresh, and advances
     * after each non-empty result.
     */
    private int page = 1;

    public static Fragment newInstance(String taskId) {
        Fragment fragment = new TaskMockFragment();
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
     * initView only registers the gestures; the first request comes from onResume, which runs
     * again each time the fragment resumes, for example after an exam screen it started is closed.
     */
    @Override
    protected void initView() {
        smRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadExamRecords(page, taskId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.loadExamRecords(page, taskId);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        mPresenter.loadExamRecords(1, taskId);
    }

    /**
     * The spinners stop before the null check, and a null list changes nothing. A page-1 result
     * replaces the rows, and a non-empty page is appended and advances page. So 8 rows on page 1
     * leave page at 2, and an empty load-more keeps it at 2.
     */
    @Override
    public void showExamRecords(List<ExamRecBean> list) {
        smRefresh.finishRefresh();
        smRefresh.finishLoadMore();
        if (list == null) {
            return;
        }
        if (page == 1) {
            examRecList.clear();
        }
        if (list.size() > 0) {
            page++;
            examRecList.addAll(list);
        }
        setupMockList();
    }

    /**
     * Creates and attaches the adapter on the first result only; later results just notify it,
     * because examRecList, the list passed to the adapter, is changed in place.
     */
    private void setupMockList() {
        if (adapter == null) {
            recStudy.setHasFixedSize(true);
            recStudy.setNestedScrollingEnabled(false);
            recStudy.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            adapter = new TaskMockAdapter(examRecList);
            adapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty, null));
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Both states are read from the tapped row in examRecList: examStatus 0
                    // ignores the tap, 1 goes on to check status, and any other value shows the
                    // finished paper.
                    int examStatus = examRecList.get(position).getExamStatus();
                    int status = examRecList.get(position).getStatus();
                    Bundle bundle = new Bundle();
                    if (examStatus == 0) {
                        //不处理
                    } else if (examStatus == 1) {
                        if (status == 1) {
                            //考试中
                            bundle.putString("id", examRecList.get(position).getUserExamId() + "");
                            startActivity(TaskExamActivity.class, bundle);
                        } else {
                            // Status 2 and 3 both open the answer review with isTaskExam true and
                            // examType 3; any other status creates a paper for the row's taskId
                            // and paperId instead of opening one.
                            if (status == 2 || status == 3) {
                                //去查看答卷
                                bundle.putString("id", examRecList.get(position).getUserExamId() + "");
                                bundle.putBoolean("isTaskExam", true);
                                bundle.putInt("examType", 3);
                                startActivity(MockResultActivity.class, bundle);
                            } else {
                                //自动创建模拟试卷
                                mPresenter.createExam(examRecList.get(position).getTaskId() + "", examRecList.get(position).getPaperId() + "");
                            }
                        }
                    } else {
                        //查看试卷
                        if (examRecList.get(position).getUserExamId() == 0) {
                            // With a user exam id of 0 there is no paper to open by id, so only
                            // the exam name is passed to MockEmptyActivity.
                            bundle.putString("examName", examRecList.get(position).getExamName());
                            startActivity(MockEmptyActivity.class, bundle);
                        } else {
                            bundle.putString("id", examRecList.get(position).getUserExamId() + "");
                            bundle.putBoolean("isTaskExam", true);
                            bundle.putInt("examType", 3);
                            startActivity(MockResultActivity.class, bundle);
                        }
                    }

                }
            });
            recStudy.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Callback for the createExam request made from a row tap; the id from the response is already
     * a string, unlike the numeric ids that the click handler converts.
     */
    @Override
    public void showCreateExam(CreateExamBean createExamBean) {
        Bundle bundle = new Bundle();
        bundle.putString("id", createExamBean.getUserExamId());
        startActivity(TaskExamActivity.class, bundle);
    }
}
