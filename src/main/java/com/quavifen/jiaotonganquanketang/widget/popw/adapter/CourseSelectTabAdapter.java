/*
 * Lists dictionary groups, each row showing a title and a three-column grid of its child options.
 * Choice is single per group: a tap clears that group's children and then selects the tapped one,
 * unless it was already selected. Selection lives in the beans' select flags. deselectAll and
 * selectChild replace list entries with new beans, while clearSelection flips flags in place.
 * Every change calls notifyDataSetChanged, so rows rebind and their grids rebuild from the updated
 * lists.
 */
package com.quavifen.jiaotonganquanketang.widget.popw.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.DictionaryAllBean;
import com.quavifen.baselib.bean.DictionaryChildBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.wxapi.popup.Statute.CourseScreen3Adapter;

import java.util.List;

public class CourseSelectTabAdapter extends BaseQuickAdapter<DictionaryAllBean, BaseViewHolder> {

    /**
     * Reassigned on every convert call, so it holds the child adapter of whichever row was bound
     * last.
     */
    private CourseScreen3Adapter screenAdapter;
    private OnTabSelectListener listener;

    public CourseSelectTabAdapter(int layoutResId, @Nullable List<DictionaryAllBean> data) {
        super(layoutResId, data);
    }

    public CourseSelectTabAdapter(@Nullable List<DictionaryAllBean> data) {
        super(R.layout.item_course_select_tab, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, DictionaryAllBean item) {
        helper.setText(R.id.tv_title, item.getDictionaryName() + "");
        RecyclerView rlv = helper.getView(R.id.rv);
        // Each bind creates a new layout manager and a new child adapter over the group's child
        // list, so grids always reflect the list's current beans.
        rlv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rlv.setHasFixedSize(true);
        rlv.setNestedScrollingEnabled(true);
        screenAdapter = new CourseScreen3Adapter(item.getChidreList());
        //设置子控件点击事件
        screenAdapter.setOnItemClickListener(((adapter, view, position) ->onChildClick(item,adapter,view,position)));
        rlv.setAdapter(screenAdapter);
    }

    /**
     * 子控件点击事件
     */
    private void onChildClick(DictionaryAllBean item,BaseQuickAdapter adapter, View view, int position) {
        // Example: children A, B, C with B selected. Tapping C clears all three and selects C;
        // tapping C again only clears, leaving none selected.
        if (item.getChidreList().get(position).isSelect()){
            deselectAll(item.getChidreList());
        }else {
            deselectAll(item.getChidreList());
            selectChild(item.getChidreList(),position);
        }
        if (listener!=null){
            // The flag is read after the change, so select is true on a new pick and false on an
            // unpick; the child's value and the group's value are sent with it.
            listener.onSelected(item.getChidreList().get(position).isSelect(),item.getChidreList().get(position).getDictionaryValue(),item.getDictionaryValue());
        }
    }

    /**
     * Searches the children of every group. Returns the first selected child, or null when nothing
     * is selected.
     */
    public DictionaryChildBean getSelectedChild() {
        // Selection is exclusive only within a group, so several groups can hold a selected child;
        // this returns the one in the earliest group and earliest position.
        for (DictionaryAllBean group : mData) {
            for (DictionaryChildBean child : group.getChidreList()) {
                if (child.isSelect()){
                    return child;
                }
            }
        }
        return null;
    }

    public void clearSelection(int position) {
        // Only -1 clears the flags; any other value just refreshes the list. Flags are set in
        // place here, unlike deselectAll, which swaps in new beans.
        if (position == -1){
            for (int i = 0; i < mData.size(); i++) {
                for (int j = 0; j < mData.get(i).getChidreList().size(); j++) {
                    mData.get(i).getChidreList().get(j).setSelect(false);
                }
            }
        }
        notifyDataSetChanged();
    }
    //回调选中
    public interface OnTabSelectListener {
        void onSelected(boolean select,String childValue,String value);
    }

    public void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 选中
     */
    public void selectChild(List<DictionaryChildBean> dataList,int position) {
        DictionaryChildBean item = dataList.get(position);
        // A new bean replaces the old one in the list, so code still holding the old instance
        // keeps seeing its old flag.
        DictionaryChildBean newDictionaryChildBean = new DictionaryChildBean(item.getDictionaryId(),item.getDictionaryName(),item.getDictionaryValue(),
                item.getParentId(),true);
        dataList.set(position,newDictionaryChildBean);
        // Refreshing the outer adapter rebinds the rows, which builds fresh grids that read the
        // replaced beans.
        notifyDataSetChanged();
    }
    //取消
    public void deselectAll(List<DictionaryChildBean> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            DictionaryChildBean item = dataList.get(i);
            DictionaryChildBean newDictionaryChildBean = new DictionaryChildBean(item.getDictionaryId(),item.getDictionaryName(),item.getDictionaryValue(),
                    item.getParentId(),false);
            dataList.set(i, newDictionaryChildBean);
        }
        notifyDataSetChanged();
    }
}
