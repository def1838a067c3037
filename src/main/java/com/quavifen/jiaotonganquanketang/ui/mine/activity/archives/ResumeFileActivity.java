/*
 * Shows the user's resume records in a pull-to-refresh list and opens the detail screen for a
 * tapped record. The presenter loads the records both at bind time and on each pull, and it hands
 * the results back through showResumes. A single list is shared by the adapter and the click
 * handler, so tapped positions always match what is shown.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.archives;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.Resume;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.ResumeFileAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ResumeContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.ResumeListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 履历档案
 */
@SuppressLint("NonConstantResourceId")
public class ResumeFileActivity extends BaseActivity<ResumeListPresenter> implements ResumeContract.View2 {

    @BindView(R.id.rec_curr2)
    RecyclerView recCurr;
    @BindView(R.id.sm_curr2)
    SmartRefreshLayout smCurr;


    private ResumeFileAdapter adapter;
    /**
     * The adapter is built on this same list, so it is changed in place and never replaced.
     */
    private List<Resume> resumes = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resume_file;
    }

    @Override
    protected void createPresenter() {
        // Attaches this activity as the view the presenter reports to.
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    private void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.loadResumes();
    }


    @Override
    protected void bindView() {
        setTitle("履历档案");
        initRecyclerView();
        mPresenter.loadResumes();

    }

    private void initRecyclerView() {
        recCurr.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ResumeFileAdapter(resumes);
        recCurr.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        smCurr.setOnRefreshListener(this::onRefresh);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The detail screen receives the record's name under "title" and its id under "ResumeId";
        // both are read at the tapped position.
        bundle.putString("title", resumes.get(position).getResumeName());
        bundle.putInt("ResumeId", resumes.get(position).getResumeId());
        startActivity(ResumeFileDetailActivity.class, bundle);
    }


    @Override
    public void showResumes(List<Resume> resumes) {
        // Both refresh indicators are stopped before the null check, so a null result still ends
        // the spinner.
        smCurr.finishRefresh();
        smCurr.finishLoadMore();
        // A null result leaves the shown list as it was, while an empty list clears it.
        if (resumes == null) return;
        this.resumes.clear();
        this.resumes.addAll(resumes);
        // An empty result adds the empty layout, which the adapter shows when it has no items.
        if (resumes.size() == 0) adapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
        adapter.setNewData(this.resumes);
    }

}
