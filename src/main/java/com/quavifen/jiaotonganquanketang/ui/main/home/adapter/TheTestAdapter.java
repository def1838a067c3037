/*
 * Shows a plain list of answer strings, one row per string.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

/**
 * 考试 答案列表
 */

public class TheTestAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TheTestAdapter(@Nullable List<String> data) {
        super(R.layout.item_the_test_answer, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout llChoose = helper.getView(R.id.ll_choose);
        CheckBox cbAnswer = helper.getView(R.id.cb_answer);
        TextView tv_answer = helper.getView(R.id.tv_answer);
        // Only the text view is filled; the layout and checkbox looked up above get no state from
        // the item.
        tv_answer.setText(item);
    }

}
