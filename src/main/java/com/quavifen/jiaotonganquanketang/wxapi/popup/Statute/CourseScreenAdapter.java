/*
 * An adapter that shows first-level TypeTabBeanItem categories in the shared screen item layout,
 * styled by each item's select flag. Its selectItem works in two ways: -1 clears the child flags,
 * and any other position picks one top-level item.
 */
package com.quavifen.jiaotonganquanketang.wxapi.popup.Statute;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.TypeTabBeanItem;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class CourseScreenAdapter extends BaseQuickAdapter<TypeTabBeanItem, BaseViewHolder> {
    public CourseScreenAdapter(@Nullable List<TypeTabBeanItem> data) {
        super(R.layout.item_course_screen, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeTabBeanItem item) {
        TextView textView = (TextView) helper.getView(R.id.tv_course_screen_title);

        textView.setText(item.getClassName());
        // A selected item gets red text on the outlined shape, and the others get grey text on a
        // plain shape.
        textView.setTextColor(item.isSelect()? mContext.getResources().getColor(R.color.color_F02A2E): mContext.getResources().getColor(R.color.color_666666));
        textView.setBackgroundResource(item.isSelect()? R.drawable.shape_f0_fd_st_4: R.drawable.shape_f2_4);

    }
    /**
     * With -1, every child item of every category is deselected and the top-level flags stay as
     * they are. With any other valid index, all top-level flags are cleared and only that one is
     * set. For example, selectItem(2) on five items leaves only index 2 selected.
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
