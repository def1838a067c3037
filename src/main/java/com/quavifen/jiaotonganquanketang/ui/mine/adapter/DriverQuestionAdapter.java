/*
 * Renders a list of quiz questions, each with its options as radio buttons or check boxes, and
 * records the user's picks into a separate answer list kept in step with the question positions.
 * convert builds the option views for each bound row, and the listeners it attaches write into
 * that answer list by adapter position. The answer list must be supplied through setAnswers before
 * any option is tapped, with one non-null entry per question, because both listener kinds index
 * into it. getAnswers then rewrites check-box picks from list form into a pipe-separated string
 * before handing the list back.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.DriverAnswer;
import com.quavifen.baselib.bean.DriverQuestionBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.ArrayList;
import java.util.List;

public class DriverQuestionAdapter extends BaseQuickAdapter<DriverQuestionBean, BaseViewHolder> {
    /**
     * Same list the adapter displays; only its size is read, to spot the last row.
     */
    private List<DriverQuestionBean> questions;
    /**
     * Indexed by adapter position, so entry i belongs to question i.
     */
    private List<DriverAnswer> answers;

    public DriverQuestionAdapter(@Nullable List<DriverQuestionBean> data) {
        super(R.layout.item_driver_question, data);
        this.questions = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverQuestionBean item) {
        TextView tv_question = helper.getView(R.id.tv_question);
        RadioGroup rg = helper.getView(R.id.rg);
        View view_bottom = helper.getView(R.id.view_bottom);
        tv_question.setText(StringUtil.isFullDef(item.getQTitle()));
        // The row may be recycled from another question, so old option views are dropped before
        // this item's options are added.
        rg.removeAllViews();
        // The fresh list collects check-box picks for this bind only and starts empty each time.
        addOptionViews(item.getOptions(), rg, item, helper, new ArrayList<>());
        // Hides the divider under the last question; e.g. with 5 questions only position 4 hides
        // it.
        view_bottom.setVisibility(helper.getAdapterPosition() == questions.size() - 1 ? View.GONE : View.VISIBLE);
    }

    private void addOptionViews(List<String> options, RadioGroup rg, DriverQuestionBean item, BaseViewHolder helper, List<String> selectedOptions) {
        for (int i = 0; i < options.size(); i++) {
            // Type 1 gets radio buttons inside the group, so only one can be checked; any other
            // type gets check boxes, which the group does not make exclusive.
            if (item.getQType() == 1) {
                RadioButton radio = new RadioButton(mContext);
                radio.setText(StringUtil.isFullDef(options.get(i)));
                radio.setTextColor(mContext.getResources().getColor(R.color.color_3A3A3A));
                radio.setButtonDrawable(mContext.getDrawable(R.drawable.selector_cb2));
                radio.setPadding(20, 20, 20, 20);
                rg.addView(radio);
                // The group listener is replaced on every pass of the loop, but each copy does the
                // same work for this item.
                rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // The checked button's child index matches the option index because the
                        // group was emptied and buttons were added in option order, so checking
                        // the third button stores the third option's text.
                        int optionIndex = group.indexOfChild(group.findViewById(checkedId));
                        DriverAnswer answer = new DriverAnswer(item.getQuesId(), item.getOptions().get(optionIndex));
                        answers.set(helper.getAdapterPosition(), answer);
                    }
                });
            } else {
                CheckBox checkBox = new CheckBox(mContext);
                checkBox.setText(StringUtil.isFullDef(options.get(i)));
                checkBox.setTextColor(mContext.getResources().getColor(R.color.color_3A3A3A));
                checkBox.setButtonDrawable(mContext.getDrawable(R.drawable.selector_cb2));
                checkBox.setPadding(20, 20, 20, 20);
                rg.addView(checkBox);
                // Copy of the loop index for use inside the listener.
                final int c = i;
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // Picks are kept by option text, in the order they were tapped.
                            selectedOptions.add(options.get(c));
                        } else {
                            selectedOptions.remove(options.get(c));
                        }
                        DriverAnswer answer = answers.get(helper.getPosition());
                        // Stores the picks as the list's text, e.g. "[A, B]", which getAnswers
                        // later reshapes.
                        answer.setAnswer(selectedOptions.toString());
                        answers.set(helper.getPosition(), answer);
                    }
                });
            }
        }
    }

    public void setAnswers(List<DriverAnswer> answers) {
        this.answers = answers;
    }

    public List<DriverAnswer> getAnswers() {
        // Changes each stored entry in place, so a second call finds no bracket and leaves the
        // answers as they are.
        for (int i = 0; i < answers.size(); i++) {
            DriverAnswer driverAnswer = answers.get(i);
            //[A, B]
            String answer = driverAnswer.getAnswer();
            // Check-box answers carry the list's brackets; other answers skip this branch unless
            // their text holds a bracket.
            if (answer.contains("[")){
                answer=answer.replace("[", "");
                answer=answer.replace("]", "");
                if (answer.contains(",")){
                    // Traced: "[A, B]" loses its brackets to give "A, B", then the comma becomes a
                    // pipe, giving "A| B".
                    answer=answer.replaceAll(",","|");
                }
            }
            driverAnswer.setAnswer(answer);
            answers.set(i,driverAnswer);
        }
        return answers;
    }
}
