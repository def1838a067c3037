/*
 * Binds StudyRecordBean study records to item_course rows. Each row shows the course image, name,
 * class name and last study time, along with how far the learner got. The displayMode given to the
 * constructor picks the progress text for every row. Each record's status chooses between the
 * progress block and a not-yet-learned label. The main row container is registered for child
 * clicks.
 */
package com.quavifen.jiaotonganquanketang.ui.home.adapter;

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

public class TaskStudyAdapter extends BaseQuickAdapter<StudyRecordBean,BaseViewHolder> {
    int displayMode=0;//0显示学习位置，其他显示章节名
    /**
     * The mode is stored once and applies to every row bound afterwards.
     */
    public TaskStudyAdapter(@Nullable List<StudyRecordBean> gridList,int displayMode) {
        super(R.layout.item_course,gridList);
        this.displayMode = displayMode;
    }

    /**
     * The lint suppression covers the text that is built by concatenation and passed to setText.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert( BaseViewHolder helperStudy, StudyRecordBean gridStudy) {
        RoundedImageView iv_studyCourse = helperStudy.getView(R.id.riv_item_course);
        TextView tv_courseTitle = helperStudy.getView(R.id.tv_item_course_title);
        TextView tv_courseTag = helperStudy.getView(R.id.tv_item_course_tag);
        TextView tv_courseTime = helperStudy.getView(R.id.tv_item_course_time);
        TextView tv_courseLearning = helperStudy.getView(R.id.tv_item_course_study);
        helperStudy.addOnClickListener(R.id.rel_item_course_main);

        String img = StringUtil.isFullDef(gridStudy.getImgPath());
        String title = StringUtil.isFullDef(gridStudy.getCourseName());
        String className = StringUtil.isFullDef(gridStudy.getCourseClassName());
        String time = StringUtil.isFullDef(gridStudy.getLastTime());
        String learnTo = StringUtil.isFullDef(gridStudy.getLearnTo());
        String chapterName = StringUtil.isFullDef(gridStudy.getChapterName());

        GlideUtils.toImg(img,iv_studyCourse);
        tv_courseTitle.setText(title);
        tv_courseTag.setText(""+className);
        tv_courseTime.setText(time);
        if (displayMode==0) {
            tv_courseLearning.setText("已学习至：" + learnTo);
        }else {
            tv_courseLearning.setText("已学习至：" + chapterName);
        }
        // Status 0 hides the progress block and shows the not-learning label, and every other
        // status does the reverse. Both views are set on each binding, so a recycled row cannot
        // keep the state of a previous record.
        helperStudy.getView(R.id.lin_item_course).setVisibility(gridStudy.getStatus()==0?View.GONE:View.VISIBLE);
        helperStudy.getView(R.id.tv_item_course_not_learning).setVisibility(gridStudy.getStatus()==0?View.VISIBLE:View.GONE);

    }

}
