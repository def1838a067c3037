/*
 * Shows each question with only its stored answer, as checked and disabled buttons, so the result
 * can be viewed but not changed. The answer string is split on pipes, the form the question
 * adapter's getAnswers produces, and each piece becomes one button: a radio button for type 1 and
 * a check box otherwise.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.DriverQuestionBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.ArrayList;
import java.util.List;

public class DriverQuestionDetailAdapter extends BaseQuickAdapter<DriverQuestionBean, BaseViewHolder> {
    /**
     * Only its size is read, to find the last row.
     */
    private List<DriverQuestionBean> questions;
    public DriverQuestionDetailAdapter(@Nullable List<DriverQuestionBean> data) {
        super(R.layout.item_driver_question, data);
        this.questions = data;
    }
    @Override
    protected void convert(BaseViewHolder helper, DriverQuestionBean item) {
        TextView tv_question = helper.getView(R.id.tv_question);
        RadioGroup rg = helper.getView(R.id.rg);
        View view_bottom = helper.getView(R.id.view_bottom);
        tv_question.setText(StringUtil.isFullDef(item.getQTitle()));
        String answer = item.getAnswer();
        List<String> answers=new ArrayList<>();
        // split takes a regex, where a bare pipe means alternation, so it is escaped; e.g. "A|C"
        // gives two buttons, "A" and "C".
        if (answer.contains("|")){
            String[] split = answer.split("\\|");
            for (int i = 0; i < split.length; i++) {
                answers.add(split[i]);
            }
        }else {
            // An answer without a pipe becomes a single button holding the whole string.
            answers.add(answer);
        }
        // Clears buttons left from a recycled row before adding this item's answers.
        rg.removeAllViews();
        for (int i = 0; i < answers.size(); i++) {
            if (item.getQType() == 1){
                RadioButton radio=new RadioButton(mContext);
                radio.setText(StringUtil.isFullDef(answers.get(i)));
                radio.setTextColor(mContext.getResources().getColor(R.color.color_3A3A3A));
                radio.setButtonDrawable(mContext.getDrawable(R.drawable.selector_cb2));
                radio.setPadding(20,20,20,20);
                radio.setChecked(true);
                // Disabled buttons keep their checked look while ignoring taps.
                radio.setEnabled(false);
                rg.addView(radio);
            }else {
                CheckBox checkBox=new CheckBox(mContext);
                checkBox.setText(StringUtil.isFullDef(answers.get(i)));
                checkBox.setTextColor(mContext.getResources().getColor(R.color.color_3A3A3A));
                checkBox.setButtonDrawable(mContext.getDrawable(R.drawable.selector_cb2));
                checkBox.setPadding(20,20,20,20);
                checkBox.setChecked(true);
                checkBox.setEnabled(false);
                rg.addView(checkBox);
            }
        }
        // With 5 questions, only position 4 hides the divider.
        view_bottom.setVisibility(helper.getAdapterPosition()==questions.size()-1?View.GONE: View.VISIBLE);
    }
}
