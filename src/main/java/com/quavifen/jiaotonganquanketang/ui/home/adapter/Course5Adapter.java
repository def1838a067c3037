/*
 * Shows each activity item as one image, loaded from its image path into the row's
 * iv_item_home_course5 view. The caller supplies the layout id, which must contain that view.
 */
package com.quavifen.jiaotonganquanketang.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.ActivityBean;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class Course5Adapter extends BaseQuickAdapter<ActivityBean, BaseViewHolder> {

    public Course5Adapter(int layoutResId, @Nullable List<ActivityBean> datas) {
        super(layoutResId,datas);
    }


    @Override
    protected void convert(final BaseViewHolder helper, ActivityBean item) {
        ImageView imageView = helper.getView(R.id.iv_item_home_course5);
        GlideUtils.toImg(item.getImgPath(),imageView);
    }
}
