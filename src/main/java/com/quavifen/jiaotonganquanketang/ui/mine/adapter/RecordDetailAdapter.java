/*
 * Shows each uploaded material with its name, file extension and upload time. The delete icon is
 * registered as a child-click target, so the host removes the item through BaseQuickAdapter's
 * child-click listener.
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
public class RecordDetailAdapter extends BaseQuickAdapter<RecordsUploadBean, BaseViewHolder> {

    public RecordDetailAdapter(@Nullable List<RecordsUploadBean> data) {
        super(R.layout.item_record_detail, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, RecordsUploadBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_format = helper.getView(R.id.tv_format);
        tv_title.setText(StringUtil.isFullDef(item.getName()));
        // The extension and creation time are concatenated as they are, without
        // StringUtil.isFullDef, so a null value shows as "null".
        tv_format.setText("格式："+item.getExtension());
        tv_time.setText("上传时间："+item.getCreateTime());
        // Only the delete icon is clickable as a child, so the host receives R.id.iv_del together
        // with the row position.
        helper.addOnClickListener(R.id.iv_del);
    }
}
