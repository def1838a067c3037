/*
 * Lists a task's practice records page by page in a pull-to-refresh list. Refresh and load-more
 * gestures both go through loadData, which asks TaskRecordPresenter for the current page of
 * taskId. The presenter answers through the RecordView callbacks, which stop the spinners, merge
 * the page into the matching list, and build or refresh that list's adapter on recCurr. All three
 * record kinds share the one page counter and the one RecyclerView. Tapping a button inside a
 * practice row opens an exercise or mock exam screen for that row.
 */
package com.quavifen.jiaotonganquanketang.ui.task.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.baselib.bean.ExamRecBean;
import com.quavifen.baselib.bean.PracticeBean;
import com.quavifen.baselib.bean.StudyBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.adapter.PracticeAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.ExamRecAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.FaceeActivity;
import com.quavifen.jiaotonganquanketang.ui.task.activity.ExerciseActivity;
import com.quavifen.jiaotonganquanketang.ui.task.activity.MockExamActivity;
import com.quavifen.jiaotonganquanketang.ui.task.adapter.StudyAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.contract.RecordContract;
import com.quavifen.jiaotonganquanketang.ui.task.presenter.TaskRecordPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TaskFFragment extends BaseFragment<TaskRecordPresenter> implements RecordContract.RecordView {
    @BindView(R.id.rec_curr2)
    RecyclerView recCurr;
    @BindView(R.id.view_curr2_top)
    View viewTop;
    @BindView(R.id.sm_curr2)
    SmartRefreshLayout smCurr;

    private StudyAdapter studyAdapter;
    private ExamRecAdapter examRecAdapter;
    private PracticeAdapter practiceAdapter;

    /**
     * Each list is the data given to its adapter; the callbacks clear it and append to it in
     * place, then notify the adapter.
     */
    private List<StudyBean> studyList = new ArrayList<>();
    private List<ExamRecBean> examRecList = new ArrayList<>();
    private List<PracticeBean> practiceList = new ArrayList<>();
    /**
     * Next page to request, starting at 1; a non-empty result moves it forward by one and a
     * refresh puts it back to 1.
     */
    private int page =1;
    private String taskId;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_currency2;
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Falls back to an empty string when no taskId was put into the arguments.
        taskId = bundle.getString("taskId", "");
    }

    @Override
    protected void initView() {
        viewTop.setVisibility(View.GONE);
        smCurr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        // The first load runs as a refresh, so page 1 is requested as soon as the view is set up.
        loadData(true);
    }

    public static Fragment newInstance(String taskId) {
        Fragment fragment = new TaskFFragment();
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Only a refresh resets the counter; load more reuses the current page, which the last
     * non-empty result already advanced. For example, after pages 1 and 2 arrive with rows, page
     * is 3 and load more asks for page 3.
     */
    private void loadData(boolean isRefresh) {
        if(isRefresh){
            page = 1;
        }
        mPresenter.loadPracticeRecords(page,taskId);
    }

    /**
     * The RecyclerView is configured only the first time practice data arrives; every call, the
     * first included, then notifies the adapter that practiceList changed.
     */
    private void setupPracticeView() {
        if (practiceAdapter == null) {
            recCurr.setHasFixedSize(true);
            recCurr.setNestedScrollingEnabled(false);
            recCurr.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            practiceAdapter = new PracticeAdapter(practiceList);
            practiceAdapter.setEmptyView(View.inflate(getContext(),R.layout.layout_empty,null));
            recCurr.setAdapter(practiceAdapter);
            practiceAdapter.setOnItemChildClickListener((adapter, view, position) -> onPracticeItemClick(adapter, view, position));
        }

        practiceAdapter.notifyDataSetChanged();
    }

    /**
     * position indexes practiceList directly, and the exerciseId is turned into a string by
     * appending an empty string.
     */
    private void onPracticeItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        String exerciseId = practiceList.get(position).getExerciseId() + "";
        // The item_order, item_random and item_recitation buttons all send examType 0 and differ
        // only in random and modelType, which take the same value: 0, 1 or 2 respectively.
        if (view.getId() == R.id.item_order) {
            bundle.putInt("examType", 0);
            bundle.putInt("random", 0);
            bundle.putInt("modelType", 0);
            bundle.putString("exerciseId", exerciseId);
            startActivity(ExerciseActivity.class, bundle);
        } else if (view.getId() == R.id.item_random) {
            bundle.putInt("examType", 0);
            bundle.putInt("random", 1);
            bundle.putInt("modelType", 1);
            bundle.putString("exerciseId", exerciseId);
            startActivity(ExerciseActivity.class, bundle);
        } else if (view.getId() == R.id.item_recitation) {
            bundle.putInt("examType", 0);
            bundle.putInt("random", 2);
            bundle.putInt("modelType", 2);
            bundle.putString("exerciseId", exerciseId);
            startActivity(ExerciseActivity.class, bundle);
        } else if (view.getId() == R.id.item_simulation) {
            bundle.putString("exerciseId", exerciseId);
            startActivity(MockExamActivity.class, bundle);
        }
    }

    /**
     * On first use the adapter is created and attached without a separate notify; later calls only
     * notify it.
     */
    private void setupStudyView(){
        if (studyAdapter == null) {
            recCurr.setHasFixedSize(true);
            recCurr.setNestedScrollingEnabled(false);
            recCurr.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            studyAdapter = new StudyAdapter(studyList);
            studyAdapter.setEmptyView(View.inflate(getContext(),R.layout.layout_default_data_empty,null));
            studyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
            recCurr.setAdapter(studyAdapter);
        }else{
            studyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same first-use set-up for exam records; a tap on any child view of any row opens
     * FaceeActivity, whatever the position.
     */
    private void setupExamRecView(){
        if (examRecAdapter == null) {
            recCurr.setHasFixedSize(true);
            recCurr.setNestedScrollingEnabled(false);
            recCurr.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            examRecAdapter = new ExamRecAdapter(examRecList);
            examRecAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent =new Intent(getContext(), FaceeActivity.class);
                    TaskFFragment.this.startActivity(intent);
                }
            });
            examRecAdapter.setEmptyView(View.inflate(getContext(),R.layout.layout_empty,null));
            recCurr.setAdapter(examRecAdapter);
        }
        examRecAdapter.notifyDataSetChanged();
    }

    /**
     * All three callbacks follow this shape. The spinners stop before any check, so they stop even
     * on null, and a null list leaves data and page untouched. On page 1 the old rows are dropped;
     * a non-empty list is appended and page advances. Example: a refresh returning 10 rows gives a
     * list of 10 and page 2; a load-more returning 0 rows leaves both as they are.
     */
    @Override
    public void showStudyRecords(List<StudyBean> list) {
        smCurr.finishLoadMore();
        smCurr.finishRefresh();
        if(list==null){
            return;
        }
        if(page==1){
            studyList.clear();
        }
        if(list.size()>0){
            studyList.addAll(list);
            page++;
        }
        // Set-up runs even for an empty page, so the empty layout can appear after the first
        // response.
        setupStudyView();
    }

    @Override
    public void showPracticeRecords(List<PracticeBean> list) {
        smCurr.finishLoadMore();
        smCurr.finishRefresh();
        if (list == null) {
            return;
        }
        if (page == 1) {
            practiceList.clear();
        }
        if (list.size() > 0) {
            practiceList.addAll(list);
            page++;
        }
        setupPracticeView();
    }

    @Override
    public void showExamRecords(List<ExamRecBean> list) {
        smCurr.finishLoadMore();
        smCurr.finishRefresh();
        if(list==null){
            return;
        }
        if(page==1){
            examRecList.clear();
        }
        if(list.size()>0){
            examRecList.addAll(list);
            page++;
        }
        setupExamRecView();
    }
}
