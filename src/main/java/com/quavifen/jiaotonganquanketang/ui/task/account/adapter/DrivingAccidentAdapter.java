/*
 * Fills the date text of the item_driving_log layout with the time of each CarWarmingBean accident
 * record. BaseQuickAdapter calls convert once for each row it binds.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.CarWarmingBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

/**
 * 驾驶事故 适配器
 */
public class DrivingAccidentAdapter extends BaseQuickAdapter<CarWarmingBean, BaseViewHolder> {
    public DrivingAccidentAdapter(@Nullable List<CarWarmingBean> data) {
        super(R.layout.item_driving_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarWarmingBean carWarmingBean) {
        // The add time is used first, and getTime is shown only when StringUtil.isEmpty reports
        // the add time as empty.
        helper.setText(R.id.tv_date, StringUtil.isEmpty(carWarmingBean.getAddTime()) ? carWarmingBean.getTime() : carWarmingBean.getAddTime());
    }
}
