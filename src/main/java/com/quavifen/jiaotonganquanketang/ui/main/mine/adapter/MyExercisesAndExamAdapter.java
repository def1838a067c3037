/*
 * Renders exercise or exam records into item_view_my_exercises rows showing title, question count
 * and a correct, wrong and unanswered summary. The button text depends on whether the record was
 * handed in. The type given at construction decides whether unfinished rows hide that summary.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.bean.MyExercisesListBean;

import java.util.List;

public class MyExercisesAndExamAdapter extends BaseQuickAdapter<MyExercisesListBean, BaseViewHolder> {
    /**
     * Compared with "1" only when a row is not handed in; a null type throws there.
     */
    String type;

    public MyExercisesAndExamAdapter(@Nullable List<MyExercisesListBean> data,String type) {
        super(R.layout.item_view_my_exercises, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyExercisesListBean item) {
        // A new ViewHolder is built on every convert call, so the ButterKnife lookup runs on each
        // bind instead of being cached.
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        viewHolder.tv_title.setText(item.getTitle());
        viewHolder.tv_TotalNum.setText("题量：" + item.getTotalNumber() + "题");
        // For example 10 correct, 2 wrong and 3 unanswered gives "答题情况：对10题/错2题/3题未做".
        viewHolder.tv_exam_state.setText("答题情况：对" + item.getCorrectNumber() + "题/错" + item.getWrongNumber() + "题/" + item.getNoDoneNumber() + "题未做");

        boolean status = item.isHand();
        if (status) {//查看
            viewHolder.tv_btn.setText("查看内容");
            // Setting VISIBLE here undoes a GONE left on a recycled row by the type "1" branch
            // below.
            viewHolder.tv_exam_state.setVisibility(View.VISIBLE);
        } else {//继续做题
            viewHolder.tv_btn.setText("继续做题");
            // Only with type "1" is the summary hidden for unfinished rows; with any other type it
            // is never set to GONE.
            if (type.equals("1")) {
                viewHolder.tv_exam_state.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inner class whose four fields are filled by its ViewBinding when the constructor calls
     * ButterKnife.bind.
     */
    public class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_TotalNum)
        TextView tv_TotalNum;
        @BindView(R.id.tv_exam_state)
        TextView tv_exam_state;
        @BindView(R.id.tv_btn)
        TextView tv_btn;

        public ViewHolder(View itemView) {
            //绑定View
            ButterKnife.bind(this, itemView);
        }
    }
}
