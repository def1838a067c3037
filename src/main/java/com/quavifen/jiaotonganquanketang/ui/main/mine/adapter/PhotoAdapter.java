/*
 * Shows chosen photos in item_photo_select tiles, followed by an add tile while fewer than maxSize
 * photos exist. getItemCount adds one slot past the data while there is room, getItemViewType
 * marks the slot at index mData.size() as TYPE_CAMERA, and convert draws the add icon there and
 * photos everywhere else. Taps on the image and on the delete icon go to the adapter's child-click
 * listener, which the owning screen supplies.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.bean.FileAndStr;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<FileAndStr, BaseViewHolder> {

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * Caps the tile count; it is set once in the constructor.
     */
    private int maxSize;//最多可显示的图片数量

    public PhotoAdapter(@Nullable List<FileAndStr> data,int MaxSize) {
        super(R.layout.item_photo_select, data);
        // mData is the base adapter's list field, set to the same list passed to super.
        mData = data;
        maxSize=MaxSize;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileAndStr item) {
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.iv);
        switch (getItemViewType(helper.getAdapterPosition())) {
            case TYPE_CAMERA:
                if (mData.size()==maxSize) {
                    // A non-empty photo string is loaded in preference to the file; a null photo
                    // string throws here.
                    if (!item.getPhoto().isEmpty()) {
                        Glide.with(mContext).load(item.getPhoto()).into((ImageView) helper.getView(R.id.iv));
                    } else {
                        Glide.with(mContext).load(item.getFile()).into((ImageView) helper.getView(R.id.iv));
                    }
                    helper.setVisible(R.id.iv_delete, true);
                } else {
                    // The add tile shows the plus drawable and hides the delete icon, so it cannot
                    // be removed.
                    Glide.with(mContext).load(R.drawable.ic_add_photo).into((ImageView) helper.getView(R.id.iv));
                    helper.setVisible(R.id.iv_delete, false);
                }
                break;

            case TYPE_PICTURE:
                if (!item.getPhoto().isEmpty()) {
                    Glide.with(mContext).load(item.getPhoto()).into((ImageView) helper.getView(R.id.iv));
                } else {
                    Glide.with(mContext).load(item.getFile()).into((ImageView) helper.getView(R.id.iv));
                }
                helper.setVisible(R.id.iv_delete, true);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // With maxSize 9, three photos give 4 slots, three photos plus the add tile. Nine photos
        // give 9 slots and no add tile, and more than nine still give 9, so the extras are not
        // shown.
        return getData().size() >= maxSize ? maxSize : getData().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    //判断当前item是否是加号
    private boolean isShowAddItem(int position) {
        // The first index past the last photo is the add slot; with three photos that is position
        // 3.
        return position == mData.size();
    }
}
