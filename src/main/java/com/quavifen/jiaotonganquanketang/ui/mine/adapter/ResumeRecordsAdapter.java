/*
 * Shows resume records of one kind per adapter. The shared layout holds four sections: training,
 * appraisal, performance and safety certificates. The record type fixed at construction picks the
 * single section to show and the fields that fill it. Edit and delete are child-click targets in
 * every type, so the host handles them through BaseQuickAdapter's child-click listener.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.ResumeRecords;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class ResumeRecordsAdapter extends BaseQuickAdapter<ResumeRecords, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime: 2 means appraisal, 3 performance and 4 certificates, and
     * any other value falls back to training.
     */
    private final int recordType;

    public ResumeRecordsAdapter(@Nullable List<ResumeRecords> data, int type) {
        super(R.layout.item_resume_records, data);
        this.recordType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeRecords item) {
        LinearLayout ll_training = helper.getView(R.id.ll_training);
        LinearLayout ll_appraisal = helper.getView(R.id.ll_appraisal);
        LinearLayout ll_performance = helper.getView(R.id.ll_performance);
        LinearLayout ll_certificate = helper.getView(R.id.ll_certificate);
        // Both buttons are registered for every record type, so the host receives R.id.tv_edit or
        // R.id.tv_delete with the row position.
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        // All four sections are hidden first, so exactly one is visible after the branch below,
        // whatever the layout's default visibility.
        ll_training.setVisibility(View.GONE);
        ll_appraisal.setVisibility(View.GONE);
        ll_performance.setVisibility(View.GONE);
        ll_certificate.setVisibility(View.GONE);
        // 按记录类型只显示对应的布局，其余类型按培训记录显示
        if (recordType == 2) {
            ll_appraisal.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title, StringUtil.isFullDef(item.getBody()));
            helper.setText(R.id.tv_appraisal_time, "考核时间：" + StringUtil.isFullDef(item.getExamTime()));
            // Any nonzero result shows "pass" and 0 shows "fail", so a result of 1 reads
            // "考核结果：合格".
            helper.setText(R.id.tv_appraisal_result, "考核结果：" + (item.getResult() != 0 ? "合格" : "不合格"));
            helper.setText(R.id.tv_appraisal_sign, "考核人签名：" + StringUtil.isFullDef(item.getSignName()));
        } else if (recordType == 3) {
            ll_performance.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title, StringUtil.isFullDef(item.getBody()));
            helper.setText(R.id.tv_performance_time, "业绩时间：" + StringUtil.isFullDef(item.getRecordTime()));
            helper.setText(R.id.tv_performance_department, "业绩部门：" + StringUtil.isFullDef(item.getDepartment()));
        } else if (recordType == 4) {
            ll_certificate.setVisibility(View.VISIBLE);
            // The certificate type puts the signing time in the title slot instead of the record
            // body.
            helper.setText(R.id.tv_title, "签订时间：" + StringUtil.isFullDef(item.getSignTime()));
            // Each of the three documents shows "uploaded" or "not uploaded" depending only on
            // whether its image string is empty, as judged by StringUtil.isEmpty.
            helper.setText(R.id.tv_certificate_duty, "安全生产责任书：" + (StringUtil.isEmpty(item.getDutyImage()) ? "未上传" : "已上传"));
            helper.setText(R.id.tv_certificate_promise, "安全生产承诺书：" + (StringUtil.isEmpty(item.getPromiseImage()) ? "未上传" : "已上传"));
            helper.setText(R.id.tv_certificate_notice, "安全生产告知书：" + (StringUtil.isEmpty(item.getNoticeImage()) ? "未上传" : "已上传"));

        } else {
            // Reached for type 1 and for any type other than 2, 3 or 4, including 0.
            ll_training.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title, StringUtil.isFullDef(item.getBody()));
            helper.setText(R.id.tv_train_time, "培训时间：" + StringUtil.isFullDef(item.getTrainTime()));
            helper.setText(R.id.tv_train_address, "培训地点：" + StringUtil.isFullDef(item.getAddress()));
            helper.setText(R.id.tv_train_study, "培训学时：" + StringUtil.isFullDef(item.getStudyTime()));
            helper.setText(R.id.tv_train_score, "培训得分：" + StringUtil.isFullDef(item.getGetScore()));
            // As with appraisal, any nonzero training result reads "pass" and 0 reads "fail".
            helper.setText(R.id.tv_train_result, "培训结果：" + (item.getTrainResult() != 0 ? "合格" : "不合格"));
        }

    }

}
