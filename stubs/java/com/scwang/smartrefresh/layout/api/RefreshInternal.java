/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshInternal), which no
 * registry serves: what a header or footer gives the layout.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public interface RefreshInternal {
    @NonNull
    View getView();

    void setPrimaryColors(@ColorInt int... colors);
}
