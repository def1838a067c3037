/*
 * Binds DrivingListBean items into the item_driving_warming row layout for the management view.
 * Each record's add time goes into the date field and its break type into the status field.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.DrivingListBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

/**
 * 管理端查看使用的
 *
 */
public class SuperviseLookAdapter extends BaseQuickAdapter<DrivingListBean, BaseViewHolder> {


    public SuperviseLookAdapter(@Nullable List<DrivingListBean> data) {
        super(R.layout.item_driving_warming, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrivingListBean item) {
        // Only these two fields are read from the bean. Each one passes through
        // StringUtil.isFullDef before display.
        helper.setText(R.id.tv_date, StringUtil.isFullDef(item.getAddTime()));
        helper.setText(R.id.tv_status, StringUtil.isFullDef(item.getBreakType()));
    }
}
