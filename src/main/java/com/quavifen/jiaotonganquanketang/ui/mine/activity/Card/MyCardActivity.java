/*
 * A paged, pull-to-refresh list of the user's certificates. Refresh and resume reset to page 1,
 * load-more asks for the current page, and showCards merges each page into cardList, which the
 * adapter shows. Tapping a row, the empty view's add button or the title-bar add button opens
 * CardEditActivity, with the row's id or none. The delete icon asks for confirmation before the
 * presenter deletes the card, and onCardDeleted then drops that row.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Card;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CardBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.CardListAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.CardContract2;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.CardPresenterImpl;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.HtmlMessageDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的证件列表
 */
public class MyCardActivity extends BaseActivity<CardPresenterImpl> implements CardContract2.CardView2, View.OnClickListener {

    @BindView(R.id.sm_curr2)
    SmartRefreshLayout smCurr;
    @BindView(R.id.rec_curr2)
    RecyclerView recCurr;
    private CardListAdapter adapter;
    /**
     * The adapter is built around this same list object, so changes to it appear after
     * notifyDataSetChanged.
     */
    private List<CardBean> cardList = new ArrayList<>();
    /**
     * The next page to request. Page 1 replaces the list, and each non-empty page appends its rows
     * and advances the index.
     */
    private int pageIndex = 1;

    @Override
    protected void bindView() {
        setTitle("我的证件");
        getTitleBar().setRightViewAndStr(R.mipmap.add_icon, "添加");
        smCurr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the current pageIndex, which showCards has already advanced
                // past the last non-empty page.
                mPresenter.loadCards(pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                mPresenter.loadCards(pageIndex);
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_currency2;
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    private void setupAdapter() {
        // The adapter, empty view and click listeners are set up only on the first call. Later
        // calls just refresh the list.
        if (adapter == null) {
            recCurr.setHasFixedSize(true);
            recCurr.setNestedScrollingEnabled(false);
            recCurr.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new CardListAdapter(cardList);
            View emptyView = View.inflate(mContext, R.layout.layout_card_empty, null);
            adapter.setEmptyView(emptyView);
            emptyView.findViewById(R.id.tv_card_empty_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starting without extras opens the editor as a new card.
                    startActivity(CardEditActivity.class);
                }
            });

            adapter.setOnItemClickListener((adapter, view, position) -> openCardEdit(adapter, view, position));

            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    // certId and position are captured when tapped. After confirmation,
                    // onCardDeleted removes the row at that same position.
                    String certId = StringUtil.isFullDef(cardList.get(position).getCertId());

                    if (view.getId() == R.id.iv_item_card_del) {
                        HtmlMessageDialog dialog = new HtmlMessageDialog(mContext);
                        dialog.setHtmlContent("确认是否删除？");
                        dialog.setLeftText("确认");
                        dialog.setRightText("取消");
                        dialog.setListener(new HtmlMessageDialog.OnButtonClickListener() {
                            @Override
                            public void onLeft() {
                                mPresenter.deleteCard(certId, position);
                                dialog.dismiss();
                            }

                            @Override
                            public void onRight() {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                }
            });

            recCurr.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    private void openCardEdit(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The row's certificate id lets the editor load and update that card.
        bundle.putString("id", cardList.get(position).getCertId());
        startActivity(CardEditActivity.class, bundle);
    }

    @Override
    public void onCardDeleted(int index) {
        // The index is the position passed to deleteCard.
        cardList.remove(index);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCards(List<CardBean> cards) {
        // Both refresh and load-more indicators are stopped before any return, so a null result
        // doesn't leave them spinning.
        smCurr.finishRefresh();
        smCurr.finishLoadMore();

        if (cards == null) return;

        // Example: on resume pageIndex is 1, so the list is cleared. A page of 10 cards then sets
        // pageIndex to 2, and the next load-more requests page 2. An empty page appends nothing
        // and keeps the index, so load-more asks for the same page again.
        if (pageIndex == 1) {
            cardList.clear();
        }

        if (cards != null && cards.size() > 0) {
            pageIndex++;
            cardList.addAll(cards);
        }

        setupAdapter();
    }


    @OnClick(R.id.rl_title_bar_right)
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_title_bar_right) {
            startActivity(CardEditActivity.class);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        //页面onResume刷新数据
        pageIndex = 1;
        mPresenter.loadCards(pageIndex);
    }
}
