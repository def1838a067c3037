/*
 * Lists the user's exam records with pull-to-refresh and paging, and sends a tapped record to a
 * screen chosen by its status. onResume and pull-to-refresh ask the presenter for page 1, and
 * load-more asks for the current page. The presenter replies through showExamRecords, which merges
 * the reply into the records list that setupAdapter shows. The page counter moves forward only
 * when a non-empty page arrives, so an empty reply makes the next load-more repeat the same page.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Record;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.ExamRecBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.ExamRecListAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ExamRecordContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.ExamRecordPresenter;
import com.quavifen.jiaotonganquanketang.ui.task.activity.MockResultActivity;
import com.quavifen.jiaotonganquanketang.ui.task.activity.TaskExamActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ExamRecActivity extends BaseActivity<ExamRecordPresenter> implements ExamRecordContract.View2{

    @BindView(R.id.rec_curr2)
    RecyclerView recCUrr;
    @BindView(R.id.sm_curr2)
    SmartRefreshLayout smCurr;

    private ExamRecListAdapter adapter;
    /**
     * The adapter shares this list, so it is changed in place and then redrawn with
     * notifyDataSetChanged.
     */
    private List<ExamRecBean> records=new ArrayList<>();
    private int page=1;


    @Override
    protected int getLayoutId() {
        return R.layout.frag_currency2;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }
    //设置适配器
    private void setupAdapter() {
        // The adapter is created once, on the first reply; later replies only notify it.
        if (adapter == null) {
            recCUrr.setHasFixedSize(true);
            recCUrr.setNestedScrollingEnabled(false);
            recCUrr.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new ExamRecListAdapter(records);
            // The adapter shows this view while records is empty, including when the first page
            // comes back empty.
            adapter.setEmptyView(View.inflate(mContext, R.layout.layout_exam_empty, null));
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The status picks the screen: 1 opens TaskExamActivity, 2 and 3 open
                    // MockResultActivity, and any other value makes the tap do nothing.
                    int  status=records.get(position).getStatus();
                    Bundle bundle=new Bundle();
                    switch (status){
                        case 1:
                            // The "" prefix turns the user exam id into text, so it is stored as a
                            // String extra.
                            bundle.putString("id",""+records.get(position).getUserExamId());
                            startActivity(TaskExamActivity.class,bundle);
                            break;
                        case 2:
                        case 3:
                            bundle.putString("id",""+records.get(position).getUserExamId());
                            // Status 2 and status 3 both open the result page with isTaskExam true
                            // and examType 3.
                            bundle.putBoolean("isTaskExam",true);
                            bundle.putInt("examType",3);
                            startActivity(MockResultActivity.class,bundle);
                            break;
                    }
                }
            });
            recCUrr.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showExamRecords(List<ExamRecBean> datas) {
        smCurr.finishRefresh();
        smCurr.finishLoadMore();
        // A null reply leaves both the list and page untouched; the indicators were already
        // stopped above.
        if (datas==null)return;
        // On page 1 the old records are dropped, so a refresh replaces them. Example: records
        // holds 20 rows and a refresh brings 5, so the list ends with 5 rows and page becomes 2.
        if (page==1){
            records.clear();
        }
        if (datas != null&&datas.size()>0) {
            page ++;
            records.addAll(datas);
        }
        setupAdapter();
    }

    @Override
    protected void bindView() {
        setTitle("考试记录");
        int lay_spacing= (int) getResources().getDimension(R.dimen.dp_10);
        recCUrr.setPadding(0,lay_spacing,0,0);
        smCurr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadExamRecords(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.loadExamRecords(page);
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first page is reloaded every time the activity comes back to the foreground.
        page=1;
        mPresenter.loadExamRecords(page);
    }

}
