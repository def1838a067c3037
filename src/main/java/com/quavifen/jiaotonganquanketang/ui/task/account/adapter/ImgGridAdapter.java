/*
 * Binds a list of image link strings into item_img cells, passing each string and the cell's
 * ImageView to GlideUtils.toImg. The constructor's Nullable comes from RxJava's annotations
 * package rather than AndroidX.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.adapter;

import android.widget.ImageView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class ImgGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImgGridAdapter(@Nullable List<String> data) {
        super(R.layout.item_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String imgLink) {
        ImageView iv = helper.getView(R.id.iv);
        GlideUtils.toImg(imgLink, iv);
    }
}
