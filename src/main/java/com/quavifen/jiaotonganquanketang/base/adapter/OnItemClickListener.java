/*
 * Callback for a click, given the clicked view and its position.
 */
package com.quavifen.jiaotonganquanketang.base.adapter;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position);

}
