/*
 * Fills each row of the item_work list from a WorkBean. It shows a company image, the title, a tag
 * line of post, education and experience, the company name, and the salary with a monthly suffix.
 * Taps on the row's main layout are reported through the adapter's child-click listener.
 */
package com.quavifen.jiaotonganquanketang.ui.find.adapter;

import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.WorkBean;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class WorkAdapter extends BaseQuickAdapter<WorkBean, BaseViewHolder> {
    public WorkAdapter(@Nullable List<WorkBean> data) {
        super(R.layout.item_work, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkBean item) {
        RoundedImageView riv_item_work_icon = helper.getView(R.id.riv_item_work_icon);
        TextView tv_item_work_title = helper.getView(R.id.tv_item_work_title);
        TextView tv_item_work_tag = helper.getView(R.id.tv_item_work_tag);
        TextView tv_item_work_name = helper.getView(R.id.tv_item_work_name);
        TextView tv_item_work_price = helper.getView(R.id.tv_item_work_price);

        // Registers the row container as a clickable child, so the screen's child-click listener
        // receives the row position.
        helper.addOnClickListener(R.id.lin_item_work_main);

        String img = StringUtil.isFullDef(item.getImgPath());
        String title = StringUtil.isFullDef(item.getTitle());
        // Joins post name, education and work years with " | " separators. For example, 司机, 高中 and
        // 3年 show as "司机 | 高中 | 3年". The separators are always added, even when a part comes back
        // empty.
        String tag = StringUtil.isFullDef(item.getPostName()) + " | " +
                StringUtil.isFullDef(item.getEducation()) + " | " +
                StringUtil.isFullDef(item.getWorkYears());
        String name = StringUtil.isFullDef(item.getCompanyName());
        // The salary is shown as returned with "/月" appended, so "5000" displays as "5000/月".
        String price = StringUtil.isFullDef(item.getSalary()) + "/月";

        GlideUtils.toImg(img, riv_item_work_icon, R.color.color_909090);
        tv_item_work_title.setText(title);
        tv_item_work_tag.setText(tag);
        tv_item_work_name.setText(name);
        tv_item_work_price.setText(price);
    }
}
