/*
 * Lists one kind of resume record for one resume id: training, exam, safety performance or safety
 * production book, chosen by the "type" extra. Pull-to-refresh and paged load-more go through
 * ResumeRecordPresenter. pageIndex is shared state: refresh, delete and a RESULT_OK return reset
 * it to 1, and showResumeRecords clears the list on page 1 and then advances the index. Add and
 * edit open EditAntecedentActivity with type recordType + 1, the reverse of the type - 1 mapping
 * in the detail screen. Deletes and edits set RESULT_OK so the caller reloads.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.archives;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.ResumeRecords;
import com.quavifen.baselib.util.DisplayUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.ResumeRecordsAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ResumeRecordsContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.ResumeRecordPresenter;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.HtmlMessageDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：培训、考核、安全业绩、安全生产书记录
 */
public class ResumeRecordsActivity extends BaseActivity<ResumeRecordPresenter> implements ResumeRecordsContract.View2 {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private ResumeRecordsAdapter adapter;
    private List<ResumeRecords> records = new ArrayList<>();
    /**
     * Page to request next; showResumeRecords treats 1 as a fresh list.
     */
    private int pageIndex = 1;
    private int recordType = 1; //[1培训 2考核 3安全业绩 4安全生产书]
    private int resumeId = 0; //档案记录ID

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resume_records;
    }

    @Override
    protected void bindView() {
        initTitleBar();
        // The adapter takes recordType when it is built, so the extras must already be read.
        adapter = new ResumeRecordsAdapter(records, recordType);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position));
        srl.setEnableLoadMore(true);
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for pageIndex, which showResumeRecords has already moved past the last page
                // it loaded.
                mPresenter.loadResumeRecords(recordType, resumeId, pageIndex, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting first makes showResumeRecords replace the list instead of appending to
                // it.
                pageIndex = 1;
                mPresenter.loadResumeRecords(recordType, resumeId, pageIndex, false);
            }
        });
        // The last argument is true only here and on return from the edit screen.
        mPresenter.loadResumeRecords(recordType, resumeId, pageIndex, true);
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        recordType = extras.getInt("type", 1);
        resumeId = extras.getInt("id", 0);
    }

    private void initTitleBar() {
        // Types outside 1 to 4 set no title here.
        if (recordType == 1) {
            setTitle("培训记录");
        } else if (recordType == 2) {
            setTitle("考核记录");
        } else if (recordType == 3) {
            setTitle("安全业绩记录");
        } else if (recordType == 4) {
            setTitle("安全生产书");
        }
        TextView tvRight = getTitleBar().getRightTextVeiw();
        tvRight.setText("添加");
        // The cast requires the right text view to sit in a RelativeLayout; any other parent
        // throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvRight.getLayoutParams();
        // Sizes the "添加" button to 28 by 71 dp, converted to pixels.
        params.height = DisplayUtil.dip2px(28.0F);
        params.width = DisplayUtil.dip2px(71.0F);
        tvRight.setLayoutParams(params);
        tvRight.setTextColor(getResources().getColor(R.color.color_467CFA));
        tvRight.setBackgroundResource(R.drawable.shape_btn_blue_15);
        tvRight.setOnClickListener(view -> onAddClick(view));
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The record is taken at tap time, so the dialog deletes the row that was tapped.
        ResumeRecords item = records.get(position);
        if (view.getId() == R.id.tv_delete) { //删除
            HtmlMessageDialog dialog = new HtmlMessageDialog(mContext);
            dialog.setHtmlContent("确认删除记录？");
            // The left button confirms and the right one cancels.
            dialog.setLeftText("确认");
            dialog.setRightText("再想想");
            dialog.setListener(new HtmlMessageDialog.OnButtonClickListener() {
                @Override
                public void onLeft() {
                    dialog.dismiss();
                    int id = 0;
                    // Each record type keeps its id in a different getter; for example, type 2
                    // (exam) uses getResumeExamId.
                    if (recordType == 1) {
                        id = item.getResumeTrainId();
                    } else if (recordType == 2) {
                        id = item.getResumeExamId();
                    } else if (recordType == 3) {
                        id = item.getResumeRecordId();
                    } else if (recordType == 4) {
                        id = item.getResumeBookId();
                    }
                    mPresenter.deleteRecord(recordType, id);
                }

                @Override
                public void onRight() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (view.getId() == R.id.tv_edit) { //编辑
            Bundle bundle = new Bundle();
            // Example: record type 2 sends type 3, which matches the section type that led to this
            // screen.
            bundle.putInt("type", recordType + 1);
            bundle.putInt("ResumeId", resumeId);
            int id = 0;
            if (recordType == 1) {
                id = item.getResumeTrainId();
            } else if (recordType == 2) {
                id = item.getResumeExamId();
            } else if (recordType == 3) {
                id = item.getResumeRecordId();
            } else if (recordType == 4) {
                id = item.getResumeBookId();
            }
            // onAddClick sends the same type and ResumeId but no id.
            bundle.putInt("id", id);
            this.startActivityForResult(EditAntecedentActivity.class, bundle, 1);
        }
    }

    private void onAddClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", recordType + 1);
        bundle.putInt("ResumeId", resumeId);
        this.startActivityForResult(EditAntecedentActivity.class, bundle, 1);
    }

    @Override
    public void onDeleteSuccess() {
        // Resets paging so the reload replaces the list.
        pageIndex = 1;
        mPresenter.loadResumeRecords(recordType, resumeId, 1, false);
        // Lets ResumeFileDetailActivity reload its sections when this screen closes.
        setResult(RESULT_OK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            pageIndex = 1;
            mPresenter.loadResumeRecords(recordType, resumeId, 1, true);
            // Passes the change on to the caller in the same way a delete does.
            setResult(RESULT_OK);
        }
    }

    @Override
    public void showResumeRecords(List<ResumeRecords> list) {
        // Both are finished because a response can answer either a refresh or a load-more.
        srl.finishRefresh();
        srl.finishLoadMore();
        if (list == null) return;
        if (pageIndex == 1) {
            records.clear();
        }
        // A short page is the last one; for example, 7 items with a pageSize of 10 turns load-more
        // off.
        if (list.size() < mPresenter.pageSize) {
            srl.finishLoadMoreWithNoMoreData();
        } else {
            // A full page turns load-more back on, which matters after a refresh that follows a
            // no-more-data state.
            srl.setNoMoreData(false);
        }
        // An empty first page shows the empty layout and leaves pageIndex at 1; the list was
        // already cleared above.
        if (pageIndex == 1 && list.size() == 0) {
            adapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
        } else {
            // After page 1 with data, pageIndex becomes 2, so the next load-more asks for page 2.
            pageIndex += 1;
            records.addAll(list);
        }
        // A full notify is used because the list may have been cleared as well as extended.
        adapter.notifyDataSetChanged();
    }
}
