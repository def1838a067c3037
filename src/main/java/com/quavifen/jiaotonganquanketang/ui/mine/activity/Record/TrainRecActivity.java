/*
 * Lists the user's training records with pull-to-refresh and paging, and opens a training's detail
 * page when a row is tapped. The first page is requested from bindView and again on
 * pull-to-refresh, and load-more asks for the current page. showTrainReg merges each reply into
 * records, moving page forward only for a non-empty reply, and setupAdapter shows the list.
 * Nothing reloads on resume, so coming back to this screen keeps the list as it was.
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
import com.quavifen.baselib.bean.TrainRegBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.TrainRegAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.TrainRegContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.TrainRegPresenterImpl;
import com.quavifen.jiaotonganquanketang.ui.task.task.TrainDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TrainRecActivity extends BaseActivity<TrainRegPresenterImpl> implements TrainRegContract.View2{

    @BindView(R.id.rec_curr2)
    RecyclerView recCUrr;
    @BindView(R.id.sm_curr2)
    SmartRefreshLayout  smCurr;
    private TrainRegAdapter adapter;
    /**
     * The adapter shares this list by reference, so changes appear after notifyDataSetChanged.
     */
    private List<TrainRegBean> records=new ArrayList<>();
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
        // The adapter is built once, on the first reply; later replies only notify it.
        if (adapter == null) {
            recCUrr.setHasFixedSize(true);
            recCUrr.setNestedScrollingEnabled(false);
            recCUrr.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new TrainRegAdapter(records);
            adapter.setMode(2);
            adapter.setEmptyView(View.inflate(mContext, R.layout.layout_train_empty, null));
            // A click anywhere on the row, not on a child view, opens the detail page through
            // openTrainDetail.
            adapter.setOnItemClickListener((quickAdapter,view,position)->openTrainDetail(quickAdapter,view,position));
            recCUrr.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }
    private void openTrainDetail(BaseQuickAdapter adapter, View view, int i){
        Bundle bundle=new Bundle();
        // The "" prefix stores both ids as strings; the record's relate id goes under the
        // "TrainId" key.
        bundle.putString("TaskId",""+records.get(i).getTaskId());
        bundle.putString("TrainId",""+records.get(i).getRelateId());
        startActivity(TrainDetailActivity.class,bundle);
    }

    @Override
    public void showTrainReg(List<TrainRegBean> datas) {
        smCurr.finishRefresh();
        smCurr.finishLoadMore();
        // A null reply stops here with the list and page unchanged; the indicators were already
        // stopped, so no spinner stays on.
        if (datas==null)return;
        // Page 1 replaces the old rows. Example: a first reply of 10 rows fills the list and sets
        // page to 2. A load-more reply of 0 rows then leaves page at 2, so the next load-more asks
        // for page 2 again.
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
        setTitle("培训记录");
        int lay_spacing= (int) getResources().getDimension(R.dimen.dp_10);
        recCUrr.setPadding(0,lay_spacing,0,0 );
        smCurr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadTrainReg(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                mPresenter.loadTrainReg(page);
            }
        });
        // The first page is requested here, after the listener is set, rather than in onResume.
        page=1;
        mPresenter.loadTrainReg(page);
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

}
