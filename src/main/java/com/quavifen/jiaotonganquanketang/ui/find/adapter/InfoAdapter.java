/*
 * Fills each row of the item_home_info list from an InfoBean, showing title, class name as the
 * tag, add time, read count and a cover image. The framework calls convert once for each row it
 * binds, reusing the holder's views. Clicks on the row's main layout are sent to the adapter's
 * child-click listener, not handled here.
 */
package com.quavifen.jiaotonganquanketang.ui.find.adapter;

import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.InfoBean;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class InfoAdapter extends BaseQuickAdapter<InfoBean, BaseViewHolder> {
    public InfoAdapter(@Nullable List<InfoBean> data) {
        super(R.layout.item_home_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoBean item) {
        RoundedImageView riv_item_bg = helper.getView(R.id.riv_item_home_info_bg);
        TextView tv_title = helper.getView(R.id.tv_item_home_info_title);
        TextView tv_tag = helper.getView(R.id.tv_item_info_tag);
        TextView tv_time = helper.getView(R.id.tv_item_home_info_time);
        TextView tv_num = helper.getView(R.id.tv_item_home_info_volume);

        // Registers the whole row container as a clickable child, so whoever sets the child-click
        // listener on this adapter receives taps with the row position.
        helper.addOnClickListener(R.id.lin_item_info_main);

        // Image, title, time and class name all pass through StringUtil.isFullDef before display.
        // The read count does not, which is why it is null-checked inline below.
        String img = StringUtil.isFullDef(item.getImgPath());
        String title = StringUtil.isFullDef(item.getTitle());
        String time = StringUtil.isFullDef(item.getAddTime());
        String type = StringUtil.isFullDef(item.getClassName());

        tv_title.setText(title);
        tv_tag.setText(type);
        tv_time.setText(time);
        // The page view count is appended as getPageView() returns it, after the 阅读
        // prefix; for example, 12 shows as 阅读12. A missing count shows only the prefix.
        tv_num.setText("阅读"+(item.getPageView() == null ? "" : item.getPageView()));

        // The image path and the color_999999 resource are both handed to GlideUtils.toImg, which
        // loads into the rounded image view.
        GlideUtils.toImg(img,riv_item_bg,R.color.color_999999);
    }
}
