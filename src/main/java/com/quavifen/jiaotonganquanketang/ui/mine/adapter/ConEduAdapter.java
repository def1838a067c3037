/*
 * Shows continuing-education course rows with a round progress bar, a course count and an exam
 * status. The two action buttons are enabled only once the exam is passed and study is complete.
 * The study degree string, such as "75%", loses its percent sign and is parsed with
 * StringUtil.getInt to give the progress. The exam status selects one of three HTML status
 * strings. Child clicks for both buttons are registered only when the status is passed and the
 * degree is 100%.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.ConEduBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.RoundProgressBar;

import java.util.List;

public class ConEduAdapter extends BaseQuickAdapter<ConEduBean, BaseViewHolder> {
    public ConEduAdapter(@Nullable List<ConEduBean> data) {
        super(R.layout.item_con_edu, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ConEduBean item) {
        RoundProgressBar pro_item_con_edu = helper.getView(R.id.pro_item_con_edu);
        TextView tv_item_con_edu_title = helper.getView(R.id.tv_item_con_edu_title);
        TextView tv_item_con_edu_num = helper.getView(R.id.tv_item_con_edu_num);
        TextView tv_item_con_edu_state = helper.getView(R.id.tv_item_con_edu_state);
        TextView tv_item_con_edu_bt1 = helper.getView(R.id.tv_item_con_edu_bt1);
        TextView tv_item_con_edu_bt2 = helper.getView(R.id.tv_item_con_edu_bt2);
        String courseName = StringUtil.isFullDef(item.getCourseName());
        String examStatus = StringUtil.isFullDef(item.getExamStatus());
        String studyDegree = StringUtil.isFullDef(item.getStudyDegree());
        // Enabling needs both exact matches: "合格" (passed) and a degree of exactly "100%". For
        // example, "99%", or "100.0%" with a passed exam, takes the grey branch.
        if (examStatus.equals("合格") && studyDegree.equals("100%")) {
            helper.setTextColor(R.id.tv_item_con_edu_bt1, mContext.getResources().getColor(R.color.color_F02A2E));
            helper.setTextColor(R.id.tv_item_con_edu_bt2, mContext.getResources().getColor(R.color.color_F02A2E));
        } else {
            helper.setTextColor(R.id.tv_item_con_edu_bt1, mContext.getResources().getColor(R.color.color_909090));
            helper.setTextColor(R.id.tv_item_con_edu_bt2, mContext.getResources().getColor(R.color.color_909090));
            // Clearing the listener and the clickable flag removes any registration left on a
            // recycled holder by an earlier enabled row. Re-enabling is left to the
            // addOnClickListener calls further down.
            tv_item_con_edu_bt1.setOnClickListener(null);
            tv_item_con_edu_bt1.setClickable(false);
            tv_item_con_edu_bt2.setOnClickListener(null);
            tv_item_con_edu_bt2.setClickable(false);
        }
        tv_item_con_edu_title.setText(courseName);
        tv_item_con_edu_num.setText("课程数量:    " + item.getCourseCount());
        // For example, "75%" becomes "75", which gives progress 75.
        pro_item_con_edu.setProgress(StringUtil.getInt(studyDegree.replace("%", "")));
        // Status values are matched exactly against three strings: not examined, passed and
        // failed.
        if (examStatus.equals("未考试")) {
            tv_item_con_edu_state.setText(StringUtil.toHtmlStr(mContext.getString(R.string.exa_state_1)));
        } else if (examStatus.equals("合格")) {
            tv_item_con_edu_state.setText(StringUtil.toHtmlStr(mContext.getString(R.string.exa_state_2)));
            if (studyDegree.equals("100%")) {
                helper.addOnClickListener(R.id.tv_item_con_edu_bt1);
                helper.addOnClickListener(R.id.tv_item_con_edu_bt2);
            }
        } else if (examStatus.equals("不合格")) {
            tv_item_con_edu_state.setText(StringUtil.toHtmlStr(mContext.getString(R.string.exa_state_3)));
        }
    }
}
