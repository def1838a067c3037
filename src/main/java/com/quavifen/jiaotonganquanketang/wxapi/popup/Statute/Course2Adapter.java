/*
 * A list adapter for second-level items that draws each TypeTabTwoBean by its select flag.
 * selectItem keeps the selection to at most one item.
 */
package com.quavifen.jiaotonganquanketang.wxapi.popup.Statute;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.TypeTabTwoBean;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class Course2Adapter extends BaseQuickAdapter<TypeTabTwoBean, BaseViewHolder> {
    public Course2Adapter(@Nullable List<TypeTabTwoBean> data) {
        super(R.layout.item_statute3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeTabTwoBean item) {
        TextView textView = (TextView) helper.getView(R.id.tv_item_statute3);

        textView.setText(item.getClassName());
        // A selected item gets white text on the rounded shape, and the others get dark text on
        // white.
        textView.setTextColor(item.isSelect()? mContext.getResources().getColor(R.color.white): mContext.getResources().getColor(R.color.color_3A3A3A));
        textView.setBackground(item.isSelect()? mContext.getResources().getDrawable(R.drawable.shape_f02_radius_20): mContext.getResources().getDrawable(R.color.white));

    }
    /**
     * Clears every flag first, so -1 leaves nothing selected. Any other position must be a valid
     * index and becomes the only selected item.
     */
    public void selectItem(int position) {
            for (int i = 0; i < this.mData.size(); i++) {
                this.mData.get(i).setSelect(false);
            }
        if (position != -1)
            this.mData.get(position).setSelect(true);
        notifyDataSetChanged();
    }
}
