/*
 * Binds each answer-card entry to a numbered cell whose background and text color come from the
 * entry's status string. Status "0" gets the plain card, "1" the correct card, and "2" either the
 * wrong card or the correct card depending on the isLook flag fixed at construction. The cell text
 * is the row's adapter position plus one.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.bean.ExamSubjectBean;

import java.util.List;

public class CardAdapter extends BaseQuickAdapter<ExamSubjectBean.CardList, BaseViewHolder> {

   /**
    * Chosen once in the constructor; it only matters for status "2" entries.
    */
   private final Boolean isLook;

    public CardAdapter(@Nullable List<ExamSubjectBean.CardList> data, Boolean isLook) {
        super(R.layout.item_card, data);

        this.isLook = isLook;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamSubjectBean.CardList item) {
        // Numbers are 1-based from the adapter position, so the first row shows "1" and the tenth
        // shows "10", whatever the item holds.
        helper.setText(R.id.tv_card_num, helper.getAdapterPosition() + 1 + "");
        // A null status throws NullPointerException here; a status other than "0", "1" or "2"
        // leaves the background and color as the view already had them.
        if (item.getStatus().equals("0")) {//无状态
            helper.setBackgroundRes(R.id.tv_card_num, R.drawable.bg_card);
            helper.setTextColor(R.id.tv_card_num, Color.parseColor("#888888"));
        } else if (item.getStatus().equals("1")) {//对
            helper.setBackgroundRes(R.id.tv_card_num, R.drawable.bg_card_true);
            helper.setTextColor(R.id.tv_card_num, Color.parseColor("#ffffff"));
        } else if (item.getStatus().equals("2")) {//错
            // When isLook is false, a wrong answer is drawn exactly like a correct one, so the two
            // can't be told apart.
            if (isLook) {
                helper.setBackgroundRes(R.id.tv_card_num, R.drawable.bg_card_false);
            } else {
                helper.setBackgroundRes(R.id.tv_card_num, R.drawable.bg_card_true);
            }
            helper.setTextColor(R.id.tv_card_num, Color.parseColor("#ffffff"));
        }

    }
}
