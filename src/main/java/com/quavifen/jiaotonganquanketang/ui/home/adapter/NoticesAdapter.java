/*
 * Binds TongZHIBean notices to item_home_notice rows for a RecyclerView. Each row shows a title,
 * an add time, a page-view count and a cover image loaded through GlideUtils.
 */
package com.quavifen.jiaotonganquanketang.ui.home.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.TongZHIBean;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class NoticesAdapter extends BaseQuickAdapter<TongZHIBean,BaseViewHolder> {
    public NoticesAdapter(@Nullable List<TongZHIBean> data) {
        super(R.layout.item_home_notice,data);
    }

    /**
     * Sets the title, time and count on each binding, so a recycled row shows the current notice's
     * values.
     */
    @Override
    protected void convert( BaseViewHolder helperTongzhi, TongZHIBean tongZHIBean) {
        RoundedImageView iv_tongzhi = helperTongzhi.getView(R.id.riv_item_home_notices);
        TextView tv_title_tongzhi = helperTongzhi.getView(R.id.tv_item_home_notice_title);
        TextView tv_time_tongzhi = helperTongzhi.getView(R.id.tv_item_home_notice_time);
        TextView tv_num_tongzhi = helperTongzhi.getView(R.id.tv_item_home_notice_num);
        LinearLayout linTongzhi = helperTongzhi.getView(R.id.lin_item_home_notice);

        String imgPath = StringUtil.isFullDef(tongZHIBean.getImgPath());
        String title = StringUtil.isFullDef(tongZHIBean.getTitle());
        String time = StringUtil.isFullDef(tongZHIBean.getAddTime());

        tv_title_tongzhi.setText(title);
        tv_time_tongzhi.setText(time);
        // The page view becomes text by concatenation instead of StringUtil.isFullDef, so its
        // value is shown as is. For example, 35 shows as "35".
        tv_num_tongzhi.setText(""+tongZHIBean.getPageView());
        GlideUtils.toImg(imgPath,iv_tongzhi,R.color.color_999999);

    }
}
