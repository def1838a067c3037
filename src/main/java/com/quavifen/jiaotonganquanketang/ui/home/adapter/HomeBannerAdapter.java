/*
 * Feeds banner items to the banner widget. Each page is a full-size, center-cropped ImageView
 * created in code. Binding loads the item's image path with Glide and shows a grey color on error.
 * replaceData swaps the whole list in place and redraws every page.
 */
package com.quavifen.jiaotonganquanketang.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavifen.baselib.bean.BannerBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<BannerBean,HomeBannerAdapter.ImageHolder> {
    /**
     * Glide requests made with this context follow its lifecycle.
     */
    Context context;
    public HomeBannerAdapter(Context context,List<BannerBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(ImageHolder holder, BannerBean data, int position, int size) {
        String imgPath=StringUtil.isFullDef(data.getImgPath());
        Glide.with(context)
                .load(imgPath)
                .error(R.color.color_999999)
                .into(holder.imageView);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No XML layout is used: the ImageView itself is the item view, which ImageHolder relies
        // on when it casts.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }



    /**
     * Clears and refills the list the base adapter already holds rather than replacing it, then
     * redraws all pages; an empty list leaves the banner with no pages.
     */
    public void replaceData(List<BannerBean> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        /**
         * The cast holds because onCreateHolder always passes an ImageView as the view.
         */
        public ImageHolder(@NonNull View view) {
            super(view);
            //  itemView == view
            this.imageView = (ImageView) view;

        }
    }
}
