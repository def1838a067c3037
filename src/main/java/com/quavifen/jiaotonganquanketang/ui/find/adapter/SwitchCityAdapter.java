/*
 * Shows the city entries of a location picker, drawing the selected entry with a different
 * background shape and red text. Selection lives in each AreaBean's select flag. selectItem and
 * deselectAll replace entries in the adapter's own list with rebuilt beans and redraw every row.
 */
package com.quavifen.jiaotonganquanketang.ui.find.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.AreaBean;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class SwitchCityAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {
    public SwitchCityAdapter(@Nullable List<AreaBean> data) {
        super(R.layout.item_swtich_city, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AreaBean item) {
        // 绑定数据
        helper.setText(R.id.tv_title, item.getAreaName());
        // The select flag chooses both the background shape and the title color, so the two always
        // change together.
        helper.setBackgroundRes(R.id.ll_background, item.isSelect() ? R.drawable.shape_f0_st_2 : R.drawable.shape_f1_2);
        helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(item.isSelect() ? R.color.color_F02A2E : R.color.color_3A3A3A));
    }

    /**
     * Replaces the bean at postion with a copy built from its id, child list and name, with select
     * set to true. Other entries keep their flags, so calling deselectAll first keeps a single
     * selection. An index outside the list throws from List.get.
     */
    public void selectItem(int postion) {
        AreaBean bean = getData().get(postion);
        getData().set(postion, new AreaBean(bean.getAreaId(), bean.getAreaList(), bean.getAreaName(), true));
        notifyDataSetChanged();
    }

    /**
     * Rebuilds every entry with select false, then redraws once after the loop rather than per
     * item. On an empty list it only redraws.
     */
    public void deselectAll() {
        for (int i = 0; i < getData().size(); i++) {
            AreaBean bean = getData().get(i);
            getData().set(i, new AreaBean(bean.getAreaId(), bean.getAreaList(), bean.getAreaName(), false));
        }
        notifyDataSetChanged();
    }
}
