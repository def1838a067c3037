/*
 * Separate click callbacks: three report a view and position, while onOtherItemClick identifies
 * the click by a string tag.
 */
package com.quavifen.jiaotonganquanketang.base.adapter;

import android.view.View;

public interface OnMultipleLayoutClickListener {

    void onServiceItemClick(View v, int position);

    void onViewPagerItemClick(View v, int position);

    void onActivityItemClick(View v, int position);

    void onOtherItemClick(View v, String tag);

}
