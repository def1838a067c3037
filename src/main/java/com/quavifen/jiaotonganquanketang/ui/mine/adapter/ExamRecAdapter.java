/*
 * Binds exam records to rows and styles each row's action button from two status fields: the
 * exam's overall state decides whether the button is live, and within a running exam the user's
 * own status picks the label. Live buttons report taps through the adapter's child-click listener.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.ExamRecBean;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class ExamRecAdapter extends BaseQuickAdapter<ExamRecBean, BaseViewHolder> {
    public ExamRecAdapter(@Nullable List<ExamRecBean> data) {
        super(R.layout.item_exam_rec, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamRecBean item) {
        // Concatenating with an empty string hands setText a String whatever type the getter
        // returns.
        helper.setText(R.id.tv_task_mock_name, "" + item.getExamName());
        helper.setText(R.id.tv_task_mock_num, "" + item.getFullScore());
        helper.setText(R.id.tv_task_mock_time, item.getDuration_Total() + "min");
        helper.setText(R.id.tv_task_mock_start_end_time, item.getExStartTime() + " - " + item.getExEndTime());

        if (item.getExamStatus() == 0) {//未开始
            // Rows are recycled, so a click hook left by an earlier bind is removed; the grey
            // "Start exam" button then reports no taps.
            helper.getView(R.id.btn_task_mock).setOnClickListener(null);
            helper.setText(R.id.btn_task_mock, "开始考试");
            helper.setTextColor(R.id.btn_task_mock, mContext.getResources().getColor(R.color.color_909090));
            helper.setBackgroundRes(R.id.btn_task_mock, R.drawable.shape_d6_raidus_14);
        } else if (item.getExamStatus() == 1) {//进行中
            // Registers the button with the adapter's child-click listener.
            helper.addOnClickListener(R.id.btn_task_mock);
            // The user's status picks the label: 0 and any unlisted value show "Start exam", 1
            // "Continue exam", 2 and 3 "View score". E.g. an exam in progress with user status 3
            // shows "View score".
            switch (item.getStatus()) {
                case 0://未参与
                default:
                    helper.setText(R.id.btn_task_mock, "开始考试");
                    helper.setTextColor(R.id.btn_task_mock, mContext.getResources().getColor(R.color.white));
                    helper.setBackgroundRes(R.id.btn_task_mock, R.drawable.shape_f02_14);
                    break;
                case 1://继续考试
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
        } else {//已结束
            // Any exam status other than 0 or 1 lands here: the button stays clickable and shows
            // "View score" in grey text whatever the user's status.
            helper.addOnClickListener(R.id.btn_task_mock);
            helper.setText(R.id.btn_task_mock, "查看成绩");
            helper.setTextColor(R.id.btn_task_mock, mContext.getResources().getColor(R.color.color_909090));
            helper.setBackgroundRes(R.id.btn_task_mock, R.drawable.shape_f02_st_14);
        }
    }
}
