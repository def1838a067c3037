/*
 * Lists company bindings with their join dates and two actions, switch and remove. Both actions
 * are registered as child-click views for the adapter's item child click listener. The item's
 * isDef flag decides the row's layout: the default company shows a tag and hides switch, while any
 * other company hides the tag and shows switch. Remove is visible in both cases.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.ComBindListBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class CommListAdapter extends BaseQuickAdapter<ComBindListBean, BaseViewHolder> {
    public CommListAdapter(@Nullable List<ComBindListBean> data) {
        super(R.layout.item_com_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComBindListBean item) {
        TextView tv_com_list_name = helper.getView(R.id.tv_com_list_name);
        TextView tv_com_list_tag = helper.getView(R.id.tv_com_list_tag);
        TextView tv_item_com_list_time = helper.getView(R.id.tv_item_com_list_time);
        TextView tv_item_com_list_cut = helper.getView(R.id.tv_item_com_list_cut);
        TextView tv_item_com_list_remove = helper.getView(R.id.tv_item_com_list_remove);
        helper.addOnClickListener(R.id.tv_item_com_list_cut);
        helper.addOnClickListener(R.id.tv_item_com_list_remove);

        boolean isDef = item.getIsDef();
        String addTime = StringUtil.isFullDef(item.getAddTime());
        tv_com_list_name.setText(StringUtil.isFullDef(item.getCompanyName()));
        // The label reads "join date:" followed by the value.
        tv_item_com_list_time.setText("加入日期:" + addTime);
        // All three visibilities are set in both branches, so a recycled row never keeps the
        // previous item's state.
        if (isDef) {
            tv_com_list_tag.setVisibility(View.VISIBLE);
            tv_item_com_list_cut.setVisibility(View.GONE);
            tv_item_com_list_remove.setVisibility(View.VISIBLE);
        } else {
            tv_com_list_tag.setVisibility(View.GONE);
            tv_item_com_list_cut.setVisibility(View.VISIBLE);
            tv_item_com_list_remove.setVisibility(View.VISIBLE);
        }
    }
}
