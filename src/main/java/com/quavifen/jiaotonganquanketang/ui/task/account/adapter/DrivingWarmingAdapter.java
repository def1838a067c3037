/*
 * Lists CarWarmingBean warnings in item_driving_warming, with each row showing a time and the
 * break type as its status text.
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
 * 驾驶警告 适配器
 */
public class DrivingWarmingAdapter extends BaseQuickAdapter<CarWarmingBean, BaseViewHolder> {
    public DrivingWarmingAdapter(@Nullable List<CarWarmingBean> data) {
        super(R.layout.item_driving_warming, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarWarmingBean carWarmingBean) {
        // Prefers the add time, and falls back to getTime when StringUtil.isEmpty reports the add
        // time as empty, as the accident list also does.
        helper.setText(R.id.tv_date, StringUtil.isEmpty(carWarmingBean.getAddTime()) ? carWarmingBean.getTime() : carWarmingBean.getAddTime());
        // The break type is written as given, with no placeholder when it is empty.
        helper.setText(R.id.tv_status, carWarmingBean.getBreakType());
    }
}
