/*
 * Binds each row of a chapter's nested item list with its name and duration text. It sets no click
 * handling of its own; taps are picked up by the item listener that Course2ChapterAdapter
 * attaches.
 */
package com.quavifen.jiaotonganquanketang.ui.course.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.Item;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class Course2ChapterItemAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    public Course2ChapterItemAdapter(@Nullable List<Item> data) {
        super(R.layout.item_course2_expandable_lv1,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        helper.setText(R.id.tv_course2_item_title,item.getChapterName());
        helper.setText(R.id.tv_course2_item_time,item.getDuration());
    }
}
