/*
 * Paged message list: flag, taken from the arguments, tells MessagePresenter which messages to
 * load, and showMessages receives the presenter's results. onResume and pull-to-refresh reset
 * pageIndex to 1 before loading, while load-more requests the current pageIndex. showMessages
 * clears the list on page 1, appends the new items, moves pageIndex forward only for a non-empty
 * page, and builds or notifies the adapter. Tapping a row's details view opens MessDetailActivity
 * with the notice id and the same flag.
 */
package com.quavifen.jiaotonganquanketang.ui.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.baselib.bean.MessBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.home.activity.Mess.MessDetailActivity;
import com.quavifen.jiaotonganquanketang.ui.home.adapter.MessAdapter;
import com.quavifen.jiaotonganquanketang.ui.home.contract.MessageListContract;
import com.quavifen.jiaotonganquanketang.ui.home.presenter.MessagePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MessFragment extends  BaseFragment<MessagePresenter>  implements MessageListContract.MessageListView {

    @BindView(R.id.sm_curr2)
    SmartRefreshLayout smCurr;
    @BindView(R.id.rec_curr2)
    RecyclerView  recCUrr;
    @BindView(R.id.view_curr2_top)
    View viewTop;

    private MessAdapter messAdapter;

    private List<MessBean> messList=new ArrayList<>();

    /**
     * The field starts at 0, but getBundleExtras replaces it and falls back to 2 when the key is
     * absent.
     */
    private int flag=0;
    /**
     * Next page to request; for example, after pages 1 and 2 arrive with items it is 3.
     */
    private int pageIndex=1;






    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }






    public static Fragment createWithFlag(int flag) {
        Fragment f = new MessFragment();
        Bundle args = new Bundle();
        args.putInt("flag", flag);

        f.setArguments(args);
        return f;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        flag = extras.getInt("flag", 2);
    }


    @Override
    protected void initView() {
        viewTop.setVisibility(View.GONE);
        smCurr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses pageIndex as the last non-empty page left it, so after an empty page the
                // next load-more repeats the same request.
                mPresenter.loadMessages(flag,pageIndex);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex=1;
                mPresenter.loadMessages(flag,pageIndex);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so the list is replaced rather than appended to.
        pageIndex=1;
        mPresenter.loadMessages(flag,pageIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_currency2;
    }

    @Override
    public void showMessages(List<MessBean> messageList) {
        // The indicators are stopped before the null check, so a null result still ends the
        // spinner.
        smCurr.finishRefresh();
        smCurr.finishLoadMore();
        if(messageList==null){
            return;
        }
        if (pageIndex==1){
            messList.clear();
        }
        // An empty page leaves pageIndex unchanged but still refreshes the adapter, so the empty
        // view can show.
        if(messageList.size()>0){
            messList.addAll(messageList);
            pageIndex++;
        }
        setupMessList();
    }


    /**
     * The adapter is bound to messList, so after the first call only a notify is needed.
     */
    private void setupMessList() {
        if (null == messAdapter) {
            recCUrr.setHasFixedSize(true);
            recCUrr.setNestedScrollingEnabled(false);
            recCUrr.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            messAdapter = new MessAdapter(messList);
            messAdapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty, null));
            messAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()){
                        case R.id.tv_item_mess_details:
                            Bundle bundle=new Bundle();
                            bundle.putString("id", messList.get(position).getNoticeId());
                            // Passes on the same flag that chose this list.
                            bundle.putInt("flag",flag);
                            startActivity(MessDetailActivity.class, bundle);
                            break;
                    }
                }
            });
            recCUrr.setAdapter(messAdapter);

        } else {
            messAdapter.notifyDataSetChanged();
        }

    }
}
