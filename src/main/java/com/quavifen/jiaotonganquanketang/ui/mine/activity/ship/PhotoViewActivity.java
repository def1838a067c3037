/*
 * Full-screen pager over the image paths passed as the "thumbs" extra, opened at the "thumbsPos"
 * index. bindView builds a PhotoViewPagerAdapter, jumps to the start page and keeps the sb_page
 * label in "current/total" form as pages change. Tapping any photo closes the screen.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.adapter.PhotoViewPagerAdapter;
import com.quavifen.jiaotonganquanketang.widget.PhotoViewPager;

import java.util.ArrayList;

public class PhotoViewActivity extends BaseActivity {

    @BindView(R.id.vp)
    PhotoViewPager vp;

    private int initialPosition = 0;
    private ArrayList<String> imagePaths;

    @BindView(R.id.sb_page)
    SuperButton sb_page;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view;
    }
    //点击关闭
    private void onPhotoTapped(int position) {
        // The tapped position is not used; any tap closes the viewer.
        this.finish();
    }

    @Override
    protected void bindView() {
        hideTitle();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // With no paths the pager gets no adapter and the label is left as laid out.
        if (imagePaths == null || imagePaths.size() <= 0) {
            return;
        }
        // A single image hides the counter; with three images and initialPosition 0 the label
        // reads "1/3".
        sb_page.setVisibility(imagePaths.size()==1?View.GONE:View.VISIBLE);
        sb_page.setText((initialPosition + 1)+"/"+imagePaths.size());
        PhotoViewPagerAdapter pagerAdapter = new PhotoViewPagerAdapter(mContext, imagePaths);
        pagerAdapter.setOnPhotoClickListener((position) -> onPhotoTapped(position));
        vp.setAdapter(pagerAdapter);
        // An out-of-range start falls back to the first page: initialPosition 5 with 3 images
        // opens page 0.
        vp.setCurrentItem(initialPosition < imagePaths.size() ? initialPosition : 0);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based, so selecting position 2 of 4 shows "3/4".
                sb_page.setText((position + 1)+"/"+imagePaths.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getStringArrayList returns null when "thumbs" is absent, which bindView handles like an
        // empty list.
        imagePaths = extras.getStringArrayList("thumbs");
        initialPosition = extras.getInt("thumbsPos", 0);
    }

    @Override
    protected void createPresenter() {

    }


}
