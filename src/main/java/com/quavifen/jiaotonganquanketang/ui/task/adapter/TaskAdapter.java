/*
 * Fills each task row with the task name and the labelled start and end dates. Taps on the row and
 * on its check view are reported through the adapter's child-click listener.
 */
package com.quavifen.jiaotonganquanketang.ui.task.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.TaskListBean;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> {


    public TaskAdapter(@Nullable List<TaskListBean> data) {
        super(R.layout.item_task_fragment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskListBean item) {
        helper.setText(R.id.task_item_title,item.getTaskName());
        helper.setText(R.id.task_item_startTime,"发布日期:"+item.getStartTime());
        helper.setText(R.id.task_item_finishTime,"截止日期:"+item.getEndTime());
        // The check view is shown only for status 1. Any other status hides it, which also resets
        // a reused row.
        if(item.getStatus()==1) helper.getView(R.id.tv_task_check).setVisibility(View.VISIBLE);
        else helper.getView(R.id.tv_task_check).setVisibility(View.GONE);
        helper.addOnClickListener(R.id.lin_item_home_notice).addOnClickListener(R.id.tv_task_check);
    }
}
