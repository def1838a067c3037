/*
 * Lists sort options as plain text rows, coloring the selected option's text color_F02A2E and the
 * rest color_666666; the selection lives in each SortBean's flag.
 */
package com.quavifen.jiaotonganquanketang.wxapi.popup.Sort;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.SortBean;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class SortAdapter extends BaseQuickAdapter<SortBean, BaseViewHolder> {
    public SortAdapter(@Nullable List<SortBean> data) {
        super(R.layout.item_sort, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortBean item) {

        TextView textView = helper.getView(R.id.tv_item_sort_str);
        textView.setText(item.getSortStr());
        if (item.isSelect()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_F02A2E));

        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
    }

    /**
     * Resets every item's flag and then sets the one at pos, leaving a single selection, and
     * redraws all rows; pos must index an existing item.
     */
    public void selectItem(int pos) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelect(false);
        }
        mData.get(pos).setSelect(true);
        notifyDataSetChanged();
    }
}
