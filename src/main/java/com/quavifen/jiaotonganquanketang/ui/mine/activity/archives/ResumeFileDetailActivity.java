/*
 * Shows the sections of one resume archive in a pull-to-refresh list, loaded through the presenter
 * for the resume id taken from the extras. bindView uses title and resumeId, so getBundleExtras
 * must already have filled them when it runs. Tapping a section opens either the edit screen or
 * the records screen for a result, and any RESULT_OK reloads the list. The presenter answers
 * through showResumeUsers, which stops the refresh and refills resumeList, the same list object
 * the adapter displays.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.archives;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.ResumeUserList;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.ResumeDetailAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ResumeUserContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.ResumePresenterImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences the lint check on resource ids used as constant values, as in the BindView annotations
 * below.
 */
@SuppressLint("NonConstantResourceId")
public class ResumeFileDetailActivity extends BaseActivity<ResumePresenterImpl> implements ResumeUserContract.View2 {
    /**
     * Package-visible so ResumeFileDetailActivity_ViewBinding can assign this field and the next
     * one directly.
     */
    @BindView(R.id.rec_curr2)
    RecyclerView recCurr;
    @BindView(R.id.sm_curr2)
    SmartRefreshLayout smCurr;
    private ResumeDetailAdapter adapter;
    private String title;
    private int resumeId;
    /**
     * Handed to the adapter in initView and changed in place by showResumeUsers, so positions in
     * onItemClick match what is on screen.
     */
    private List<ResumeUserList> resumeList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resume_detail;
    }

    @Override
    protected void bindView() {
        setTitle(title);
        initView();
        // The id is sent as a string, so 42 becomes "42", and a missing extra gives "0".
        mPresenter.loadResumeUsers(resumeId + "");
    }


    @Override
    protected void createPresenter() {
        // Registers this activity as the View2 callback, so results arrive in showResumeUsers.
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Keys "title" and "ResumeId"; missing values fall back to an empty title and id 0.
        title = extras.getString("title", "");
        resumeId = extras.getInt("ResumeId", 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit screen and the records screen both return RESULT_OK after a change, so the
        // sections are reloaded.
        if (resultCode == RESULT_OK) {
            mPresenter.loadResumeUsers(resumeId + "");
        }
    }

    private void initView() {
        recCurr.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ResumeDetailAdapter(resumeList);
        recCurr.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        // Pull-to-refresh reloads the same resume; the spinner is stopped in showResumeUsers.
        smCurr.setOnRefreshListener(this::loadResumes);
    }

    private void loadResumes(RefreshLayout refreshLayout) {
        mPresenter.loadResumeUsers(resumeId + "");
    }

    // 类型1和6直接编辑，其余类型打开记录列表（记录类型为 type - 1）
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ResumeUserList user = resumeList.get(position);
        Bundle bundle = new Bundle();
        // Types 1 and 6 send the same extras apart from the type value, and both use request code
        // 1.
        if (user.getType() == 1) {
            bundle.putInt("type", 1);
            bundle.putInt("UserResumeId", user.getUserResumeId());
            bundle.putInt("ResumeId", resumeId);
            this.startActivityForResult(EditAntecedentActivity.class, bundle, 1);
        } else if (user.getType() == 6) {
            bundle.putInt("type", 6);
            bundle.putInt("UserResumeId", user.getUserResumeId());
            bundle.putInt("ResumeId", resumeId);
            this.startActivityForResult(EditAntecedentActivity.class, bundle, 1);
        } else {
            // Example: section type 3 opens the records screen with type 2, which that screen
            // titles as exam records. That screen reads the resume id under "id", not "ResumeId".
            bundle.putInt("type", user.getType() - 1);
            bundle.putInt("id", resumeId);
            this.startActivityForResult(ResumeRecordsActivity.class, bundle, 1);
        }
    }

    @Override
    public void showResumeUsers(List<ResumeUserList> list) {
        // Stops the refresh before the null check, so the spinner ends even when no list arrives.
        smCurr.finishRefresh();
        // A null list keeps the sections already shown.
        if (list == null) return;
        resumeList.clear();
        resumeList.addAll(list);
        adapter.setNewData(resumeList);
    }
}
