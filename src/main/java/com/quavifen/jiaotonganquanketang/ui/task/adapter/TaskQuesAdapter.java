/*
 * Lists questionnaire tasks with their name, start time and end time, plus a button whose label
 * and colours depend on getIsPass. Taps on the button go to the adapter's child-click listener.
 */
package com.quavifen.jiaotonganquanketang.ui.task.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.TaskQuesBean;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class TaskQuesAdapter extends BaseQuickAdapter<TaskQuesBean,BaseViewHolder> {
    public TaskQuesAdapter(@Nullable List<TaskQuesBean> data) {
        super(R.layout.item_task_ques, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, TaskQuesBean item) {
        helper.setText(R.id.tv_task_ques_name,item.getRelateName()+"");
        helper.setText(R.id.tv_task_ques_start_time,item.getStartTime()+"");
        helper.setText(R.id.tv_task_ques_end_time,item.getEndTime()+"");
        // Passed entries get the outlined view label and the others the filled fill-in label. Both
        // branches set text, colour and background, so a reused row never keeps the other state's
        // look.
        if (item.getIsPass()){
            helper.setText(R.id.btn_task_ques,"查看");
            helper.setTextColor(R.id.btn_task_ques,mContext.getResources().getColor(R.color.color_F02A2E));
            helper.setBackgroundRes(R.id.btn_task_ques,R.drawable.shape_f02_st_17);
        }else {
            helper.setText(R.id.btn_task_ques,"填写问卷");
            helper.setTextColor(R.id.btn_task_ques,mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.btn_task_ques,R.drawable.shape_f02_radius_17);
        }
        helper.addOnClickListener(R.id.btn_task_ques);
    }
}
