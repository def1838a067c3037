/*
 * Binds one label and value row of vehicle details per CarDetailBean; the label decides whether
 * the value is shown as text or as an image. Both label and value go through StringUtil.isFullDef
 * with "-" as the fallback. A label containing "图片" (picture) makes the row an image row: the
 * value is loaded through GlideUtils as an image address and the text value is hidden. The exact
 * label "发动机号码" (engine number) is shown as the HTML-formatted engine_number_str resource instead.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.CarDetailBean;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CarDetailsAdapter extends BaseQuickAdapter<CarDetailBean, BaseViewHolder> {
    public CarDetailsAdapter(@Nullable List<CarDetailBean> data) {
        super(R.layout.item_car_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarDetailBean item) {
        TextView tv_item_car_details_title = helper.getView(R.id.tv_item_car_details_title);
        TextView tv_item_car_details_content = helper.getView(R.id.tv_item_car_details_content);
        View view_item_car_details = helper.getView(R.id.view_item_car_details);
        RoundedImageView riv_item_car_details = helper.getView(R.id.riv_item_car_details);
        String carName = StringUtil.isFullDef(item.getCarName(), "-");
        String carContent = StringUtil.isFullDef(item.getCarContent(), "-");

        // Both branches set all three visibilities, because a recycled row may have been the other
        // kind.
        if (carName.contains("图片")) {
            view_item_car_details.setVisibility(View.VISIBLE);
            riv_item_car_details.setVisibility(View.VISIBLE);
            tv_item_car_details_content.setVisibility(View.GONE);
            GlideUtils.toImg(carContent, riv_item_car_details);
        } else {
            view_item_car_details.setVisibility(View.GONE);
            riv_item_car_details.setVisibility(View.GONE);
            tv_item_car_details_content.setVisibility(View.VISIBLE);
        }
        if (carName.equals("发动机号码")) {
            tv_item_car_details_title.setText(StringUtil.toHtmlStr(mContext.getString(R.string.engine_number_str)));
        } else {
            tv_item_car_details_title.setText(carName);
        }
        // The value text is set on image rows too, where it stays hidden.
        tv_item_car_details_content.setText(carContent);
    }
}
