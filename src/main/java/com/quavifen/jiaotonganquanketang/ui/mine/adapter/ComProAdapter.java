/*
 * Renders question-and-answer entries, each with a plain-text title and a body parsed as HTML. A
 * top spacer view is shown only on the row at layout position 0, so it appears above the first
 * entry alone.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.FaqBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class ComProAdapter extends BaseQuickAdapter<FaqBean, BaseViewHolder> {
    public ComProAdapter(@Nullable List<FaqBean> data) {
        super(R.layout.item_com_pro, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaqBean item) {
        TextView tv_item_com_pro_title = helper.getView(R.id.tv_item_com_pro_title);
        TextView tv_item_com_pro_content = helper.getView(R.id.tv_item_com_pro_content);
        View view_item_com_pro_top = helper.getView(R.id.view_item_com_pro_top);

        // Visibility is set in both branches, because a recycled holder that was once at position
        // 0 would otherwise keep its spacer.
        if (helper.getLayoutPosition() == 0) {
            view_item_com_pro_top.setVisibility(View.VISIBLE);
        } else {
            view_item_com_pro_top.setVisibility(View.GONE);
        }
        String title = StringUtil.isFullDef(item.getTitle());
        String body = StringUtil.isFullDef(item.getBody());

        tv_item_com_pro_title.setText(title);
        // Tags in the body are rendered as formatting rather than shown as literal text.
        tv_item_com_pro_content.setText(Html.fromHtml(body));
    }
}
