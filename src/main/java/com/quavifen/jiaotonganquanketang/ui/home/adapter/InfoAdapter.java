/*
 * Binds a list of NewsBean items to item_home_info rows for a RecyclerView through
 * BaseQuickAdapter, which calls convert once for each row it binds. Each row shows the news title,
 * class name, add time, read count and a cover image. Taps on the row's main container reach the
 * host through the adapter's child-click listener.
 */
package com.quavifen.jiaotonganquanketang.ui.home.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.NewsBean;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class InfoAdapter extends BaseQuickAdapter<NewsBean,BaseViewHolder>{
    public InfoAdapter(@Nullable List<NewsBean> data) {
        super(R.layout.item_home_info,data);
    }


    /**
     * Runs each time a row is bound or rebound, so every view is set again from the current item.
     * The string fields pass through StringUtil.isFullDef before they are shown.
     */
    @Override
    protected void convert( BaseViewHolder helperInfo, NewsBean itemInfo) {
        RoundedImageView iv_bg = helperInfo.getView(R.id.riv_item_home_info_bg);
        TextView tv_title = helperInfo.getView(R.id.tv_item_home_info_title);
        TextView tv_tag = helperInfo.getView(R.id.tv_item_info_tag);
        TextView tv_time = helperInfo.getView(R.id.tv_item_home_info_time);
        TextView tv_volume = helperInfo.getView(R.id.tv_item_home_info_volume);
        // Registers the main container for item-child clicks, so a listener set with
        // setOnItemChildClickListener receives the tap together with this row's position.
        helperInfo.addOnClickListener(R.id.lin_item_info_main);

        String imgPath = StringUtil.isFullDef(itemInfo.getImgPath());
        String title = StringUtil.isFullDef(itemInfo.getTitle());
        String addTime = StringUtil.isFullDef(itemInfo.getAddTime());
        String className = StringUtil.isFullDef(itemInfo.getClassName());

        tv_title.setText(title);
        tv_tag.setText(className);
        tv_time.setText(addTime);
        // The read count is "阅读" followed by the page-view value, or by nothing when it is
        // missing. For example, 120 shows as "阅读120".
        tv_volume.setText("阅读"+StringUtil.isFullDef(itemInfo.getPageView()));
        GlideUtils.toImg(imgPath, iv_bg, R.color.color_999999);
    }
}
