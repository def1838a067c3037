/*
 * Binds exam records with the same row layout as the other exam adapter, but labels the action
 * button from the user's status alone and leaves it clickable on every row.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.ExamRecBean;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class ExamRecListAdapter extends BaseQuickAdapter<ExamRecBean, BaseViewHolder> {
    public ExamRecListAdapter(@Nullable List<ExamRecBean> data) {
        super(R.layout.item_exam_rec, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamRecBean item) {
        helper.setText(R.id.tv_task_mock_name, ""+item.getExamName());
        helper.setText(R.id.tv_task_mock_num, ""+item.getFullScore());
        helper.setText(R.id.tv_task_mock_time, item.getDuration_Total() + "min");
        helper.setText(R.id.tv_task_mock_start_end_time, item.getExStartTime() + " - " + item.getExEndTime());
        // 0 and any unlisted value show "Start exam", 1 shows "Continue exam", 2 and 3 show "View
        // score"; e.g. status 7 falls to the default and shows "Start exam".
        switch (item.getStatus()) {
            case 0:
            default:
                //未参与
                helper.setText(R.id.btn_task_mock, "开始考试");
                helper.setTextColor(R.id.btn_task_mock, mContext.getResources().getColor(R.color.white));
                helper.setBackgroundRes(R.id.btn_task_mock, R.drawable.shape_f02_14);
                break;
            case 1:
                //继续考试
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
        }
        // Registered after styling on every bind, so each row, whatever its status, reports button
        // taps to the adapter's child-click listener.
        helper.addOnClickListener(R.id.btn_task_mock);
    }
}
