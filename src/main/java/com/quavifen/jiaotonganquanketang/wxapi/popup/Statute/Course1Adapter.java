/*
 * A list adapter for first-level course categories, where the select flag of each TypeTabBeanItem
 * drives its look. selectItem is the way to change the selection, because it updates the flags and
 * then redraws the whole list.
 */
package com.quavifen.jiaotonganquanketang.wxapi.popup.Statute;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.TypeTabBeanItem;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class Course1Adapter extends BaseQuickAdapter<TypeTabBeanItem, BaseViewHolder> {
    public Course1Adapter(@Nullable List<TypeTabBeanItem> data) {
        super(R.layout.item_statute1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeTabBeanItem item) {

        TextView textView = (TextView) helper.getView(R.id.tv_item_statute1);
        View view = helper.getView(R.id.view);

        textView.setText(item.getClassName());

        // A selected row gets red text on white and a visible indicator view; the others get grey
        // text on a light background with the indicator hidden.
        textView.setTextColor(!item.isSelect()? mContext.getResources().getColor(R.color.color_333333): mContext.getResources().getColor(R.color.color_F02A2E));
        textView.setBackgroundResource(!item.isSelect()? R.color.color_f2f2f2: R.color.white);
        view.setVisibility(!item.isSelect()? View.GONE:View.VISIBLE);

    }

    /**
     * Position -1 leaves the first-level flags alone and clears the flag on every child item of
     * every entry. Any other position clears all first-level flags and selects that one, which
     * must be a valid index.
     */
    public void selectItem(int position) {
        if (position == -1) {
            for (int i = 0; i < this.mData.size(); i++) {
                for (int j = 0; j < this.mData.get(i).getItems().size(); j++)
                    this.mData.get(i).getItems().get(j).setSelect(false);
            }
        } else {
            for (int i = 0; i < this.mData.size(); i++) {
                this.mData.get(i).setSelect(false);
            }
            this.mData.get(position).setSelect(true);
        }
        notifyDataSetChanged();
    }
}
