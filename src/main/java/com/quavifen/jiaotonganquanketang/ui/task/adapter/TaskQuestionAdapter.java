/*
 * Binds one question's items. Types 1 and 2 show a checked or unchecked icon based on isSelect,
 * and type 3 swaps the option layout for an EditText. A row tap sets the single pick for type 1 or
 * toggles the item for type 2, while type 3 writes back on every edit. In each case the item in
 * getData() is replaced with a new TaskQuesItemBean rather than modified, so results are read from
 * the data list. readOnly blocks taps and turns off the field's focus.
 */
package com.quavifen.jiaotonganquanketang.ui.task.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.TaskQuesItemBean;
import com.quavifen.baselib.util.MyImageGetter;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class TaskQuestionAdapter extends BaseQuickAdapter<TaskQuesItemBean, BaseViewHolder> {
    private boolean readOnly;//是否只读
    private AnswerListener listener;
    /**
     * Starts at 0, which shows only the HTML body and ignores taps; TaskQuesDetailAdapter sets it
     * right after construction.
     */
    private int qType = 0;
    public TaskQuestionAdapter(@Nullable List<TaskQuesItemBean> data) {
        super(R.layout.item_task_question, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final TaskQuesItemBean item) {
        // Keeps each row's views, watcher and click listener tied to that one row.
        holder.setIsRecyclable(false);
        HtmlTextView textView = holder.getView(R.id.tv_question);
        LinearLayout llView = (LinearLayout) holder.getView(R.id.ll_view);
        EditText editBlank = (EditText) holder.getView(R.id.et_question_pack);
        ImageView imageView = holder.getView(R.id.iv_check);
        textView.setHtml(item.getBody(), new MyImageGetter(mContext,textView));
        switch (qType) {
            case 1:
            case 2:
                if (item.isSelect()) {
                    imageView.setImageResource(R.mipmap.ic_check_result);
                } else {
                    imageView.setImageResource(R.mipmap.ic_uncheck_result);
                }
                break;
            case 3:
                llView.setVisibility(View.GONE);
                editBlank.setVisibility(View.VISIBLE);
                // The field starts with the item's body; for the answer item appended by
                // TaskQuesDetailAdapter, that is the stored answer.
                editBlank.setText(item.getBody());
                // Only read-only mode turns focus off; otherwise the field's focus setting is left
                // as it is.
                if (readOnly){
                    editBlank.setFocusable(false);
                }
                editBlank.setSelection(editBlank.getText().toString().length());
                editBlank.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Each edit replaces the item at the current layout position with the
                        // typed text, the same id and an unselected state.
                        getData().set(holder.getLayoutPosition(), new TaskQuesItemBean(editBlank.getText().toString(), item.getId(),false));

                    }
                });
                //填空
                break;

        }

        holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {//类型动作
            @Override
            public void onClick(View v) {
                if (readOnly){
                    return;
                }
                switch (qType) {

                    case 1:
                        // Example: with three items and the middle one tapped, every item is
                        // rebuilt unselected, then index 1 is rebuilt selected, giving false,
                        // true, false.
                        for (int i = 0; i < getData().size(); i++) {
                            getData().set(i, new TaskQuesItemBean(getData().get(i).getBody(), getData().get(i).getId(),false));
                        }
                        getData().set(holder.getLayoutPosition(), new TaskQuesItemBean(getData().get(holder.getLayoutPosition()).getBody(), getData().get(holder.getLayoutPosition()).getId(),true));
                        // Redraws all rows so every icon matches the new picks.
                        notifyDataSetChanged();
                        break;
                    // Type 2 flips only the tapped item between selected and unselected and leaves
                    // the others unchanged.
                    case 2:
                        //取反
                        if (getData().get(holder.getLayoutPosition()).isSelect()){
                            getData().set(holder.getLayoutPosition(), new TaskQuesItemBean(getData().get(holder.getLayoutPosition()).getBody(), getData().get(holder.getLayoutPosition()).getId(),false));
                        }else {
                            getData().set(holder.getLayoutPosition(), new TaskQuesItemBean(getData().get(holder.getLayoutPosition()).getBody(), getData().get(holder.getLayoutPosition()).getId(),true));
                        }
                        notifyDataSetChanged();
                        break;

                }

            }
        });
    }

    public boolean getReadOnly(){
        return readOnly;
    }
    public void setListener(AnswerListener listener) {
        this.listener = listener;
    }
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setQType(int qType) {
        this.qType = qType;
    }

    /**
     * Resets qType to 0 after swapping the data. Call setQType afterwards, or the new rows render
     * plain and ignore taps.
     */
    @Override
    public void setNewData(@Nullable List<TaskQuesItemBean> data) {
        super.setNewData(data);
        this.qType = 0;
    }

    public interface AnswerListener {
        void onAnswer(int qtype, String answer);
    }
}
