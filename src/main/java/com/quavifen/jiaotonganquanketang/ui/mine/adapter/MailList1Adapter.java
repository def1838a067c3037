/*
 * Lists departments, each row showing the department name followed by its member count in
 * parentheses. The text view is registered as a child-click target, so taps reach the host through
 * BaseQuickAdapter's child-click listener.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.DepartBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class MailList1Adapter extends BaseQuickAdapter<DepartBean, BaseViewHolder> {

    public MailList1Adapter(@Nullable List<DepartBean> data) {
        super(R.layout.item_mail_list1, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, DepartBean item) {
        TextView tv_item_mail_list1 = helper.getView(R.id.tv_item_mail_list1);
        View view_item_mail_list1 = helper.getView(R.id.view_item_mail_list1);
        // Only the text view is clickable as a child, so the host's child-click handler receives
        // R.id.tv_item_mail_list1.
        helper.addOnClickListener(R.id.tv_item_mail_list1);
        String strNum = StringUtil.isFullDef(item.getCount());
        // For a department name "A" and count "12", both passed through StringUtil.isFullDef, the
        // row reads "A(12)".
        tv_item_mail_list1.setText(StringUtil.isFullDef(item.getDepartName()) + "(" + strNum + ")");
    }
}
