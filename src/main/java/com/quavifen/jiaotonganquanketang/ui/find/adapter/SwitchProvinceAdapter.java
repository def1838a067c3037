/*
 * Shows the province entries of a location picker, giving the selected entry a white background
 * and the others color_f1f1f1. Selection is the select flag on each AddressBean. selectItem and
 * deselectAll swap in rebuilt beans and redraw the whole list.
 */
package com.quavifen.jiaotonganquanketang.ui.find.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.AddressBean;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class SwitchProvinceAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public SwitchProvinceAdapter(List<AddressBean> data) {
        super(R.layout.item_swtich_province, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AddressBean item) {
        // 绑定数据
        helper.setText(R.id.tv_title, item.getAreaName());
        helper.setBackgroundColor(R.id.ll_background, mContext.getResources().getColor(item.isSelect() ? R.color.white : R.color.color_f1f1f1));
    }

    /**
     * Swaps in a copy of the bean at postion, built from id, child list and name, with select
     * true. Entries already selected stay selected, so call deselectAll first for a single choice.
     */
    public void selectItem(int postion) {
        AddressBean bean = getData().get(postion);
        getData().set(postion, new AddressBean(bean.getAreaId(), bean.getAreaList(), bean.getAreaName(), true));
        notifyDataSetChanged();
    }

    /**
     * Rebuilds each entry with select false in place, then triggers a single full redraw.
     */
    public void deselectAll() {
        for (int i = 0; i < getData().size(); i++) {
            AddressBean bean = getData().get(i);
            getData().set(i, new AddressBean(bean.getAreaId(), bean.getAreaList(), bean.getAreaName(), false));
        }
        notifyDataSetChanged();
    }
}
