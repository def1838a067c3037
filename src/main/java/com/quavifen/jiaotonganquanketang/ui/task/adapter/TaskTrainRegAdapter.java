/*
 * Fills each item_task_train row from a TrainRegBean. It writes the training name, a "时间:" line
 * joining start and end times with a dash, and an "地点:" line with the address. A status badge is
 * then chosen from the integer state. Every text field passes through StringUtil.isFullDef first.
 */
package com.quavifen.jiaotonganquanketang.ui.task.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.TrainRegBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class TaskTrainRegAdapter extends BaseQuickAdapter<TrainRegBean, BaseViewHolder> {

    public TaskTrainRegAdapter(@Nullable List<TrainRegBean> data) {
        super(R.layout.item_task_train, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainRegBean item) {
        int state = item.getState();
        helper.setText(R.id.tv_task_mock_title, StringUtil.isFullDef(item.getTrainName()));
        helper.setText(R.id.tv_task_mock_time, "时间: " + StringUtil.isFullDef(item.getStartTime())
                + "-" + StringUtil.isFullDef(item.getEndTime()));
        helper.setText(R.id.tv_task_mock_address, "地点:  " + StringUtil.isFullDef(item.getAddress()));
        TextView tv_status = helper.getView(R.id.tv_task_mock_status);
        // Only states 1, 2 and 3 are mapped, to 未开始, 进行中 and 已结束, each with its own background
        // drawable. Any other value leaves the badge's text and background as they were.
        if(state == 1){
            tv_status.setBackgroundResource(R.drawable.shape_467c_11_right);
            tv_status.setText("未开始");
        }else if(state == 2){
            tv_status.setBackgroundResource(R.drawable.shape_f294_11_right);
            tv_status.setText("进行中");
        }else if(state == 3){
            tv_status.setBackgroundResource(R.drawable.shape_a8_11_right);
            tv_status.setText("已结束");
        }
    }
}
