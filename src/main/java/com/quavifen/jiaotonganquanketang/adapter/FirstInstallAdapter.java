/*
 * Fills each item_first_install row from a FirstInstallBean: name and info go to the two text
 * views and res_id is shown as the picture.
 */
package com.quavifen.jiaotonganquanketang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.FirstInstallBean;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class FirstInstallAdapter extends BaseQuickAdapter<FirstInstallBean, BaseViewHolder> {
    public FirstInstallAdapter(@Nullable List<FirstInstallBean> data) {
        super(R.layout.item_first_install, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstInstallBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_info,item.getInfo());
        // res_id must be a drawable resource id, since setImageResource loads it as one.
        helper.setImageResource(R.id.iv_picture,item.getRes_id());
    }
}
