/*
 * Fills each item_practice2 row from a PracticeBean with its exercise title and question count,
 * and wires four action views so their taps reach the adapter's child-click listener.
 */
package com.quavifen.jiaotonganquanketang.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.PracticeBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class PracticeAdapter extends BaseQuickAdapter<PracticeBean, BaseViewHolder> {
    public PracticeAdapter(@Nullable List<PracticeBean> data) {
        super(R.layout.item_practice2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeBean item) {
        TextView textView =  helper.getView(R.id.tv_practice_title);//专项练习

        TextView number =  helper.getView(R.id.tv_number);//专项练习数量

        TextView order = helper.getView(R.id.item_order);// 顺序练习

        TextView random = helper.getView(R.id.item_random);// 随机练习

        TextView recitation = helper.getView(R.id.item_recitation);// 背题模式

        TextView simulation = helper.getView(R.id.item_simulation);// 模拟考试


        String title = StringUtil.isFullDef(item.getExerciseName());
        // The concatenation runs before isFullDef, so a count of 20 becomes "共20题".
        String num = StringUtil.isFullDef("共"+item.getQuesCount()+"题");

        textView.setText(title);
        number.setText(num);

        // All four listeners are added on every bind; the receiving listener tells the order,
        // random, recitation and simulation taps apart by view id.
        helper.addOnClickListener(R.id.item_order)
                .addOnClickListener(R.id.item_random)
                .addOnClickListener(R.id.item_recitation)
                .addOnClickListener(R.id.item_simulation);

    }
}
