/*
 * Binds each StudyRecordBean to one item_task_study_course row. It loads the course image through
 * GlideUtils and fills the title, class name and last-time text views. It then shows either a
 * "studied up to" block or a "not learning" label, depending on whether the record has a chapter
 * name. Every bean field passes through StringUtil.isFullDef before use. The adapter registers the
 * row container for child clicks, so the screen owning the adapter handles the tap.
 */
package com.quavifen.jiaotonganquanketang.ui.task.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.StudyRecordBean;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class TaskStudyAdapter extends BaseQuickAdapter<StudyRecordBean, BaseViewHolder> {

    public TaskStudyAdapter(@Nullable List<StudyRecordBean> data) {
        super(R.layout.item_task_study_course, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(final BaseViewHolder holder, StudyRecordBean item) {
        RoundedImageView iv = holder.getView(R.id.riv_item_course);
        TextView tv_name = holder.getView(R.id.tv_item_course_title);
        TextView tv_count = holder.getView(R.id.tv_item_course_tag);
        TextView tv_ctime = holder.getView(R.id.tv_item_course_time);
        TextView tv_study = holder.getView(R.id.tv_item_course_study);

        // Registers the row container as a child-click target, so taps reach the owner's
        // item-child click listener rather than a handler defined here.
        holder.addOnClickListener(R.id.rel_item_course_main);
        String headUrl = StringUtil.isFullDef(item.getImgPath());
        String title = StringUtil.isFullDef(item.getCourseName());
        String sort = StringUtil.isFullDef(item.getCourseClassName());
        String ctime = StringUtil.isFullDef(item.getLastTime());
        String hit = StringUtil.isFullDef(item.getLearnTo());
        String chapterName = StringUtil.isFullDef(item.getChapterName());

        GlideUtils.toImg(headUrl, iv);
        tv_name.setText(title);
        tv_count.setText(sort + "");
        tv_ctime.setText(ctime);
        //学习至
        if(!StringUtil.isNullOrEmpty(chapterName)){
            tv_study.setText("已学习至：" + chapterName);
        }
        // Both visibility lines test the same condition, so exactly one of lin_item_course and
        // tv_item_course_not_learning is visible for any item.
        holder.getView(R.id.lin_item_course).setVisibility(StringUtil.isNullOrEmpty(chapterName) ? View.GONE : View.VISIBLE);
        holder.getView(R.id.tv_item_course_not_learning).setVisibility(StringUtil.isNullOrEmpty(chapterName) ? View.VISIBLE : View.GONE);
    }
}
