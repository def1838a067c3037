/*
 * Shows uploaded materials as read-only rows with a name and a time, and registers no click
 * targets.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.RecordsUploadBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

/**
 * 上传材料资料
 */
public class RecordUploadAdapter extends BaseQuickAdapter<RecordsUploadBean, BaseViewHolder> {

    public RecordUploadAdapter(@Nullable List<RecordsUploadBean> data) {
        super(R.layout.item_record_upload, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, RecordsUploadBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_time = helper.getView(R.id.tv_time);
        // The name goes through StringUtil.isFullDef, while the time below is concatenated as it
        // is, so a null time shows as "null".
        tv_title.setText(StringUtil.isFullDef(item.getName()));
        tv_time.setText("时间："+item.getCreateTime());
    }
}
