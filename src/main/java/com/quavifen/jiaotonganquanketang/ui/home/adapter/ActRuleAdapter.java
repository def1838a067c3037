/*
 * Shows each rule string in one text view per row, using item_act_rule as the row layout. Each
 * string goes through StringUtil.isFullDef before it is displayed.
 */
package com.quavifen.jiaotonganquanketang.ui.home.adapter;

import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class ActRuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ActRuleAdapter(@Nullable List<String> data) {
        super(R.layout.item_act_rule, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView numView=(TextView) helper.getView(R.id.tv_item_act_rule);
        String str= StringUtil.isFullDef(item);
        numView.setText(str);
    }
}
