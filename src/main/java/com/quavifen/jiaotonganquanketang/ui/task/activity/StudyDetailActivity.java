/*
 * Shows one study task's details with a paged list of its courses. The presenter gets this view,
 * and initRefresh asks it for page 1 of the task in studyId. Each answer arrives in
 * showStudyDetail, which fills the header, merges the course records into recordList, and builds
 * or refreshes the adapter. Refresh and load more reuse the same presenter call with a different
 * pageIndex. Tapping a course row opens its details along with the task's face recognition flag.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.StudyDetailBean;
import com.quavifen.baselib.bean.StudyRecordBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.activity.CourseDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.CourseStudyAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.contract.StudyDetailContract;
import com.quavifen.jiaotonganquanketang.ui.task.presenter.StudyDetailPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class StudyDetailActivity extends BaseActivity<StudyDetailPresenter> implements StudyDetailContract.StudyDetailView {

    @BindView(R.id.tv_release_time)
    TextView tvReleaseTime;
    @BindView(R.id.tv_close_date)
    TextView tvCloseDate;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.tv_progress_speed)
    TextView tvProgressSpeed;
    @BindView(R.id.sm_refresh)
    SmartRefreshLayout smRefresh;
    @BindView(R.id.rec_study)
    RecyclerView recStudy;

    /**
     * Overwritten by every non-null response and passed on as "isFace" when a course is opened, so
     * it reflects the latest page loaded.
     */
    private boolean faceRecognition; //是否面部识别

    private CourseStudyAdapter adapter;

    private List<StudyRecordBean> recordList = new ArrayList<>();

    /**
     * One-based page number shared by the refresh callbacks and showStudyDetail, which clears the
     * list only when it is 1.
     */
    private int pageIndex = 1;
    private String studyId;

    private void setupAdapter() {
        // The RecyclerView setup runs on the first response only; each later response just calls
        // notifyDataSetChanged.
        if (adapter == null) {
            recStudy.setHasFixedSize(true);
            recStudy.setNestedScrollingEnabled(false);
            recStudy.setLayoutManager(new LinearLayoutManager(StudyDetailActivity.this, LinearLayoutManager.VERTICAL, false));
            adapter = new CourseStudyAdapter(recordList, 1);
            adapter.setEmptyView(View.inflate(StudyDetailActivity.this, R.layout.layout_empty, null));
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on the row container open a course; other child clicks are ignored
                    // here.
                    if (view.getId() == R.id.rel_item_course_main) {
                        // position indexes recordList directly, and the empty-string concatenation
                        // turns whatever getCourseId returns into text before it is bundled.
                        String courseId = StringUtil.isFullDef("" + recordList.get(position).getCourseId());
                        Bundle bundle = new Bundle();
                        bundle.putString("id", courseId);
                        bundle.putString("taskId", StringUtil.isFullDef(recordList.get(position).getTaskId(), ""));
                        bundle.putBoolean("isFace", faceRecognition);
                        startActivity(CourseDetailsActivity.class, bundle);
                    }
                }
            });
            recStudy.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    private void initRefresh() {
        // Both callbacks reload the same studyId, but only m resets pageIndex to 1 first. Nothing
        // other than onLoadMore raises pageIndex, so only load more asks for a later page.
        smRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                mPresenter.loadStudyDetail(studyId, pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                mPresenter.loadStudyDetail(studyId, pageIndex);
            }
        });
        // The first page is requested as soon as the listener is set, with pageIndex reset so that
        // showStudyDetail clears any earlier rows.
        pageIndex = 1;
        mPresenter.loadStudyDetail(studyId, pageIndex);
    }

    @Override
    protected void bindView() {
        initRefresh();
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_study_detail;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Falls back to an empty id rather than null when the "id" extra is absent, and the same
        // id is used for every page request.
        studyId = extras.getString("id", "");
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showStudyDetail(StudyDetailBean bean) {
        // Both loading indicators are stopped before the null check, so a null response still ends
        // the spinner.
        smRefresh.finishLoadMore();
        smRefresh.finishRefresh();

        if (null == bean) return;
        setTitle(bean.getTaskName());
        faceRecognition = bean.getIsFaceRecognition();
        tvReleaseTime.setText("发布时间：  " + bean.getStartTime());
        tvCloseDate.setText("截止时间： " + bean.getEndTime());
        tvProgressSpeed.setText(bean.getStudyDegree() + "%");
        progressBar.setProgress(bean.getStudyDegree());

        // An empty course list changes nothing: on page 1 the old rows stay, and on load more
        // pageIndex stays raised. For example, page 1 with 10 records followed by page 2 with 10
        // more leaves 20 in recordList, while a refresh brings it back to 10.
        if (bean.getCourseList().size() > 0) {
            if (pageIndex == 1) recordList.clear();
            recordList.addAll(bean.getCourseList());
        }
        // Called even when nothing was added, so the first response always creates the adapter and
        // its empty view.
        setupAdapter();
    }

}
