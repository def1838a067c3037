/*
 * Draws the day's stop records as a vertical timeline in item_driving_log_stop, with each row
 * showing the record's time and address. Connector views are shown or hidden from the row's
 * position in the list.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.DrivingLogStopBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

/**
 * 驾驶日志今天 适配器
 */
public class DrivingLogTodayAdapter extends BaseQuickAdapter<DrivingLogStopBean, BaseViewHolder> {
    public DrivingLogTodayAdapter(@Nullable List<DrivingLogStopBean> data) {
        super(R.layout.item_driving_log_stop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrivingLogStopBean log) {
        // 处理连线显示
        int position = helper.getAdapterPosition();
        // With three items at positions 0, 1 and 2, only rows 1 and 2 show view_top. These
        // visibilities depend on the list size, so a row bound earlier keeps them until it is
        // rebound after the list changes.
        helper.setVisible(R.id.view_top, position != 0);
        // Only the last row (position 2 of 3) hides view_bottom and view5, so a one-item list
        // hides all three connector views.
        helper.setVisible(R.id.view_bottom, position != getItemCount() - 1);
        helper.setVisible(R.id.view5, position != getItemCount() - 1);

        helper.setText(R.id.tv_sign_date, StringUtil.isFullDef(log.getAddTime()));
        helper.setText(R.id.tv_location, StringUtil.isFullDef(log.getAddress()));
    }
}
