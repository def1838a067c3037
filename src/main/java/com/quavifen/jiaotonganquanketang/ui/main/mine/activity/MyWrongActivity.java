/*
 * Lists the user's wrong-answer records for review or a retry. Refresh and adapter paging both go
 * through initData, which passes the App token and a first-page flag to MyWrongPresenter. Results
 * come back in showMyWrongList, and closeRefresh or closeLoadMore then settle the refresh and
 * paging indicators. A tapped row opens either the analysis screen or a retry screen, and
 * returning from either one reloads the first page. Errors that signal a lost login log the user
 * out instead of showing a toast.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.bean.ExamSubjectBean;
import com.quavifen.jiaotonganquanketang.bean.MyWrongListBean;
import com.quavifen.jiaotonganquanketang.ui.main.mine.adapter.MyWrongAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.mywrong.MyWrongPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.mywrong.MyWrongView;
import com.quavifen.jiaotonganquanketang.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.util.aspect.SingleClick;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;
import com.quavifen.jiaotonganquanketang.widget.dialog.LoginLoseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyWrongActivity extends BaseActivity<MyWrongPresenter> implements MyWrongView {

    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    View mView;
    MyWrongAdapter mAdapter;
    /**
     * Backs the adapter until showMyWrongList replaces it with the presenter's list. Click
     * handling reads rows from here.
     */
    List<MyWrongListBean> mData=new ArrayList<>();

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void bindView() {
        toolbar.setTitle("我的错题集");
        toolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pulling up on the layout is disabled, so later pages come only from the adapter's
        // load-more listener.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Unlike the other lists, refresh does not clear the rows first, so old rows stay
                // on screen until new data arrives.
                initData(true);
            }
        });
        mView=View.inflate(this, R.layout.empty_normal,null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        mAdapter = new MyWrongAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(mView);
        ImageView img=mView.findViewById(R.id.img);
        TextView tv=mView.findViewById(R.id.tv);
        img.setBackground(getResources().getDrawable(R.drawable.ic_exam_empty));
        tv.setText("暂无错题内容");

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // Both ids are taken from mData at the tapped position, so mData must stay in step
                // with the adapter's rows.
                bundle.putString("recordId",mData.get(position).getRecordId());
                bundle.putString("wrongId",mData.get(position).getPaperId());
                // Status "2" opens the result analysis. Any other status opens the retry screen. A
                // null status would throw here.
                if(mData.get(position).getStatus().equals("2")) {
                    //去解析
                    startActivityForResult(WrongResultActivity.class, bundle,1);
                } else {
                    //去做题
                    startActivityForResult(WrongExamActivity.class, bundle,1);
                }
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 1000 ms before asking for the next page with refresh false.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData(false);
                    }
                },1000);
            }
        },recyclerView);
        initData(true);
    }

    @Override
    protected MyWrongPresenter createPresenter() {
        return new MyWrongPresenter(this);
    }

    private void initData(boolean refresh) {
       // The session token is read fresh on each call, so a re-login is picked up on the next
       // refresh.
       mPresenter.getMyWrong(App.getInstance().getToken(),refresh);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wrong_list;
    }

    @Override
    public void closeRefresh(boolean success){
        if(refreshLayout!=null){
            // Only a successful refresh scrolls to the top. The spinner is closed either way, and
            // load-more is reset.
            if(success){
                recyclerView.scrollToPosition(0);
            }
            refreshLayout.finishRefresh(success);
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void closeLoadMore(boolean success) {
        if(refreshLayout!=null){
            mAdapter.loadMoreComplete();
            // On failure, loadMoreEnd stops further automatic page requests.
            if(!success){
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showMyWrongList(List<MyWrongListBean> mList) {
        // The list is replaced, not appended. A null result leaves the previous items on screen.
        if(mList!=null){
            mData=mList;
            mAdapter.setNewData(mData);
        }
    }

    @Override
    public void showWrong(MyWrongListBean data) {

    }

    @Override
    public void showWrongSubject(ExamSubjectBean data) {

    }

    @Override
    public void getWrongSaveAnswerSuccess() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the first page after any child screen returns, so a finished retry shows its new
        // status.
        initData(true);
    }

    @Override
    public void showError(String msg) {
        // Messages containing "尚未" ("not yet") are treated as a lost login: the user is logged out
        // and LoginLoseDialog is shown. Every other message is shown as a short toast.
        if(msg.contains("尚未")){
            App.getInstance().outLogin();
            new LoginLoseDialog(this,true).show();
        }else{
            ToastUtil.showShort(msg);
        }
    }

}
