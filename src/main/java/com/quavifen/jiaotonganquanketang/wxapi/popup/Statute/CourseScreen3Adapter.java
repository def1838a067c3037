/*
 * An adapter for DictionaryChildBean entries that uses the same item layout and selected and
 * unselected looks as the other course screen adapters. It shows each entry's dictionary name and
 * keeps at most one entry selected.
 */
package com.quavifen.jiaotonganquanketang.wxapi.popup.Statute;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.DictionaryChildBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class CourseScreen3Adapter extends BaseQuickAdapter<DictionaryChildBean, BaseViewHolder> {
    public CourseScreen3Adapter(@Nullable List<DictionaryChildBean> data) {
        super(R.layout.item_course_screen, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DictionaryChildBean item) {
        TextView textView = (TextView) helper.getView(R.id.tv_course_screen_title);

        // The dictionary name goes through StringUtil.isFullDef before it is shown.
        textView.setText(StringUtil.isFullDef(item.getDictionaryName()));
        textView.setTextColor(item.isSelect()? mContext.getResources().getColor(R.color.color_F02A2E): mContext.getResources().getColor(R.color.color_666666));
        textView.setBackgroundResource(item.isSelect()? R.drawable.shape_f0_fd_st_4: R.drawable.shape_f2_4);

    }
    /**
     * Clears every flag and then, unless the position is -1, selects that index, which must be
     * valid. The full notifyDataSetChanged redraws both the old and the new selection.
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
