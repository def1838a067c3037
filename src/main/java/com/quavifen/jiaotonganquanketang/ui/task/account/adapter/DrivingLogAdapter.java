/*
 * Shows each DriveRecordBean in the item_driving_log layout by writing only its add time into the
 * date text.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.DriveRecordBean;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

/**
 * 驾驶日志 适配器
 */
public class DrivingLogAdapter extends BaseQuickAdapter<DriveRecordBean, BaseViewHolder> {
    public DrivingLogAdapter(@Nullable List<DriveRecordBean> data) {
        super(R.layout.item_driving_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriveRecordBean record) {
        // Only getAddTime is used here, with no fallback to another field and no placeholder for
        // an empty value.
        helper.setText(R.id.tv_date, record.getAddTime());
    }
}
