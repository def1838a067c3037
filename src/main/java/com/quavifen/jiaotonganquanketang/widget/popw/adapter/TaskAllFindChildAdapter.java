/*
 * Binds dictionary child beans to tag cells whose text color and background follow the select
 * flag. selectItem and clearSelection change selection by replacing beans in the data list with
 * flagged copies and then refreshing the whole list.
 */
package com.quavifen.jiaotonganquanketang.widget.popw.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.DictionaryChildBean;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class TaskAllFindChildAdapter extends BaseQuickAdapter<DictionaryChildBean, BaseViewHolder> {

    public TaskAllFindChildAdapter(@Nullable List<DictionaryChildBean> data) {
        super(R.layout.item_task_find_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DictionaryChildBean item) {
        final TextView tv_search_tag = helper.getView(R.id.tv_item_tag_search);
        helper.setText(R.id.tv_item_tag_search,""+ item.getDictionaryName());
        // Selected cells get the color_F02A2E text and the shape_f0_st_2 background; the rest get
        // the color_3A3A3A text and the shape_ee_2 background.
        if (item.isSelect()){
            tv_search_tag.setTextColor(mContext.getResources().getColor(R.color.color_F02A2E));
            tv_search_tag.setBackgroundResource(R.drawable.shape_f0_st_2);
        }else {
            tv_search_tag.setTextColor(mContext.getResources().getColor(R.color.color_3A3A3A));
            tv_search_tag.setBackgroundResource(R.drawable.shape_ee_2);
        }
    }

    public void selectItem(int position) {
        // Other entries are left as they are, so for a single choice the host must call
        // clearSelection first.
        DictionaryChildBean item = getData().get(position);
        DictionaryChildBean newDictionaryChildBean = new DictionaryChildBean(item.getDictionaryId(),item.getDictionaryName(),
                item.getDictionaryValue(),item.getParentId(),true);
        getData().set(position,newDictionaryChildBean);
        notifyDataSetChanged();
    }

    public void clearSelection() {
        for (int i = 0; i < getData().size(); i++) {
            DictionaryChildBean item = getData().get(i);
            // Each bean is replaced by an unselected copy rather than changed in place, so
            // references to the old beans keep their former flags.
            DictionaryChildBean newDictionaryChildBean = new DictionaryChildBean(item.getDictionaryId(),item.getDictionaryName(),
                    item.getDictionaryValue(),item.getParentId(),false);
            getData().set(i,newDictionaryChildBean);
        }
        notifyDataSetChanged();
    }

}
