/*
 * Lists dictionary groups, each with a title and a three-column grid of child options, for the
 * filter popup. Tapping a child either unselects its group or makes it the group's only selection,
 * then reports the result to OnItemSelectListener. deselectAll and selectChild swap in new beans;
 * clearSelection changes flags in place. Every change calls notifyDataSetChanged, so rows rebind
 * and their grids rebuild from the updated lists.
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

public class TaskAllFindAdapter extends BaseQuickAdapter<DictionaryAllBean, BaseViewHolder> {

    private CourseScreen3Adapter screenAdapter;
    private OnItemSelectListener listener;
    /**
     * Set once by either constructor and kept for the adapter's lifetime.
     */
    private final int mode;

    public TaskAllFindAdapter(int layoutResId, @Nullable List<DictionaryAllBean> data,int mode) {
        super(layoutResId, data);
        this.mode = mode;
    }

    public TaskAllFindAdapter(@Nullable List<DictionaryAllBean> data,int mode) {
        super(R.layout.item_course_select_tab, data);
        this.mode = mode;
    }



    @Override
    protected void convert(BaseViewHolder helper, DictionaryAllBean item) {
        helper.setText(R.id.tv_title, item.getDictionaryName() + "");
        RecyclerView rlv = helper.getView(R.id.rv);
        // Every bind makes a new grid layout and a new child adapter over the group's current
        // child list.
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
        // Example: options X, Y with X selected. Tapping X clears the group. Tapping Y clears X
        // and selects Y, leaving at most one selected per group.
        if (item.getChidreList().get(position).isSelect()){
            deselectAll(item.getChidreList());
        }else {
            deselectAll(item.getChidreList());
            selectChild(item.getChidreList(),position);
        }
        if (listener!=null){
            // The flag is read after the change, so the listener gets the new state together with
            // the child's value and its group's value.
            listener.onSelected(item.getChidreList().get(position).isSelect(),item.getChidreList().get(position).getDictionaryValue(),item.getDictionaryValue());
        }
    }


    public void clearSelection(int position) {
        // Only -1 clears every group's flags, in place; other values only refresh.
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
    public interface OnItemSelectListener {
        void onSelected(boolean select, String childValue, String value);
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 选中
     */
    public void selectChild(List<DictionaryChildBean> dataList, int position) {
        DictionaryChildBean item = dataList.get(position);
        // The old bean is not mutated; its list slot gets a copy with select true, so references
        // to the old bean go stale.
        DictionaryChildBean newDictionaryChildBean = new DictionaryChildBean(item.getDictionaryId(),item.getDictionaryName(),item.getDictionaryValue(),
                item.getParentId(),true);
        dataList.set(position,newDictionaryChildBean);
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
        // One refresh after the loop rebinds all rows, so every grid redraws from the replaced
        // beans.
        notifyDataSetChanged();
    }
}
