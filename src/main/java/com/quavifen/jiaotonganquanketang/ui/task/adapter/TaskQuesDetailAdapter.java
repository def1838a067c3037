/*
 * Shows a questionnaire's questions, each with a title numbered from its position and a nested
 * list of its items. The nested list is bound through a new TaskQuestionAdapter that receives the
 * question's type and this adapter's readOnly flag. Type 3 questions get one extra item carrying
 * the stored answer, so the nested adapter shows it in an editable field.
 */
package com.quavifen.jiaotonganquanketang.ui.task.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.TaskQuesItemBean;
import com.quavifen.baselib.bean.TaskQuestionBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.MyItemDecoration;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class TaskQuesDetailAdapter extends BaseQuickAdapter<TaskQuestionBean,BaseViewHolder> {
    private TaskQuestionAdapter questionAdapter;
    private boolean readOnly;
    /**
     * Set of the questions that already received their answer item, keyed by identity so the check
     * is tied to the exact bean instance. Rebinding the same question therefore never appends a
     * second item.
     */
    private final Set<TaskQuestionBean> answerItemAdded=Collections.newSetFromMap(new IdentityHashMap<TaskQuestionBean,Boolean>());
    public TaskQuesDetailAdapter(@Nullable List<TaskQuestionBean> data) {
        super(R.layout.item_task_ques_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskQuestionBean item) {
        // The number is the layout position plus one, so the first row shows "1." before its
        // title.
        helper.setText(R.id.tv_question_name,helper.getLayoutPosition()+1+"."+item.getTitle());
        RecyclerView detailList=helper.getView(R.id.rlv_question_item);
        detailList.setLayoutManager(new LinearLayoutManager(mContext));
        MyItemDecoration decoration=new MyItemDecoration(mContext,1);
        Drawable drawable=ContextCompat.getDrawable(mContext,R.drawable.custom_divider);
        decoration.setDrawable(drawable);
        while (detailList.getItemDecorationCount()>0) detailList.removeItemDecorationAt(0);
        detailList.addItemDecoration(decoration);
        if (item.getQType()==3 && answerItemAdded.add(item)) item.getItems().add(new TaskQuesItemBean(StringUtil.isFullDef(item.getAnswer()),item.getQuesId(),false));
        // A fresh nested adapter is created on every bind, and this field keeps only the most
        // recent one.
        questionAdapter=new TaskQuestionAdapter(item.getItems());
        questionAdapter.setQType(item.getQType());
        // readOnly is read at bind time, so setReadOnly affects only rows bound afterwards.
        questionAdapter.setReadOnly(readOnly);
        detailList.setAdapter(questionAdapter);

    }
    public boolean getReadOnly(){
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }
}
