/*
 * Draws the options of one exam question, each with an optional image and a selection icon. The
 * icon style depends on the question type set through setQtype: types "1" and "3" compare each
 * option letter with the single choice set by setIsCheck, type "2" checks membership in the list
 * set by setIsChecks. The setters only store values, so rows show a new selection only after
 * convert runs again for them.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.http.BaseUrl;
import com.quavifen.jiaotonganquanketang.bean.ExamSubjectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 模拟考试----答题
 */

public class QuestionChoiceAdapter extends BaseQuickAdapter<ExamSubjectBean.Nochar, BaseViewHolder> {

/**
 * Option letters picked on a multiple-choice question; setIsChecks replaces this reference with
 * the caller's list.
 */
private List<String> ischecks = new ArrayList<>();
    public QuestionChoiceAdapter(@Nullable List<ExamSubjectBean.Nochar> data) {
        super(R.layout.item_question_choice, data);
    }

    /**
     * The single picked option letter for single-choice and true/false questions; empty until
     * setIsCheck is called, so no row matches.
     */
    private String ischeck = "";
    /**
     * Starts empty, which matches no case in convert, so no selection icon is set until setQtype
     * is called.
     */
    private String qtype = "";
    private String[] list;


    @Override
    protected void convert(BaseViewHolder helper, ExamSubjectBean.Nochar item) {
        // Holders are kept out of recycling, so the image hidden with GONE below or an icon drawn
        // for one option is never carried onto another option's row.
        helper.setIsRecyclable(false);
        // Label is the option letter, a dot and the option text, for example "B.Stop".
        helper.setText(R.id.tv_question_item, item.getNochar() + "." + item.getName());
        // An empty image path hides the image view; a non-empty one is turned into a full URL by
        // BaseUrl and loaded by Glide.
        if (!item.getImg().isEmpty()) {
            String imageUrl = BaseUrl.getImageUrl(item.getImg());
            Glide.with(mContext)
                    .load(imageUrl)
                    .into((ImageView) helper.getView(R.id.img));
        } else {
            helper.getView(R.id.img).setVisibility(View.GONE);
        }

        // An option without a letter gets no selection icon at all.
        if (item.getNochar() != null) {
            switch (qtype) {
                case "1"://单选
                case "3"://判断
                    // For example, with ischeck "B", only the row whose letter is "B" shows the
                    // chosen icon and all others the unchosen one.
                    if (item.getNochar().equals(ischeck)) {
                        helper.setBackgroundRes(R.id.iv_question_item, R.drawable.ico_pay_ok);
                    } else {
                        helper.setBackgroundRes(R.id.iv_question_item, R.drawable.ico_pay_no);
                    }
                    break;
                case "2"://多选
                    // Each option is checked on its own, so several rows can show the chosen
                    // square icon at once.
                    if (ischecks.contains(item.getNochar())) {
                        helper.setBackgroundRes(R.id.iv_question_item, R.drawable.ico_pay_yes_fang);
                    } else {
                        helper.setBackgroundRes(R.id.iv_question_item, R.drawable.ico_pay_no_fang);
                    }
                    break;
            }

        }
    }

    /**
     * Only stores the letter; rows redraw with it when convert runs again.
     */
    public void setIsCheck(String tag) {
        ischeck = tag;
    }


    public void setQtype(String qtype) {
        this.qtype = qtype;
    }

    /**
     * The list is kept by reference, so later changes to it by the caller show up the next time
     * convert runs.
     */
    public void setIsChecks(List<String> ischeck) {
        ischecks = ischeck;
    }
}
