/*
 * A grid adapter for second-level course items in the course popup, drawn by their select flags.
 * selectItem keeps at most one item selected and redraws the whole grid.
 */
package com.quavifen.jiaotonganquanketang.wxapi.popup.Statute;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.TypeTabTwoBean;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class CourseScreen2Adapter extends BaseQuickAdapter<TypeTabTwoBean, BaseViewHolder> {
    public CourseScreen2Adapter(@Nullable List<TypeTabTwoBean> data) {
        super(R.layout.item_course_screen, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeTabTwoBean item) {
        TextView textView = (TextView) helper.getView(R.id.tv_course_screen_title);

        textView.setText(item.getClassName());
        // A selected item gets red text on the outlined shape, and the others get grey text on a
        // plain shape.
        textView.setTextColor(item.isSelect()? mContext.getResources().getColor(R.color.color_F02A2E): mContext.getResources().getColor(R.color.color_666666));
        textView.setBackgroundResource(item.isSelect()? R.drawable.shape_f0_fd_st_4: R.drawable.shape_f2_4);

    }
    /**
     * All flags are cleared before anything is set, so -1 means no selection. Otherwise the
     * position must be a valid index and becomes the only selected item; the popup reads it back
     * with getTwo.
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
