/*
 * Fills each order row with its number, course, price, payment time and payment method. It then
 * styles a single status button from the invoice status. The button is always registered as a
 * child-click target, so the host chooses the action from the item's status.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.MineOrderBean;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

/**
 * 我的订单
 */
public class MineOrderAdapter extends BaseQuickAdapter<MineOrderBean, BaseViewHolder> {

    public MineOrderAdapter(@Nullable List<MineOrderBean> data) {
        super(R.layout.item_mine_order, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MineOrderBean item) {
        // The "" + prefix turns each value into a string through concatenation, so a null field
        // shows as the text "null".
        helper.setText(R.id.tv_order_no, "" + item.getOrderNo());
        helper.setText(R.id.tv_course_name, "" + item.getCourseName());
        // The amount is shown after a yuan sign and a space, for example "¥ 99".
        helper.setText(R.id.tv_course_price, "¥ " + item.getAmount());
        helper.setText(R.id.tv_pay_time, "" + item.getTimeFormat());
        helper.setText(R.id.tv_pay_method, "" + item.getPayWayFormat());
//        0-未开发票；1-已开发票，审核中；2-已开发票，已审核，已上传发票文件
        switch (item.getInvoiceStatus()) {
            // Not yet invoiced: a white background with red "apply for invoice" text.
            case 0:
                helper.setBackgroundRes(R.id.tv_order_status, R.drawable.shape_white_radius_17);
                helper.setText(R.id.tv_order_status, "申请开票");
                helper.setTextColor(R.id.tv_order_status, mContext.getResources().getColor(R.color.color_F02A2E));
                break;
            // Invoice under review: a grey background with grey "under review" text.
            case 1:
                helper.setBackgroundRes(R.id.tv_order_status, R.drawable.shape_d6_radius_17);
                helper.setText(R.id.tv_order_status, "审核中");
                helper.setTextColor(R.id.tv_order_status, mContext.getResources().getColor(R.color.color_909090));
                break;
            // Invoice issued: a red background with white "view invoice" text.
            case 2:
                helper.setBackgroundRes(R.id.tv_order_status, R.drawable.shape_f02_radius_17);
                helper.setText(R.id.tv_order_status, "查看发票");
                helper.setTextColor(R.id.tv_order_status, mContext.getResources().getColor(R.color.white));
                break;
        }
        // Registered for every status, so the host's child-click handler must check the invoice
        // status to decide whether to apply for an invoice or open one.
        helper.addOnClickListener(R.id.tv_order_status);
    }
}
