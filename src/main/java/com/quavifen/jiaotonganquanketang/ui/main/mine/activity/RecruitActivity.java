/*
 * Shows recruitment postings in a refreshable list and opens RecruitDetailActivity for a tapped
 * posting, passing its "recruitId". Pull-to-refresh and adapter paging both call initData, which
 * asks RecruitPresenter for the first or the next page. The presenter replies through onSuccess
 * and then closeRefresh or closeLoadMore. onDetailSuccess is part of the view contract but does
 * nothing on this screen.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.bean.RecruitList;
import com.quavifen.jiaotonganquanketang.ui.main.mine.adapter.RecruitAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.recruit.RecruitPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.recruit.RecruitView;
import com.quavifen.jiaotonganquanketang.util.Utils;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RecruitActivity extends BaseActivity<RecruitPresenter> implements RecruitView {
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    RecruitAdapter mAdapter;
    /**
     * Initial list given to the adapter. onSuccess re-points it at each non-empty result.
     */
    List<RecruitList> mData=new ArrayList<>();
    View mView;
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void bindView() {
        toolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        mAdapter=new RecruitAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        // Empty-state view shown by the adapter when it has no rows, set up with a recruitment
        // image and text.
        mView=View.inflate(this, R.layout.empty_normal,null);
        mAdapter.setEmptyView(mView);
        ImageView img=mView.findViewById(R.id.img);
        TextView tv=mView.findViewById(R.id.tv);
        img.setBackground(getResources().getDrawable(R.drawable.ic_recruit_empty));
        tv.setText("暂无招聘内容");
        initData(true);
        // Paging through the refresh layout is off. Only the adapter's load-more listener below
        // requests later pages.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Empties the rows and redraws before asking for the first page again.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                initData(true);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Next-page request is delayed 1000 ms. Its outcome arrives through closeLoadMore.
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData(false);
                    }
                },1000);
            }
        },mRecycler);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The id is read from the adapter's own data, so it matches the row the user sees.
                bundle.putString("recruitId",mAdapter.getData().get(position).getRecruitId());
                // Opened without a result request, so coming back from the detail screen does not
                // reload the list.
                startActivity(RecruitDetailActivity.class,bundle);
            }
        });
    }
    /**
     * refresh true asks the presenter for the first page, false for the next page.
     */
    public void initData(boolean refresh){
       mPresenter.recruitList(refresh);
    }
    @Override
    protected RecruitPresenter createPresenter() {
        return new RecruitPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onSuccess(List<RecruitList> bean) {
        // A null or empty result is ignored. After a pull-to-refresh the rows were already
        // cleared, so the empty view appears.
        if (!Utils.isNullOrEmpty(bean)) {
            mData = bean;
            mAdapter.setNewData(mData);
        }
    }

    @Override
    public void onDetailSuccess(RecruitList bean) {

    }
    @Override
    public void closeRefresh(boolean success){
        if(refreshLayout!=null){
            // Only a successful refresh scrolls back to the first posting. The spinner is closed
            // either way, and load-more is reset.
            if(success){
                mRecycler.scrollToPosition(0);
            }
            refreshLayout.finishRefresh(success);
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void closeLoadMore(boolean success) {
        if(refreshLayout!=null){
            mAdapter.loadMoreComplete();
            // A failed page call ends load-more, so the adapter makes no more automatic page
            // requests.
            if(!success){
                mAdapter.loadMoreEnd();
            }
        }
    }

}
