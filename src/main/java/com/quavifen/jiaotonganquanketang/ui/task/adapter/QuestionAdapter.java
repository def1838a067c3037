/*
 * Shows a question's answer rows (Option items) and turns taps or typing into an answer string,
 * with qType choosing how each row looks and acts. The current pick is held in shared state:
 * selectedAnswer for types 1 and 3, and selectedIds for type 2. convert reads that state to
 * highlight rows, and the tap handler updates it, sends the result through dispatchAnswer to the
 * AnswerListener, and redraws every row. For types 4 and 5 each row becomes an EditText, and every
 * edit writes a new Option into getData(), so the data list holds the typed answers. setNewData
 * clears all of this and resets qType to 0, so setQType has to be called after it.
 */
package com.quavifen.jiaotonganquanketang.ui.task.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.Option;
import com.quavifen.baselib.util.LogUtils;
import com.quavifen.baselib.util.MyImageGetter;
import com.quavifen.baselib.util.Utils;
import com.quavifen.jiaotonganquanketang.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class QuestionAdapter extends BaseQuickAdapter<Option, BaseViewHolder> {
    private boolean focusDisabled = false;
    /**
     * locked blocks taps and makes the EditText of type 4 and 5 rows non-focusable; it is set by
     * the three-argument constructor or by setLocked.
     */
    boolean locked,extraFlag;
    private AnswerListener listener;
    /**
     * Ids of the picked rows for type 2, kept sorted ignoring case so the dispatched answer has a
     * fixed order whatever order the taps came in.
     */
    private List<String> selectedIds = new ArrayList<>();
    StringBuilder selectedText;
    private String[] selectedTexts;
    private String tag;
    /**
     * Row number for type 1, or row body for type 3, of the current pick. It starts empty, so no
     * row is highlighted until a tap or a call to setSelectedAnswer.
     */
    private String selectedAnswer = "";
    private int qType = 0;

    public QuestionAdapter(@Nullable List<Option> data) {
        super(R.layout.item_question, data);
    }
    public QuestionAdapter(@Nullable List<Option> data,boolean locked,boolean extraFlag) {
        super(R.layout.item_question, data);
        this.locked=locked;
        this.extraFlag=extraFlag;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final Option item) {
        // A non-recyclable holder keeps each row's views, together with the watcher and click
        // listener attached below, bound to that one row.
        holder.setIsRecyclable(false);
        HtmlTextView text动作 = holder.getView(R.id.tv_question);
        EditText editBlank  = (EditText) holder.getView(R.id.et_question_pack);
        EditText editCompletion = holder.getView(R.id.et_question_completion);
        // The row text is the number, a period and the body, rendered as HTML, with images loaded
        // through MyImageGetter.
        String html=item.getNo()+". "+item.getBody();
        text动作.setHtml(html, new MyImageGetter(mContext,text动作));

        // Rows without a number skip highlighting and edit setup and show only the HTML text, but
        // they still get the tap listener below.
        if(!TextUtils.isEmpty(item.getNo())) {
            switch (qType) {
                case 1://on single choice

                    if (item.getNo().equals(selectedAnswer)) {
                        text动作.setTextColor(mContext.getResources().getColor(R.color.white));
                        holder.setBackgroundRes(R.id.ll_item,R.drawable.shape_blue_bg_radiu_5);
                    } else{
                        text动作.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        holder.setBackgroundRes(R.id.ll_item,R.drawable.shape_gray_bg_radiu_5);
                    }
                    break;
                case 2://on multi choice
                    if (selectedIds.contains(item.getNo())){
                        text动作.setTextColor(mContext.getResources().getColor(R.color.white));
                        holder.setBackgroundRes(R.id.ll_item,R.drawable.shape_blue_bg_radiu_5);
                    }else {
                        text动作.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        holder.setBackgroundRes(R.id.ll_item,R.drawable.shape_gray_bg_radiu_5);
                    }


                    break;
                case 3:
                    // Type 3 matches on the body rather than the number, so two rows with equal
                    // bodies would both be highlighted.
                    if (item.getBody().equals(selectedAnswer)){
                        text动作.setTextColor(mContext.getResources().getColor(R.color.white));
                        holder.setBackgroundRes(R.id.ll_item,R.drawable.shape_blue_bg_radiu_5);
                    }else {
                        text动作.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        holder.setBackgroundRes(R.id.ll_item,R.drawable.shape_gray_bg_radiu_5);
                    }
                    break;
                case 4:
                    // Editing is allowed only when neither focusDisabled nor locked is set.
                    editCompletion.setFocusable(focusDisabled||locked?false:true);
                    text动作.setVisibility(View.GONE);
                    editCompletion.setVisibility(View.VISIBLE);
                    editCompletion.setText(item.getBody());
                    editCompletion.setSelection(editCompletion.getText().toString().length());
                    editCompletion.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Each edit replaces the Option at the row's current layout position
                            // with one built from the typed text and the row's number.
                            getData().set(holder.getLayoutPosition(), new Option(editCompletion.getText().toString(),item.getNo()));

                        }
                    });
                    break;
                case 5:
                    editBlank.setFocusable(focusDisabled||locked?false:true);
                    text动作.setVisibility(View.GONE);
                    editBlank.setVisibility(View.VISIBLE);
                    // The row number is shown as the hint while the field is empty.
                    editBlank.setHint(item.getNo());

                    editBlank.setText(item.getBody());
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
                            getData().set(holder.getLayoutPosition(), new Option(editBlank.getText().toString(),item.getNo()));

                        }
                    });
                    break;
            }
        }
        holder.getView(R.id.tv_question).setOnClickListener(new View.OnClickListener() {//动作
            @Override
            public void onClick(View v) {
                if(locked){
                    return;
                }
                if (focusDisabled) {
                    return;
                }
                // Only types 1 to 3 react to taps; any other qType dispatches nothing.
                switch (qType) {

                    case 1:
                        // Stores the tapped row's number, then redraws every row so the old pick
                        // loses its highlight and the new one gains it.
                        selectedAnswer = item.getNo();
                        dispatchAnswer(qType, "" + selectedAnswer);
                        notifyDataSetChanged();
                        break;
                    case 2:
                        String id = item.getNo();
                        if (selectedIds.contains(id)) {//一旦已选则去除
                            selectedIds.remove(id);
                        } else {//如果没有，那么添加
                            selectedIds.add(id);
                            // Example: with selectedIds [C], tapping "a" adds it and sorts to [a,
                            // C], which dispatches "aC". Tapping "C" again removes it and
                            // dispatches "a".
                            Collections.sort(selectedIds, new Comparator<String>() {
                                @Override
                                public int compare(String coin1, String coin2) {
                                    return coin1.compareToIgnoreCase(coin2);
                                }
                            });
                        }
                        // Deselecting the last id dispatches an empty string.
                        if (Utils.isNullOrEmpty(selectedIds))
                            dispatchAnswer(qType, "");
                        else {
                            selectedText = new StringBuilder();
                            for (String str : selectedIds)
                                selectedText = selectedText.append(str);
                            dispatchAnswer(qType, String.valueOf(selectedText));
                        }
                        notifyDataSetChanged();
                        break;
                    case 3:
                        selectedAnswer = item.getBody();

                        dispatchAnswer(qType, "" + item.getBody());
                        notifyDataSetChanged();
                        break;


                }

            }
        });
    }

    /**
     * Logs the type and the answer, then forwards them to the listener if one is set; with no
     * listener a tap only changes local state.
     */
    private void dispatchAnswer(int qtype, String s) {
            LogUtils.logd("qtype=" + qtype + " 答案ID=" + s);
            if (null != listener) {
                listener.onAnswer(qtype, s);
            }
    }

    public String getTag() {
        return tag;
    }

    public void setSelectedAnswer(String selectedAnswer) {
        this.selectedAnswer = selectedAnswer;

    }

    public int getQType() {
        return qType;
    }

    public boolean isFocusDisabled() {
        return focusDisabled;
    }

    public void setFocusDisabled(boolean focusDisabled) {
        this.focusDisabled = focusDisabled;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * The given list is stored as is, not copied, and type 2 taps add to and remove from it in
     * place.
     */
    public void setSelectedIds(List<String> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public void setListener(AnswerListener listener) {
        this.listener = listener;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setQType(int qType) {
        this.qType = qType;
    }

    /**
     * Besides swapping the data, clears both selections and the tag and sets qType back to 0.
     * Until setQType is called again, rows render as plain text and ignore taps.
     */
    @Override
    public void setNewData(@Nullable List<Option> data) {
        super.setNewData(data);
        this.selectedIds = new ArrayList<>();
        this.selectedAnswer = "";
        this.qType = 0;
        this.tag = "";
    }

    public interface AnswerListener {
        void onAnswer(int qtype, String answer);
    }
}
