/*
 * Shows each ExerciseList as one item_view_practice row by way of BaseQuickAdapter, filling in its
 * title and its question count.
 */
package com.quavifen.jiaotonganquanketang.ui.main.exam.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.bean.ExerciseList;

import java.util.List;

public class PracticeAdapter extends BaseQuickAdapter<ExerciseList, BaseViewHolder> {
    public PracticeAdapter(@Nullable List<ExerciseList> data) {
        super(R.layout.item_view_practice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseList item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The count is wrapped as 共N题, so a total of 20 shows 共20题.
        helper.setText(R.id.tv_num, "共" + item.getTotalNumber() + "题");
    }
}
