/*
 * Lists sort options, giving the selected one color_F02A2E text on the shape_f0_fd_st_4 background
 * and the others color_666666 text on shape_f9_4; the selection lives in each SortBean's own flag.
 */
package com.quavifen.jiaotonganquanketang.wxapi.popup.Sort;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.SortBean;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class Sort1Adapter extends BaseQuickAdapter<SortBean, BaseViewHolder> {
    public Sort1Adapter(@Nullable List<SortBean> data) {
        super(R.layout.item_sort1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortBean item) {

        TextView textView = helper.getView(R.id.tv_item_sort_str);
        LinearLayout linearLayout = helper.getView(R.id.ll);

        textView.setText(item.getSortStr());
        if (item.isSelect()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_F02A2E));

        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
        linearLayout.setBackgroundResource(item.isSelect()? R.drawable.shape_f0_fd_st_4: R.drawable.shape_f9_4);
    }

    /**
     * Clears the flag on every item before setting the one at pos, so after the call exactly one
     * item is selected and the whole list is redrawn; pos must be a valid index.
     */
    public void selectItem(int pos) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelect(false);
        }
        mData.get(pos).setSelect(true);
        notifyDataSetChanged();
    }
}
