/*
 * Shows one paged list in a single RecyclerView, either study records or continuing-education
 * entries, depending on the type argument: 3 selects study records and any other value is passed
 * to loadConEdu. onResume and pull-to-refresh reset page to 1 and call loadData, and load-more
 * calls it with the current page. The presenter answers through showStudyRecords or showConEdu,
 * which stop both refresh indicators, replace or extend the list, advance page, and then create
 * the adapter or notify it. Each continuing-education entry has two buttons that download a PDF
 * with FileDownloader and open it in PDFViewActivity. The loading flag is shared by onResume,
 * onRefresh and both callbacks, so a pull during the first load does not start a second one.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.baselib.bean.ConEduBean;
import com.quavifen.baselib.bean.StudyRecordBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.activity.CourseDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.ConEduAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.CourseStudyAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.StudyRecordContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.StudyRecordPresenterImpl;
import com.quavifen.jiaotonganquanketang.ui.task.PDFViewActivity;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list for each mode, but only the one that matches type is ever loaded and bound to
 * recCurr, because type is fixed once the arguments are read.
 */
public class CourseFragment extends BaseFragment<StudyRecordPresenterImpl> implements StudyRecordContract.View2 {


    /**
     * smCurr drives both pull-to-refresh and load-more, recCurr shows the active list, and viewTop
     * is hidden in initView.
     */
    @BindView(R.id.sm_curr2)
    SmartRefreshLayout smCurr;
    @BindView(R.id.rec_curr2)
    RecyclerView recCurr;
    @BindView(R.id.view_curr2_top)
    View viewTop;

    /**
     * Both lists are passed to their adapters when the adapters are built, and the callbacks then
     * change these same objects with clear and addAll instead of replacing them.
     */
    private List<StudyRecordBean> studyRecords = new ArrayList<>();
    private List<ConEduBean> conEduList = new ArrayList<>();
    private CourseStudyAdapter studyAdapter;
    private ConEduAdapter conEduAdapter;
    /**
     * The next page to request. For example, after pages 1 and 2 each return items, page is 3, so
     * the next load-more asks for page 3. An empty page leaves it unchanged, so load-more asks for
     * the same page again.
     */
    private int page = 1;
    /**
     * Read from the "type" argument with a default of 1. A value of 3 routes loadData to study
     * records, and any other value is forwarded to loadConEdu as its second argument.
     */
    private int type = 1;
    /**
     * Set in onResume before the first load, and cleared after study records or continuing-education
     * entries arrive. While it
     * is true, the onRefresh callback skips its page-1 reload.
     */
    private boolean loading = false;


    @Override
    public void showConEdu(List<ConEduBean> list) {
        // Both indicators are finished because the same response can answer either a refresh or a
        // load-more.
        smCurr.finishLoadMore();
        smCurr.finishRefresh();
        loading = false;
        if (list == null)
            return;
        // page is checked before it is incremented, so a value of 1 marks a fresh load whose
        // result replaces the old entries.
        if (page == 1) {
            conEduList.clear();
        }
        if (list.size() > 0) {
            conEduList.addAll(list);
            page++;
        }
        // Also runs when the list is empty, so the adapter and its empty view are still created on
        // the first response.
        showConEduList();
    }


    @Override
    public void showStudyRecords(List<StudyRecordBean> list) {
        smCurr.finishLoadMore();
        smCurr.finishRefresh();
        // loading is cleared only at the end of this method, so a null list returns here with
        // loading still set, and onRefresh keeps skipping until a later non-null result arrives.
        if (list == null)
            return;
        if (page == 1) {
            studyRecords.clear();
        }
        if (list.size() > 0) {
            studyRecords.addAll(list);
            page++;
        }
        showStudyRecordList();
        loading = false;
    }

    @Override
    protected void createPresenter() {
        // Registers this fragment as the presenter's View2, so that results come back through
        // showStudyRecords and showConEdu.
        mPresenter.setView(this);
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
        // Reads the same "type" key that newInstance writes, and falls back to 1 when the key is
        // missing.
        type = extras.getInt("type", 1);
    }


    /**
     * Builds the study-record adapter and layout on the first result and only notifies it after
     * that, because the adapter works on the same studyRecords list that showStudyRecords changes.
     */
    private void showStudyRecordList() {
        if (studyAdapter == null) {
            recCurr.setHasFixedSize(true);
            recCurr.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recCurr.setLayoutManager(layoutManager);
            studyAdapter = new CourseStudyAdapter(studyRecords, 0);
            // The empty layout appears when studyRecords has no items, for example when the first
            // page comes back empty.
            studyAdapter.setEmptyView(View.inflate(getContext(), R.layout.layout_study_empty, null));
            studyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (view.getId() == R.id.rel_item_course_main) {
                        // The course id is turned into a String by concatenating an empty string,
                        // passed through StringUtil.isFullDef, and sent as "id" to
                        // CourseDetailsActivity.
                        String id = StringUtil.isFullDef(studyRecords.get(position).getCourseId() + "");
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        startActivity(CourseDetailsActivity.class, bundle);
                    }
                }
            });
            recCurr.setAdapter(studyAdapter);
        } else {
            studyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Works like showStudyRecordList but for continuing-education entries. Whichever of the two
     * methods runs first sets the adapter on recCurr.
     */
    private void showConEduList() {
        if (conEduAdapter == null) {
            recCurr.setHasFixedSize(true);
            recCurr.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recCurr.setLayoutManager(layoutManager);
            conEduAdapter = new ConEduAdapter(conEduList);
            conEduAdapter.setEmptyView(View.inflate(getContext(), R.layout.layout_study_empty, null));
            conEduAdapter.setOnItemChildClickListener((adapter, view, position) -> onConEduChildClick(adapter, view, position));
            recCurr.setAdapter(conEduAdapter);
        } else {
            conEduAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The position indexes conEduList directly. The first button downloads the entry's
     * getContinue_Hour URL and the second downloads its getContinue_CertDown URL.
     */
    private void onConEduChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_item_con_edu_bt1:
                downloadPdf(conEduList.get(position).getContinue_Hour());
                break;
            case R.id.tv_item_con_edu_bt2:
                downloadPdf(conEduList.get(position).getContinue_CertDown());
                break;
        }
    }

    /**
     * The loading dialog shown here is hidden in callbacks warn, paused, completed and error;
     * pending and progress do nothing. completed also opens PDFViewActivity with the saved file
     * path. error shows an error toast.
     */
    private void downloadPdf(String url) {
        showLoading();
        // The task starts right away. Only the listener's callbacks end the loading dialog that
        // showLoading opened.
        FileDownloader.getImpl().create(url)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void warn(BaseDownloadTask task) {
                        hideLoading();
                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int smallSumCount, int bigSumCount) { }

                    @Override
                    protected void progress(BaseDownloadTask task, int smallCurCount, int BigCurCount) { }

                    @Override
                    protected void paused(BaseDownloadTask task, int curCount, int totalCount) { hideLoading(); }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        hideLoading();
                        Bundle bundle = new Bundle();
                        // task.getPath() is the local path of the downloaded file, and
                        // PDFViewActivity receives it under "path".
                        bundle.putString("path", task.getPath());
                        startActivity(PDFViewActivity.class, bundle);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        ToastUtil.showShort("加载出错");
                        hideLoading();
                    }
                })
                .start();
    }

    /**
     * Does nothing when the file does not exist. Otherwise it builds a content URI through the
     * FileProvider whose authority is the package name plus ".provider", and only logs a failure
     * to start a viewer.
     */
    private void openPdfFile(File file) {
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".provider", file), "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                startActivity(intent);
            } catch (Exception e) {
                Log.d("打开失败", "打开失败");
            }
        }
    }

    /**
     * Stores type under the "type" key that getBundleExtras reads back.
     */
    public static Fragment newInstance(int type) {
        Fragment fragment = new CourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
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
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh is still called here so the pull indicator does not keep spinning
                // while the first load is under way.
                if (loading) {
                    smCurr.finishRefresh();
                    return;
                }
                // onRefresh restarts from page 1, while onLoadMore loads the current page.
                page = 1;
                loadData();
            }
        });
    }

    /**
     * Both branches read page at call time, so callers must set page before they call this method.
     */
    private void loadData() {
        if (type == 3)
            mPresenter.loadStudyRecords(page);
        else
            mPresenter.loadConEdu(page, type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so returning from another screen shows fresh data.
        // loading is set first so that onRefresh cannot start an overlapping load.
        loading = true;
        page = 1;
        loadData();
    }
}
