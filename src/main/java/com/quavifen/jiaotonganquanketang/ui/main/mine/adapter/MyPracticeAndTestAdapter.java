/*
 * Renders practice and test records into item_my_practice_list rows with title, question count and
 * a correct/wrong summary. Score views appear only for records that carry a paper id. The detail
 * button's text follows the handed-in flag, and its taps go to the adapter's child-click listener.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.bean.MyExercisesListBean;

import java.util.List;

public class MyPracticeAndTestAdapter extends BaseQuickAdapter<MyExercisesListBean, BaseViewHolder> {
    public MyPracticeAndTestAdapter(@Nullable List<MyExercisesListBean> data) {
        super(R.layout.item_my_practice_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyExercisesListBean item) {

        helper.setText(R.id.tv_Title, item.getTitle());
        // Prefixing "" makes the argument a String whatever getTotalNumber returns, so the int
        // resource-id overload of setText is never chosen.
        helper.setText(R.id.tv_TotalNum, "" + item.getTotalNumber());

        String paperId = item.getPaperId();
        // Null and empty paper ids both hide the score label and value. Otherwise both are shown
        // again, which resets rows recycled from a paperless record.
        if (TextUtils.isEmpty(paperId)){
            helper.getView(R.id.tv_fen).setVisibility(View.GONE);
            helper.getView(R.id.tv_TotalFen).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_fen).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_TotalFen).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_TotalFen, "" + item.getScore());
        }

        helper.setText(R.id.tv_answer, "对" + item.getCorrectNumber() + "题/错" + item.getWrongNumber() + "题");
        TextView btn = helper.getView(R.id.tv_look_detail);
        // Taps on the button reach BaseQuickAdapter's OnItemChildClickListener, set by the owning
        // screen, rather than a listener here.
        helper.addOnClickListener(R.id.tv_look_detail);

       boolean status = item.isHand();
        if (status) {//查看
            btn.setText("查看内容");
        } else {//继续做题
            btn.setText("继续做题");
        }
    }
}
