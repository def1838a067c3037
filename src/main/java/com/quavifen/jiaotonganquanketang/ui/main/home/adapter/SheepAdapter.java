/*
 * Fills a horizontal answer-sheet strip with one numbered cell per exam card, numbered 1 upwards
 * by position. Taps on the number are sent to the adapter's item-child click listener instead of
 * being handled here.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.bean.ExamBean;

import java.util.List;

/**
 * 考试 答题卡横向列表
 */

public class SheepAdapter extends BaseQuickAdapter<ExamBean.Card, BaseViewHolder> {

    public SheepAdapter(@Nullable List<ExamBean.Card> data) {
        super(R.layout.item_the_test_sheep, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder helper, ExamBean.Card item) {
        TextView tv_num =  helper.getView(R.id.tv_num);
        // Adds one to the holder's position, so position 0 shows "1".
        int position = helper.getPosition() + 1;
        // Formatted with the default locale, which the SuppressLint annotation above allows.
        tv_num.setText(String.format("%d", position));

        //设置按钮点击监听
        helper.addOnClickListener(R.id.tv_num);
    }
}
