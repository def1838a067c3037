/*
 * Binds area beans to single text cells styled by their select flag and lets the host react to
 * cell taps. The flags are changed in place by toggleSelect or clearSelection, each followed by a
 * full refresh.
 */
package com.quavifen.jiaotonganquanketang.widget.popw.adapter;

import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.AreaXBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class FindAddressAdapter extends BaseQuickAdapter<AreaXBean, BaseViewHolder> {

    public FindAddressAdapter(@Nullable List<AreaXBean> data) {
        super(R.layout.item_find_address1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaXBean item) {
        final TextView time = helper.getView(R.id.tv_item_find_address1);
        // The tap goes to the host's item-child click listener; selection is not changed here, so
        // the host must call toggleSelect itself.
        helper.addOnClickListener(R.id.tv_item_find_address1);
        // The displayed name is StringUtil.isFullDef applied to the area name.
        String name = StringUtil.isFullDef(item.getAreaName());
        if (item.isSelect()){
            time.setTextColor(mContext.getResources().getColor(R.color.color_F02A2E));
            time.setBackgroundResource(R.drawable.shape_f0_st_2);
        }else {
            time.setTextColor(mContext.getResources().getColor(R.color.color_3A3A3A));
            time.setBackgroundResource(R.drawable.shape_ee_2);
        }
        time.setText(name);
    }

    public void toggleSelect(int position) {
        // Flips only this entry and leaves others as they are, so several areas can be selected at
        // once.
        getData().get(position).setSelect(!getData().get(position).isSelect());
        notifyDataSetChanged();
    }

    public void clearSelection() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        notifyDataSetChanged();
    }

}
