/*
 * Binds TaskBean training tasks to rows whose layout the caller passes in. Each row shows the type
 * icon and type name, the task name, the training time, a status label, and a progress bar with
 * its percentage. The progress views appear only for a task in progress (status 1) that is both
 * studied and a course. The btn_task_mock button is registered for child clicks.
 */
package com.quavifen.jiaotonganquanketang.ui.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.TaskBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {
    public TaskAdapter(int layoutResId, @Nullable List<TaskBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helperTxZh, TaskBean itemTxZh) {
        SuperButton superButton = helperTxZh.getView(R.id.btn_task_mock);
        ProgressBar progress = helperTxZh.getView(R.id.progress);
        Glide.with(mContext).load(itemTxZh.getTaskTypeIcon()).into((ImageView) helperTxZh.getView(R.id.iv_type));
        String taskName = StringUtil.isFullDef(itemTxZh.getTaskName());
        // Falls back to the title when the task name is empty.
        if (StringUtil.isNullOrEmpty(taskName)){
            taskName = StringUtil.isFullDef(itemTxZh.getTitle());
        }

        helperTxZh.setText(R.id.tv_task_mock_title,StringUtil.isFullDef(itemTxZh.getTaskTypeName()));
        helperTxZh.setText(R.id.tv_task_mock_name,taskName);
        helperTxZh.setText(R.id.tv_task_mock_start_end_time,"培训时间:   "+StringUtil.isFullDef(itemTxZh.getTaskTime()));
        String studyDegreeStr=StringUtil.isFullDef(itemTxZh.getStudyDegree()+"");
        helperTxZh.setText(R.id.tv_progress,itemTxZh.getStudyDegree()+"%");
        // The degree is parsed after any "%" is stripped, then rounded down for the bar. For
        // example, 45.7 shows "45.7%" and sets the bar to 45. Double.parseDouble throws
        // NumberFormatException if the remaining text is not a number.
        progress.setProgress((int)Math.floor(Double.parseDouble(studyDegreeStr.replace("%",""))));
        // A status other than 0, 1 or 2 leaves the label's text and color as the recycled row last
        // had them.
        if (itemTxZh.getStatus()==0){
            helperTxZh.setText(R.id.tv_task_mock_status,"未开始");
            helperTxZh.setTextColor(R.id.tv_task_mock_status, Color.parseColor("#467CFA"));
        }else if (itemTxZh.getStatus()==1){
            helperTxZh.setText(R.id.tv_task_mock_status,"进行中");
            helperTxZh.setTextColor(R.id.tv_task_mock_status, Color.parseColor("#FF462D"));
        }else if (itemTxZh.getStatus()==2){
            helperTxZh.setText(R.id.tv_task_mock_status,"已结束");
            helperTxZh.setTextColor(R.id.tv_task_mock_status, Color.parseColor("#999999"));
        }

        // INVISIBLE keeps the space the progress views take up, so the row layout does not shift
        // from one task to the next.
        if (itemTxZh.getStatus()==1){
            helperTxZh.getView(R.id.progress).setVisibility(itemTxZh.getIsStudy()&&itemTxZh.getIsCourse()?View.VISIBLE:View.INVISIBLE);
            helperTxZh.getView(R.id.tv_progress).setVisibility(itemTxZh.getIsStudy()&&itemTxZh.getIsCourse()?View.VISIBLE:View.INVISIBLE);
        }else {
            helperTxZh.getView(R.id.progress).setVisibility(View.INVISIBLE);
            helperTxZh.getView(R.id.tv_progress).setVisibility(View.INVISIBLE);
        }
        helperTxZh.addOnClickListener(R.id.btn_task_mock);

    }
}
