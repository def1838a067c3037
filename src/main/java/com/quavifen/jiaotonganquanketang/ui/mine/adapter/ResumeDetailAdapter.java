/*
 * Shows resume entries as title and content pairs, with no click targets.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.ResumeUserList;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class ResumeDetailAdapter extends BaseQuickAdapter<ResumeUserList, BaseViewHolder> {

    public ResumeDetailAdapter(@Nullable List<ResumeUserList> data) {
        super(R.layout.item_resume_detail, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ResumeUserList item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The content line shows the item's number (getNo), passed to setText as it is without a
        // default.
        helper.setText(R.id.tv_content, item.getNo());
    }

}
