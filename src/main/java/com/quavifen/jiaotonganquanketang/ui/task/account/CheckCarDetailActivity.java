/*
 * Shows one past vehicle check record read-only, reusing the check layout with the submit button
 * and divider hidden and the header row shown. bindView requests the record for carId and page 1,
 * and the presenter answers through showQuestionDetail. That method fills the header texts, merges
 * the returned rows into records, and then builds or redraws the list. The adapter shares the
 * records list, so records must be filled before the adapter is told to redraw. Refresh and
 * load-more are switched off, so only the first page is requested.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.DriverQuestionBean;
import com.quavifen.baselib.bean.DriverQuestionDetailBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.DriverQuestionDetailAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.DriverQuestionContract;
import com.quavifen.jiaotonganquanketang.ui.task.account.presenter.DriverQuestionPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CheckCarDetailActivity extends BaseActivity<DriverQuestionPresenter> implements DriverQuestionContract.View2 {

    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private DriverQuestionDetailAdapter adapter;
    private String carId;
    /**
     * Next page to request. It starts at 1 and grows by one after each non-empty page.
     */
    private int pageIndex = 1;
    private List<DriverQuestionBean> records = new ArrayList<>();
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_car_no)
    TextView tv_car_no;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    private void initRecycler() {
        if (adapter == null) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
            adapter = new DriverQuestionDetailAdapter(records);
            View emptyView = View.inflate(mContext, R.layout.layout_empty, null);
            adapter.setEmptyView(emptyView);
            recyclerView.setAdapter(adapter);
            smartRefresh.setEnableRefresh(false);
            smartRefresh.setEnableLoadMore(false);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Stops any refresh or load-more animation first, so it ends even when the response has no
     * list. A null list leaves records untouched, page 1 clears old rows, and a non-empty page is
     * appended. Example: a first response with 3 rows gives records of size 3 and pageIndex 2.
     */
    private void handleRecords(List<DriverQuestionBean> list) {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        if (list == null) return;
        if (pageIndex == 1) {
            records.clear();
        }
        if (list != null && list.size() > 0) {
            pageIndex++;
            records.addAll(list);
        }
    }

    @Override
    public void showQuestionList(List<DriverQuestionBean> list) {

    }

    @Override
    public void showQuestionDetail(DriverQuestionDetailBean detail) {
        String time = detail.getTime();
        // With one space, for example "A B", the date view gets "A" plus the title suffix and the
        // time view gets "B". With no space, the whole string goes to the time view and the date
        // view keeps its layout text.
        if (time.contains(" ")) {
            String[] split = time.split(" ");
            tv_date.setText(StringUtil.isFullDef(split[0]) + "出车检查");
            tv_time.setText(StringUtil.isFullDef(split[1]));
        } else {
            tv_time.setText(StringUtil.isFullDef(detail.getTime()));
        }
        tv_car_no.setText(StringUtil.isFullDef(detail.getCarNo()));
        // Records are merged before initRecycler, so a newly created adapter starts with the rows,
        // and an existing one redraws them.
        handleRecords(detail.getList_record());
        initRecycler();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_car;
    }

    @Override
    protected void bindView() {
        setTitle("出车检查记录详情");
        setBtnLeft(R.mipmap.del_icon);
        // Relies on carId already being set by getBundleExtras.
        mPresenter.loadQuestionDetail(carId, pageIndex);
        submit.setVisibility(View.GONE);
        rl_top.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing key gives an empty id.
        carId = extras.getString("InspectId", "");
    }

    @Override
    public void showErrorTip(String msg) {

    }
}
