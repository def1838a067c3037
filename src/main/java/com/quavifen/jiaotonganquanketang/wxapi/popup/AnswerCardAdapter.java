/*
 * Shows an answer card grouped by question type: each outer row displays the group's type name and
 * a five-column grid of numbered cells built by AnswerCardChildAdapter from that group's items.
 * The mode and showResult values given to the constructor are handed unchanged to every child
 * adapter. A cell tap goes from the child adapter's listener through this adapter's listener,
 * which is called without a null check, so setListener has to be called before cells can be
 * tapped.
 */
package com.quavifen.jiaotonganquanketang.wxapi.popup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.CardTypeBean;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

/**
 * 答题卡库父类Adapter
 */
public class AnswerCardAdapter extends BaseQuickAdapter<CardTypeBean, BaseViewHolder> {

    int mode ;
    boolean showResult;
    public AnswerCardAdapter(@NonNull List<CardTypeBean> data,int mode,boolean showResult) {
        super(R.layout.item_answer_card, data);
        this.mode = mode;
        this.showResult = showResult;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardTypeBean item) {
        helper.setText(R.id.tv_type_name,item.getQTypeName());
        RecyclerView recyclerView = helper.getView(R.id.mRecycler);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,5);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        // A new child adapter is made on every bind, so this field only holds the one for the
        // group bound most recently.
        childAdapter =  new AnswerCardChildAdapter(item.getItems(),mode,showResult);
        recyclerView.setAdapter(childAdapter);
        childAdapter.setListener(new AnswerCardChildAdapter.AnswerCardChildClickListener() {
            @Override
            public void onCardClick(int position, String title,String qid) {
                listener.onCardClick(position,title,qid);
            }
        });
    }
    AnswerCardChildAdapter childAdapter;

    AnswerCardClickListener listener;
    public void setListener(AnswerCardClickListener listener) {
        this.listener = listener;
    }

    public interface AnswerCardClickListener{
       void onCardClick(int position, String title,String qid);
    }
}
