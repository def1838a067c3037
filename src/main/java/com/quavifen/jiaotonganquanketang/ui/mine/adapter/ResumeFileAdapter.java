/*
 * Lists resume files by name only, passing each name through StringUtil.isFullDef before showing
 * it.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.Resume;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class ResumeFileAdapter extends BaseQuickAdapter<Resume, BaseViewHolder> {

    public ResumeFileAdapter(@Nullable List<Resume> data) {
        super(R.layout.item_resume_file, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, Resume item) {
        helper.setText(R.id.tv_resume_name, StringUtil.isFullDef(item.getResumeName()));
    }

}
