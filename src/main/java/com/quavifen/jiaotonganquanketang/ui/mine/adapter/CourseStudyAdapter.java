/*
 * Lists course study records, each with a cover image, course name, class name, last study time
 * and how far the learner got. The studyMode given at construction picks the progress line: mode 0
 * shows the learnTo value, and any other mode shows the chapter name. Both follow the prefix
 * "studied up to:". The whole row container is registered as a child-click view, so taps on it
 * reach the adapter's item child click listener.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.StudyRecordBean;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CourseStudyAdapter extends BaseQuickAdapter<StudyRecordBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime. Only 0 is told apart from every other value.
     */
    int studyMode = 0;

    public CourseStudyAdapter(@Nullable List<StudyRecordBean> data, int studyMode) {
        super(R.layout.item_course, data);
        this.studyMode = studyMode;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, StudyRecordBean item) {
        RoundedImageView riv_item_course = helper.getView(R.id.riv_item_course);
        TextView tv_item_course_title = helper.getView(R.id.tv_item_course_title);
        TextView tv_item_course_tag = helper.getView(R.id.tv_item_course_tag);
        TextView tv_item_course_time = helper.getView(R.id.tv_item_course_time);
        TextView tv_item_course_study = helper.getView(R.id.tv_item_course_study);
        helper.addOnClickListener(R.id.rel_item_course_main);

        String imgPath = StringUtil.isFullDef(item.getImgPath());
        String courseName = StringUtil.isFullDef(item.getCourseName());
        String courseClassName = StringUtil.isFullDef(item.getCourseClassName());
        String lastTime = StringUtil.isFullDef(item.getLastTime());
        String learnTo = StringUtil.isFullDef(item.getLearnTo());
        String chapterName = StringUtil.isFullDef(item.getChapterName());

        GlideUtils.toImg(imgPath, riv_item_course);
        tv_item_course_title.setText(courseName);
        // Concatenating with an empty string turns the value into the text shown as the tag.
        tv_item_course_tag.setText("" + courseClassName);
        tv_item_course_time.setText(lastTime);
        if (studyMode == 0) {
            tv_item_course_study.setText("已学习至：" + learnTo);
        } else {
            tv_item_course_study.setText("已学习至：" + chapterName);
        }
    }
}
