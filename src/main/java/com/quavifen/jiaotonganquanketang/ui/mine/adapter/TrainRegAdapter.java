/*
 * Binds training registration records to item_train_reg rows: a title, a start-to-end time range,
 * the contact name, and a coloured status badge. A mode field switches between two arrangements of
 * the same row. Mode 1 shows the name in its own view, with the right-hand section and the divider
 * view visible. Any other mode folds the name into the label text and hides those views. The mode
 * is read on every bind, so setMode affects only rows bound afterwards.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.TrainRegBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

/**
 * 我的培训登记
 *
 */
public class TrainRegAdapter extends BaseQuickAdapter<TrainRegBean, BaseViewHolder> {

    /**
     * Display mode; 1 shows the teacher and the right-hand section.
     */
    private int mode = 1;

    public TrainRegAdapter(@Nullable List<TrainRegBean> data) {
        super(R.layout.item_train_reg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainRegBean model) {
        TextView tv_train_reg_title = helper.getView(R.id.tv_train_reg_title);
        TextView tv_train_reg_state = helper.getView(R.id.tv_train_reg_state);
        TextView tv_train_reg_time = helper.getView(R.id.tv_train_reg_time);
        TextView tv_train_reg_teacher = helper.getView(R.id.tv_train_reg_teacher);
        TextView tv_train_reg_people = helper.getView(R.id.tv_train_reg_people);
        TextView tv_train_reg_teachers = helper.getView(R.id.tv_train_reg_teachers);
        LinearLayout lin_item_train_reg_right = helper.getView(R.id.lin_item_train_reg_right);
        View view_item_train_reg = helper.getView(R.id.view_item_train_reg);

        String trainName = StringUtil.isFullDef(model.getTrainName());
        String contactName = StringUtil.isFullDef(model.getContactName());
        // Each end passes through isFullDef on its own before the two are joined. For example, a
        // start of 09:00 and an end of 11:00 give 09:00-11:00, with no spaces around the dash.
        String starendTime = StringUtil.isFullDef(model.getStartTime())+"-"+StringUtil.isFullDef(model.getEndTime());
        int status = model.getStatus();

        tv_train_reg_title.setText(trainName);
        tv_train_reg_time.setText(starendTime);

        // Both branches set the label text and all three visibilities. A holder recycled from the
        // other mode is therefore fully reset instead of mixing the two arrangements.
        if (getMode()==1){
            tv_train_reg_teachers.setText("培讲讲师：");
            tv_train_reg_teacher.setText(contactName);

            tv_train_reg_teacher.setVisibility(View.VISIBLE);
            lin_item_train_reg_right.setVisibility(View.VISIBLE);
            view_item_train_reg.setVisibility(View.VISIBLE);
        }else {
            // Here the label carries the name itself, because the separate name view is hidden
            // with GONE and takes no space.
            tv_train_reg_teachers.setText("培讲讲师："+contactName);

            tv_train_reg_teacher.setVisibility(View.GONE);
            lin_item_train_reg_right.setVisibility(View.GONE);
            view_item_train_reg.setVisibility(View.GONE);


        }

        /*<!--状态：1：未开始  2：进行中  3：已结束-->*/
        if (status == 1){
            // Statuses 1, 2 and 3 each pick a matching background drawable and word. The drawable
            // and the text are set together, so the badge colour matches its label.
            tv_train_reg_state.setBackgroundResource(R.drawable.shape_467c_11_right);
            tv_train_reg_state.setText("未开始");
        }else if (status == 2){
            tv_train_reg_state.setBackgroundResource(R.drawable.shape_f294_11_right);
            tv_train_reg_state.setText("进行中");
        }else if (status == 3){
            tv_train_reg_state.setBackgroundResource(R.drawable.shape_a8_11_right);
            tv_train_reg_state.setText("已结束");
        }

    }

    public int getMode() {
        return mode;
    }

    /**
     * The new value is seen only when rows are bound again, so refresh the adapter after changing
     * it.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
