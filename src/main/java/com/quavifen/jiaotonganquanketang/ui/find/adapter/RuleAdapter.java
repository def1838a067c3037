/*
 * Fills each row of the item_rule list from an InfoBean, showing cover image, title, class name as
 * the tag and the read count as a bare number. Row taps are delivered through the adapter's
 * child-click listener, registered on the row's main layout.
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

public class RuleAdapter extends BaseQuickAdapter<InfoBean, BaseViewHolder> {
    public RuleAdapter(@Nullable List<InfoBean> data) {
        super(R.layout.item_rule, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoBean item) {
        RoundedImageView riv_item_rule = helper.getView(R.id.riv_item_rule);
        TextView tv_item_rule_title = helper.getView(R.id.tv_item_rule_title);
        TextView tv_item_rule_tag = helper.getView(R.id.tv_item_rule_tag);
        TextView tv_item_rule_read_num = helper.getView(R.id.tv_item_rule_read_num);

        // Makes the row container a clickable child, so the owner of this adapter gets taps
        // through its child-click listener.
        helper.addOnClickListener(R.id.lin_item_rule_main);

        String img = StringUtil.isFullDef(item.getImgPath());
        String title = StringUtil.isFullDef(item.getTitle());
        String type = StringUtil.isFullDef(item.getClassName());
        // Unlike InfoAdapter, the read count goes through StringUtil.isFullDef with "0" as the
        // second argument, and it is shown without a 阅读 prefix.
        String pageView = StringUtil.isFullDef(item.getPageView(),"0");

        GlideUtils.toImg(img,riv_item_rule,R.color.color_909090);
        tv_item_rule_title.setText(title);
        tv_item_rule_tag.setText(type);
        tv_item_rule_read_num.setText(pageView);
    }
}
