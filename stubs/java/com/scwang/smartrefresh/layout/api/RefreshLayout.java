/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout), which no
 * registry serves: the calls a refresh layout takes.
 */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    /** Colours of the header and footer, as colour resources (background first, then accent). */
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);

    /** How far the content moves per pixel the finger moves (0 to 1). */
    RefreshLayout setDragRate(float rate);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /** Ends loading and stops further load-more until setNoMoreData(false). */
    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setNoMoreData(boolean noMoreData);

    /** Same as setNoMoreData(false). */
    RefreshLayout resetNoMoreData();

    /** Shows the header and calls the refresh listener. */
    boolean autoRefresh();

    /** Shows the footer and calls the load-more listener. */
    boolean autoLoadMore();

    boolean isRefreshing();

    boolean isLoading();
}
