/*
 * Callback for a click on a child view inside a list row, with the row's holder and its position.
 */
package com.quavifen.jiaotonganquanketang.widget.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemChildClickListener {
    void onItemChildClick(RecyclerView.ViewHolder holder, int position, View childView);
}
