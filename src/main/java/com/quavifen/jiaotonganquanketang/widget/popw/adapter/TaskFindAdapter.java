/*
 * Binds a list of DictionaryBean entries to tag cells, styling each by its isSelect flag.
 * Selection is never changed in place: selectItem and deselectAll swap in new beans with the flag
 * set and then redraw every row. A single choice therefore takes deselectAll followed by
 * selectItem.
 */
package com.quavifen.jiaotonganquanketang.widget.popw.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.DictionaryBean;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

/**
 * Grid of dictionary entries; a selected entry gets red text on the outlined drawable.
 */
public class TaskFindAdapter extends BaseQuickAdapter<DictionaryBean, BaseViewHolder> {

    public TaskFindAdapter(@Nullable List<DictionaryBean> data) {
        super(R.layout.item_task_find_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DictionaryBean item) {
        final TextView tv_search_tag = helper.getView(R.id.tv_item_tag_search);
        // Concatenating with "" turns a null name into the text "null" rather than handing null to
        // setText.
        helper.setText(R.id.tv_item_tag_search, "" + item.getDictionaryName());
        // Both branches set the colour and the background, because recycled holders would
        // otherwise keep the previous row's look.
        if (item.isSelect()) {
            tv_search_tag.setTextColor(mContext.getResources().getColor(R.color.color_F02A2E));
            tv_search_tag.setBackgroundResource(R.drawable.shape_f0_st_2);
        } else {
            tv_search_tag.setTextColor(mContext.getResources().getColor(R.color.color_3A3A3A));
            tv_search_tag.setBackgroundResource(R.drawable.shape_ee_2);
        }
    }

    /**
     * Does not clear other entries; call deselectAll first for a single choice. The entry is
     * replaced by a new bean marked selected.
     */
    public void selectItem(int position) {
        // An out-of-range position throws here, before anything is changed.
        DictionaryBean item = getData().get(position);
        // Every other field is copied unchanged; only the flag becomes true.
        DictionaryBean newDictionaryBean = new DictionaryBean(item.getDictionaryId(), item.getDictionaryName(),
                item.getDictionaryValue(), item.getParentId(), item.getSort(), item.getAddTime(), true);
        getData().set(position, newDictionaryBean);
        // Rebinds all rows rather than just this one.
        notifyDataSetChanged();
    }

    /**
     * Replaces every entry with an unselected copy.
     */
    public void deselectAll() {
        // On an empty list nothing is replaced, and the notify still runs.
        for (int i = 0; i < getData().size(); i++) {
            DictionaryBean item = getData().get(i);
            DictionaryBean newDictionaryBean = new DictionaryBean(item.getDictionaryId(), item.getDictionaryName(),
                    item.getDictionaryValue(), item.getParentId(), item.getSort(), item.getAddTime(), false);
            getData().set(i, newDictionaryBean);
        }
        notifyDataSetChanged();
    }
}
