/*
 * Lists wrong-answer records as rows showing the exercise name. A divider view appears under every
 * row except the last one.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.WrongRecordBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

/**
 * 错题记录
 *
 */
public class WrongRecordAdapter extends BaseQuickAdapter<WrongRecordBean, BaseViewHolder> {

    public WrongRecordAdapter(@Nullable List<WrongRecordBean> data) {
        super(R.layout.item_wrong_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WrongRecordBean model) {
        TextView tv_item_wrong_record_title = helper.getView(R.id.tv_item_wrong_record_title);
        View view_item_wrong_record_end = helper.getView(R.id.view_item_wrong_record_end);
        // The holder's layout position is compared with getItemCount() minus one. With five items,
        // only position 4 hides the divider, and positions 0 to 3 show it.
        int layoutPosition = helper.getLayoutPosition();
        if (layoutPosition == getItemCount()-1){
            view_item_wrong_record_end.setVisibility(View.GONE);
        } else {
            // recycled holders may still have the divider hidden
            view_item_wrong_record_end.setVisibility(View.VISIBLE);
        }
        // Only the exercise name is read from the bean. The divider decision depends on position
        // alone, not on the record.
        tv_item_wrong_record_title.setText(StringUtil.isFullDef(model.getExerciseName()));



    }
}
