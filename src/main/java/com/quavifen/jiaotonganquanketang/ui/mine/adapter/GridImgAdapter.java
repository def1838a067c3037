/*
 * Shows image URLs as rounded thumbnails loaded through GlideUtils. Tapping one opens
 * PhotoViewActivity with the whole list and the tapped index, so the preview can page through
 * every image.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.PhotoViewActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class GridImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GridImgAdapter(@Nullable List<String> data) {
        super(R.layout.item_grid_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundedImageView iv_add_pic = helper.getView(R.id.iv_add_pic);
        GlideUtils.toImg(item, iv_add_pic);
        iv_add_pic.setOnClickListener(v -> onImageClick(helper, v));
    }

    private void onImageClick(BaseViewHolder helper, View view) {
        // The position is read at click time, so it matches the item's current place in the list.
        int pos = helper.getLayoutPosition();
        openPreview(getData(), pos);
    }

    private void openPreview(List<String> list, int pos) {
        Intent intent = new Intent(mContext, PhotoViewActivity.class);
        Bundle bundle = new Bundle();
        // putStringArrayList needs an ArrayList, so the adapter's data must actually be one or
        // this cast throws. The "thumbs" and "thumbsPos" keys are the contract with the preview
        // screen.
        bundle.putStringArrayList("thumbs", (ArrayList<String>) list);
        bundle.putInt("thumbsPos", pos);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
