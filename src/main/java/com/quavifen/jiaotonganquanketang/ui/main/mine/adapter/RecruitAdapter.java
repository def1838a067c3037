/*
 * Renders job-post items into item_view_recruit rows with post title and release time, plus city,
 * years and headcount tags that appear only when their values are non-empty. Each convert call
 * binds a fresh ViewHolder over the row through ButterKnife and fills it from the item.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.bean.RecruitList;

import java.util.List;

public class RecruitAdapter extends BaseQuickAdapter<RecruitList, BaseViewHolder> {

    public RecruitAdapter(@Nullable List<RecruitList> data) {
        super(R.layout.item_view_recruit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitList item) {
        //绑定
        ViewHolder holder = new ViewHolder(helper.itemView);
        //数据
        holder.tv_Title.setText(item.getRecruitmentPosts());
        holder.tv_Time.setText(item.getReleaseTtime());

        // Each tag is hidden for null or empty values and explicitly made visible otherwise, since
        // a recycled row may still carry GONE from an earlier item.
        if (TextUtils.isEmpty(item.getRecruitldCity())) {
            holder.sb_city.setVisibility(View.GONE);
        } else {
            holder.sb_city.setVisibility(View.VISIBLE);
            holder.sb_city.setText(item.getRecruitldCity());
        }

        if (TextUtils.isEmpty(item.getRecruitldYears())) {
            holder.sb_year.setVisibility(View.GONE);
        } else {
            holder.sb_year.setVisibility(View.VISIBLE);
            holder.sb_year.setText(item.getRecruitldYears());
        }

        if (TextUtils.isEmpty(item.getRecruitldNumber())) {
            holder.sb_num.setVisibility(View.GONE);
        } else {
            holder.sb_num.setVisibility(View.VISIBLE);
            // The headcount gets a 人 suffix, so "5" is shown as "5人".
            holder.sb_num.setText(item.getRecruitldNumber() + "人");
        }

    }

    /**
     * Holds the row's views; tv_look_detail is bound but not set by convert.
     */
    public class ViewHolder {
        @BindView(R.id.tv_Title)
        TextView tv_Title;
        @BindView(R.id.tv_Time)
        TextView tv_Time;
        @BindView(R.id.sb_city)
        SuperButton sb_city;
        @BindView(R.id.sb_year)
        SuperButton sb_year;
        @BindView(R.id.sb_num)
        SuperButton sb_num;
        @BindView(R.id.tv_look_detail)
        TextView tv_look_detail;

        /**
         * ButterKnife.bind fills the fields by id and throws if any is missing from the row.
         */
        public ViewHolder(View itemView) {
            //绑定View
            ButterKnife.bind(this, itemView);
        }
    }


}
