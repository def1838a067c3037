/*
 * Renders one exam record per row: the name, full score, total duration in minutes and the
 * start–end period. The action button is then styled from two status fields: examStatus picks the
 * broad case, and only in the middle case does status pick the label. The button is registered for
 * child clicks in every case except examStatus 0.
 */
package com.quavifen.jiaotonganquanketang.ui.task.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.ExamRecBean;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class TaskMockAdapter extends BaseQuickAdapter<ExamRecBean,BaseViewHolder> {
    public TaskMockAdapter(@Nullable List<ExamRecBean> data) {
        super(R.layout.item_task_mock, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ExamRecBean item) {
        // Appending an empty string turns each value into text for setText; a null value shows as
        // the text "null".
        helper.setText(R.id.tv_task_mock_name,item.getExamName()+"");
        helper.setText(R.id.tv_task_mock_num,item.getFullScore()+"");
        helper.setText(R.id.tv_task_mock_time,item.getDuration_Total()+"min");
        helper.setText(R.id.tv_task_mock_start_end_time,item.getStartTime()+" - "+item.getEndTime());
        // examStatus 0 gets the grey start-styled button and no click registration, so taps on it
        // are not reported.
        if (item.getExamStatus()==0){//未开始
            helper.setText(R.id.btn_task_mock, "开始考试");
            helper.setTextColor(R.id.btn_task_mock, mContext.getResources().getColor(R.color.color_909090));
            helper.setBackgroundRes(R.id.btn_task_mock, R.drawable.shape_d6_raidus_14);
        } else if (item.getExamStatus()==1) {//进行中
            helper.addOnClickListener(R.id.btn_task_mock);
            // Status 1 shows the continue label, 2 and 3 share the outlined score label, and any
            // other value falls back to the filled start label.
            switch (item.getStatus()) {
                case 1:
                    helper.setText(R.id.btn_task_mock, "继续考试");
                    helper.setTextColor(R.id.btn_task_mock, mContext.getResources().getColor(R.color.white));
                    helper.setBackgroundRes(R.id.btn_task_mock, R.drawable.shape_f02_14);
                    break;
                case 2:
                case 3:
                    helper.setText(R.id.btn_task_mock, "查看成绩");
                    helper.setTextColor(R.id.btn_task_mock, mContext.getResources().getColor(R.color.color_F02A2E));
                    helper.setBackgroundRes(R.id.btn_task_mock, R.drawable.shape_f02_st_14);
                    break;
                default:
                    helper.setText(R.id.btn_task_mock, "开始考试");
                    helper.setTextColor(R.id.btn_task_mock, mContext.getResources().getColor(R.color.white));
                    helper.setBackgroundRes(R.id.btn_task_mock, R.drawable.shape_f02_14);
            }
        }else {//已结束
            helper.addOnClickListener(R.id.btn_task_mock);
            helper.setText(R.id.btn_task_mock, "查看成绩");
            helper.setTextColor(R.id.btn_task_mock, mContext.getResources().getColor(R.color.color_F02A2E));
            helper.setBackgroundRes(R.id.btn_task_mock, R.drawable.shape_f02_st_14);
        }
    }
}
