/*
 * Reuses the sign-record row layout to list DrivingListBean records for a user. Each row shows the
 * car number, a time, the break type, and an arrow whose visibility depends on a mode fixed at
 * construction.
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
 * 查看使用人使用的
 *
 */
public class UserLookAdapter extends BaseQuickAdapter<DrivingListBean, BaseViewHolder> {

    /**
     * Display mode; 1 hides the right arrow.
     */
    private int mode;

    /**
     * Mode has no setter, so a different arrow behaviour needs a new adapter instance.
     */
    public UserLookAdapter(@Nullable List<DrivingListBean> data, int mode) {
        super(R.layout.item_sign_record, data);
        this.mode = mode;
    }


    @Override
    protected void convert(BaseViewHolder helper, DrivingListBean item) {
        helper.setText(R.id.tv_item_sign_record_no, StringUtil.isFullDef(item.getCarNo()));
        // The time field prefers getTime and falls back to getAddTime when StringUtil.isEmpty
        // reports the time as empty. The chosen value then passes through isFullDef.
        helper.setText(R.id.tv_item_sign_record_time, StringUtil.isFullDef(StringUtil.isEmpty(item.getTime())?item.getAddTime():item.getTime()));
        helper.setText(R.id.tv_item_sign_record_info, StringUtil.isFullDef(item.getBreakType()));
        // Mode 1 hides the arrow and any other value shows it. In this library setVisible switches
        // between VISIBLE and INVISIBLE, so the arrow keeps its space.
        helper.setVisible(R.id.iv_item_sign_record_right, mode != 1);
    }
}
