/*
 * Renders each question-and-answer item into item_myanswer_questions, showing its title, body and
 * creation time, and showing the reply row only when a reply exists.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.bean.QueAnswerListBean;

import java.util.List;

public class AnswerQuestionsAdapter extends BaseQuickAdapter<QueAnswerListBean, BaseViewHolder> {


    /**
     * Same list reference passed to the base adapter; this class never reads it.
     */
    List<QueAnswerListBean> list;

    public AnswerQuestionsAdapter(@Nullable List<QueAnswerListBean> data) {
        super(R.layout.item_myanswer_questions, data);
        list = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, QueAnswerListBean item) {
        helper.setText(R.id.tv_Title, item.getTitle());
        helper.setText(R.id.tv_Body, item.getBody());
        helper.setText(R.id.tv_createTime, item.getCreateTime());

        View tv_reply = helper.getView(R.id.tv_reply);

        // TextUtils.isEmpty treats null and "" alike. The explicit GONE in the else branch matters
        // because a recycled row may still show a previous item's reply.
        if (!TextUtils.isEmpty(item.getReply())){
            tv_reply.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_reply,item.getReply());
        }else {
            tv_reply.setVisibility(View.GONE);
        }

    }
}
