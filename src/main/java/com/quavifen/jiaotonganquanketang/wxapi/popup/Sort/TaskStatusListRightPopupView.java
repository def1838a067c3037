/*
 * Drops a shadowed popup with a one-column list of options, drawing the selected entry in
 * color_F02A2E text and the rest in color_3A3A3A. Each tap toggles the tapped option: it becomes
 * the only selected one, or all selections are cleared if it was already selected. The whole list
 * is then reported to the callback at once. There is no confirm step, so every tap is reported,
 * including one that clears the selection.
 */
package com.quavifen.jiaotonganquanketang.wxapi.popup.Sort;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.SortBean;
import com.quavifen.jiaotonganquanketang.R;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程科目筛选列表弹出层
 */
@SuppressLint("ViewConstructor")
public class TaskStatusListRightPopupView extends PartShadowPopupView {
    private TagFlowLayout tagLayout;
    private List<SortBean> sortList = new ArrayList<>();
    private BaseQuickAdapter<SortBean, BaseViewHolder> adapter;

    private Context context;
    private String title;


    public TaskStatusListRightPopupView(Context context, List<SortBean> sortList, String title) {
        super(context);
        this.context = context;
        this.sortList = sortList;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.task_status_list_popup_right;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initList();
    }

    /**
     * 初始化布局
     */
    private void initList() {
        // With a null list the popup opens empty and taps are never wired.
        if (sortList == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.getLayoutParams();
        RecyclerView recyclerView = findViewById(R.id.rlv_list);
        //保持一列是一个条目
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        adapter = new BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_task_status, sortList) {
            @Override
            protected void convert(BaseViewHolder helper, SortBean item) {
                helper.setText(R.id.tv_item_tag, item.getSortStr() + "");
                if (item.isSelect()) {
                    helper.setTextColor(R.id.tv_item_tag, mContext.getResources().getColor(R.color.color_F02A2E));
                } else {
                    helper.setTextColor(R.id.tv_item_tag, mContext.getResources().getColor(R.color.color_3A3A3A));
                }
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Example: with option 0 selected, tapping 0 reports a list with no flag set,
                // while tapping 2 reports one with only option 2 set.
                if(sortList.get(position).isSelect()){
                    clearSelection();
                }else{
                    clearSelection();
                    selectItem(position);
                }
                // The callback receives the same list object the popup was built with, so the
                // caller sees the flags already updated.
                if(callBack!=null){
                    callBack.onSelected(sortList);
                }
            }
        });

    }

    /**
     * Resets every flag, sets the one at position and redraws; position must be within sortList.
     */
    private void selectItem(int position) {
        for (int i = 0; i < sortList.size(); i++) {
            sortList.get(i).setSelect(false);
        }
        sortList.get(position).setSelect(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * 清楚选择内容
     */
    private void clearSelection(){
        // Clears all flags and redraws the list.
        for (int i = 0; i < sortList.size(); i++) {
            sortList.get(i).setSelect(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    /**
     * Optional; when null, taps still change the selection but nothing is reported.
     */
    TaskStatusRightCallBack callBack;

    public void setCallBack(TaskStatusRightCallBack callBack) {
        this.callBack = callBack;
    }

    public interface TaskStatusRightCallBack {
        void onReset();

        void onSelected(List<SortBean> list);
    }
}
