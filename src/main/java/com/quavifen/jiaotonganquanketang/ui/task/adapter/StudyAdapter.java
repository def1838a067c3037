/*
 * Binds each StudyBean into a study row: the task name, the publish and end times with fixed label
 * prefixes, and the study progress on a RoundProgressBar.
 */
package com.quavifen.jiaotonganquanketang.ui.task.adapter;

import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.StudyBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.RoundProgressBar;

import java.util.List;

public class StudyAdapter extends BaseQuickAdapter<StudyBean,BaseViewHolder> {
    public StudyAdapter(@Nullable List<StudyBean> data) {
        super(R.layout.item_study,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyBean item) {
        RoundProgressBar pro=helper.getView(R.id.pro_item_study);
        TextView title=helper.getView(R.id.tv_item_study_title);
        TextView end= helper.getView(R.id.tv_item_study_end_time);
        TextView stateTime= helper.getView(R.id.tv_item_study_state_time);
        // Registers the row's main layout as a child-click target, so taps reach the adapter's
        // child-click listener and are not handled here.
        helper.addOnClickListener(R.id.rel_item_study_main);
        String titleStr= StringUtil.isFullDef(item.getTaskName());
        String stateTimeStr= StringUtil.isFullDef(item.getAddTime());
        String endStr= StringUtil.isFullDef(item.getEndTime());
        title.setText(titleStr);
        end.setText("截止日期："+endStr);
        stateTime.setText("发布时间："+stateTimeStr);
        // Progress is taken directly from getStudyDegree, with no scaling here.
        pro.setProgress(item.getStudyDegree());
    }
}
