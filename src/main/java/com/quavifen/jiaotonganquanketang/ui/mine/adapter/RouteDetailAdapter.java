/*
 * Shows route points with a status button. Points of type 8 show a name and coordinates, and every
 * other type shows a fixed title with a time. The button colour comes from the numeric status.
 * Only status 3 reveals the divider and bottom bar, which hold the submit-recording and
 * submit-image-text buttons the host handles as child clicks.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.ShipRoutesDetailBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class RouteDetailAdapter extends BaseQuickAdapter<ShipRoutesDetailBean, BaseViewHolder> {

    public RouteDetailAdapter(@Nullable List<ShipRoutesDetailBean> data) {
        super(R.layout.item_route_detail, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ShipRoutesDetailBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_la_lo = helper.getView(R.id.tv_la_lo);
        SuperButton tv_status = helper.getView(R.id.sbt_status);
        View view = helper.getView(R.id.view);
        LinearLayout ll_bottom = helper.getView(R.id.ll_bottom);
        // Type 8 is the only type that shows a name and coordinates; every other type gets the
        // fixed title and a time line.
        if (item.getRouteItemType() == 8) {
            tv_title.setText(StringUtil.isFullDef(item.getName()));
            // Longitude comes before latitude, each in its own bracket, for example
            // "经纬度：【lon】【lat】".
            tv_la_lo.setText("经纬度：【" + item.getLongitudeDMS() + "】【" + item.getLatitudeDMS() + "】");
        } else {
            tv_title.setText("黑色五小时");
            tv_la_lo.setText("时间：" + item.getBlcakTime());
        }

        tv_status.setText(StringUtil.isFullDef(item.getStatus()));
        int statusInt = item.getStatusInt();
        // The divider and bottom bar are reset to GONE on every bind, so a recycled holder last
        // bound to status 3 does not keep showing them.
        view.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.GONE);
        // Statuses 2, 3 and 4 each get their own colour resource; any other value gets
        // color_A8A8A8.
        if (statusInt == 2) {
            tv_status.setShapeSolidColor(mContext.getResources().getColor(R.color.color_F29434));
        } else if (statusInt == 3) {
            tv_status.setShapeSolidColor(mContext.getResources().getColor(R.color.color_F02A2E));
            view.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
        } else if (statusInt == 4) {
            tv_status.setShapeSolidColor(mContext.getResources().getColor(R.color.color_467CFA));
        } else {
            tv_status.setShapeSolidColor(mContext.getResources().getColor(R.color.color_A8A8A8));
        }
        // Called after setShapeSolidColor, so the button's shape is drawn with the colour just
        // chosen.
        tv_status.setUseShape();

        // Both submit buttons are registered on every row, but the user can only reach them when
        // status 3 has made the bottom bar visible.
        helper.addOnClickListener(R.id.sbt_submit_recording);
        helper.addOnClickListener(R.id.sbt_submit_image_text);
    }

}
