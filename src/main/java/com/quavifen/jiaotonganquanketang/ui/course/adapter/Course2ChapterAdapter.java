/*
 * Shows a list of chapters, each row holding a nested RecyclerView of that chapter's items. The
 * nested list is visible only while the Chapter's isExpand flag is set. Every bind builds a fresh
 * child adapter for the row and wires its item taps, tagged with the parent row's position, to the
 * single OnChildClickListener the host registers. Changing the flag and rebinding the row is what
 * switches the nested list and the indicator image between the two states.
 */
package com.quavifen.jiaotonganquanketang.ui.course.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.Chapter;
import com.quavifen.baselib.bean.Item;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class Course2ChapterAdapter extends BaseQuickAdapter<Chapter,BaseViewHolder> {

    /**
     * Refers only to the child adapter created by the most recent bind, not to one adapter per
     * row.
     */
    Course2ChapterItemAdapter childAdapter;

    private OnChildClickListener listener;


    public Course2ChapterAdapter(@Nullable List<Chapter> data) {
        super(R.layout.item_course2_expandable_lv0,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Chapter item) {
        helper.setText(R.id.tv_course2_title,item.getChapterName());


        helper.setText(R.id.tv_course2_title,item.getChapterName());

        // 在每一个一级分类当中设置二级分类的 RecyclerView
        RecyclerView rvChildList = helper.getView(R.id.rv_course2_item_list);
        // 获取分组指示器
        ImageView ivX = helper.getView(R.id.iv_course2_x);

        // The layout position is read at bind time and later reported with child taps, so it stays
        // the value from the last bind of this row.
        setupChildList(rvChildList, item.getItems(), helper.getLayoutPosition());

        // 为了更新 Adapter 的数据，实现展开收缩功能
        if (item.isExpand()) {
            rvChildList.setVisibility(View.VISIBLE);
            ivX.setImageResource(R.mipmap.y);
        }
        else {
            rvChildList.setVisibility(View.GONE);
            ivX.setImageResource(R.mipmap.x);

        }

    }

    private void setupChildList(RecyclerView rvChildList, List<Item> childItemList, int position) {
        // Each bind replaces the layout manager and adapter, so a recycled row never keeps the
        // list of the chapter it showed before.
        rvChildList.setLayoutManager(new LinearLayoutManager(mContext));

        rvChildList.setHasFixedSize(true); // 优化滑动
        rvChildList.setNestedScrollingEnabled(true);

        childAdapter = new Course2ChapterItemAdapter(childItemList);
        rvChildList.setAdapter(childAdapter);
        childAdapter.setNewData(childItemList);
        childAdapter.notifyDataSetChanged();
        // The lambda captures the parent position, which is how a child tap is tied back to its
        // chapter.
        childAdapter.setOnItemClickListener((adapter, view, i) -> onChildItemClick(position, adapter, view, i));



    }

    /**
     * Forwards nothing when no listener has been set, so taps before setOnChildClickListener are
     * dropped.
     */
    private void onChildItemClick(int parentPosition, BaseQuickAdapter adapter, View view, int i) {
        if (listener != null) {
            listener.onChildClick(view, parentPosition, i);
        }
    }
    /**
     * Receives the tapped view, the chapter's row position and the item's index within that
     * chapter's nested list.
     */
    public interface OnChildClickListener {

        void onChildClick(View view, int parentPosition, int childPosition);
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

}
