/*
 * Lists vehicles by number, one text row per CarBean. The number's text view is registered as a
 * child-click view, so taps on it reach the adapter's item child click listener together with the
 * item position.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.CarBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class CarListAdapter extends BaseQuickAdapter<CarBean, BaseViewHolder> {
    public CarListAdapter(@Nullable List<CarBean> data) {
        super(R.layout.item_car_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBean item) {
        TextView tv_car_list_name = helper.getView(R.id.tv_car_list_name);
        helper.addOnClickListener(R.id.tv_car_list_name);

        tv_car_list_name.setText(StringUtil.isFullDef(item.getCarNo()));
    }
}
