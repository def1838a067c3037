/*
 * Shows a list of image URLs in a ViewPager, one zoomable PhotoView per page. instantiateItem
 * inflates the page layout, loads the URL for that position through GlideUtils and adds the page
 * to the container. It returns the inflated view itself as the page key, which isViewFromObject
 * compares by reference and destroyItem removes. Taps on a photo go through dispatchClick to
 * whatever listener is current at that moment.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.jiaotonganquanketang.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class PhotoViewPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<String> photos;
    private OnPhotoClickListener listener;

    public PhotoViewPagerAdapter(Context context, List<String> photos) {
        this.context = context;
        this.photos = photos;
    }

    /**
     * The listener is read at tap time, so one set after pages were built still receives taps. The
     * view argument is not passed on.
     */
    private void dispatchClick(int position, View view) {
        if (listener != null) {
            listener.onPhotoClick(position);
        }
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The count follows the live list size, so the owner must call notifyDataSetChanged after
        // changing photos.
        return photos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View inflate = View.inflate(context, R.layout.item_photo_view, null);
        PhotoView pv = inflate.findViewById(R.id.pv);
        GlideUtils.toImg(photos.get(position), pv);
        // Each page captures its own position, so the reported index is the photo's index in the
        // list.
        pv.setOnClickListener(v -> dispatchClick(position, v));
        container.addView(inflate);
        return inflate;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(int position);
    }
}
