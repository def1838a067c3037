/*
 * Shows the study course records for one task in a pull-to-refresh list, fetched page by page
 * through StudyPresenter using the task id from the fragment arguments. initView starts the first
 * load. The presenter answers through showStudyDetail, which keeps the latest detail, resets or
 * extends records, and then builds or refreshes the adapter. Tapping a child view of a row opens
 * CourseDetailsActivity with that detail and the row's course and task ids.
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
import com.quavifen.baselib.bean.StudyBean;
import com.quavifen.baselib.bean.StudyDetailBean;
import com.quavifen.baselib.bean.StudyRecordBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.activity.CourseDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.task.adapter.TaskStudyAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.contract.StudyContract;
import com.quavifen.jiaotonganquanketang.ui.task.presenter.StudyPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class TaskStudyFragment extends BaseFragment<StudyPresenter> implements StudyContract.StudyView {
    @BindView(R.id.rec_curr2)
    RecyclerView recStudy;
    @BindView(R.id.sm_curr2)
    SmartRefreshLayout smRefresh;
    private TaskStudyAdapter adapter;
    private String taskId;
    /**
     * Next page to request. Refresh resets it to 1, and it advances only after a non-empty course
     * list, so an empty reply asks for the same page again.
     */
    private int page = 1;
    /**
     * The adapter holds this same list, so it is changed in place and never replaced.
     */
    private List<StudyRecordBean> records = new ArrayList<>();
    /**
     * Latest detail from the presenter, passed whole to the course page on tap.
     */
    private StudyDetailBean studyDetail;

    /**
     * Creates and attaches the adapter on the first call and only notifies on later ones, so
     * records must already hold the new rows.
     */
    private void initAdapter() {
        if (adapter == null) {
            recStudy.setHasFixedSize(true);
            recStudy.setNestedScrollingEnabled(false);
            recStudy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            adapter = new TaskStudyAdapter(records);
            adapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty, null));
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("studyDetail", studyDetail);
                    // position indexes records directly because the adapter shows that same list.
                    // Prepending "" turns each id into a String for the bundle.
                    bundle.putString("id", "" + records.get(position).getCourseId());
                    bundle.putString("taskId", "" + records.get(position).getTaskId());
                    startActivity(CourseDetailsActivity.class, bundle);
                }
            });
            recStudy.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    public static Fragment newInstance(String taskId) {
        Fragment result = new TaskStudyFragment();
        Bundle args = new Bundle();
        args.putString("taskId", taskId);
        result.setArguments(args);
        return result;
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Falls back to an empty task id when the argument is absent.
        taskId = bundle.getString("taskId", "");
    }

    @Override
    protected void initView() {
        // With load-more off, only a pull-to-refresh and the first call below request data.
        smRefresh.setEnableLoadMore(false);
        smRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadStudyDetail(taskId, page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.loadStudyDetail(taskId, page);
            }
        });
        page = 1;
        mPresenter.loadStudyDetail(taskId, page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_default_rec;
    }

    @Override
    public void showStudyList(List<StudyBean> result) {

    }

    @Override
    public void showStudyDetail(StudyDetailBean result) {
        // Both indicators stop before any check, so a reply without a course list still ends the
        // spinner.
        smRefresh.finishRefresh();
        smRefresh.finishLoadMore();
        studyDetail = result;
        // A null course list leaves records and the list untouched, even though studyDetail has
        // already been replaced.
        if (result.getCourseList() == null) {
            return;
        }
        // Page 1 replaces the rows. For example, a refresh that returns 2 courses while 5 are
        // shown leaves 2 rows and sets page to 2.
        if (page == 1) {
            records.clear();
        }
        if (result.getCourseList().size() > 0) {
            page++;
            records.addAll(result.getCourseList());
        }
        initAdapter();
    }
}
