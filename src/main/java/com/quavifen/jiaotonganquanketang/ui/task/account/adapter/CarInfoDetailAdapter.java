/*
 * Binds each CarInfoDetailItem into an item_car_info_detail row, which shows either text or an
 * image depending on the item's type. The title is always set through StringUtil.isFullDef. Type
 * "1" treats the content as text, and every other type, including null, passes the content to
 * GlideUtils.toImg as an image source.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.CarInfoDetailItem;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class CarInfoDetailAdapter extends BaseQuickAdapter<CarInfoDetailItem, BaseViewHolder> {
    public CarInfoDetailAdapter(@Nullable List<CarInfoDetailItem> data) {
        super(R.layout.item_car_info_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfoDetailItem item) {
        helper.setText(R.id.tv_title, StringUtil.isFullDef(item.getTitle()));

        TextView tvContent = helper.getView(R.id.tv_content);
        ImageView ivImg = helper.getView(R.id.iv_content);
        // TextUtils.equals accepts null, so an item with a null type falls to the image branch.
        // Both views are set on every bind because a recycled holder keeps the visibility left by
        // its previous item.
        if (TextUtils.equals(item.getType(), "1")) {
            tvContent.setVisibility(View.VISIBLE);
            ivImg.setVisibility(View.GONE);
            String content = item.getContent();
            // Content that StringUtil.isEmpty reports as empty shows "-" instead of a blank cell.
            tvContent.setText(StringUtil.isEmpty(content) ? "-" : content);
        } else {
            tvContent.setVisibility(View.GONE);
            ivImg.setVisibility(View.VISIBLE);
            GlideUtils.toImg(item.getContent(), ivImg);
        }
    }
}
