/*
 * Binds each ShipRoutesBean to one row of the item_ship_inspection layout. The route name goes
 * into the title, and a start-to-end span goes into the time field.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.ShipRoutesBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

/**
 * 船舶巡检
 */
public class ShipInspectionAdapter extends BaseQuickAdapter<ShipRoutesBean, BaseViewHolder> {

    public ShipInspectionAdapter(@Nullable List<ShipRoutesBean> data) {
        super(R.layout.item_ship_inspection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShipRoutesBean model) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_time = helper.getView(R.id.tv_time);

        tv_title.setText(StringUtil.isFullDef(model.getName()));
        // The start and end values are joined exactly as returned, after the time prefix and
        // around a spaced dash. Java string concatenation writes a null value as the text null.
        tv_time.setText("时间：" + model.getStartTime() + " - " + model.getEndTime());



    }
}
