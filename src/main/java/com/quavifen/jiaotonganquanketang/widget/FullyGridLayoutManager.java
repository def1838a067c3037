package com.quavifen.jiaotonganquanketang.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格布局：嵌在滚动布局中时按全部内容的高度测量
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // The enclosing scroll view scrolls; the grid itself shows all its rows.
        return false;
    }
}
