/*
 * Callbacks for the paged collection list: close the refresh indicator with its outcome, close
 * load-more saying whether more pages remain, and show all courses gathered so far.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.mycollect;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;
import com.quavifen.jiaotonganquanketang.bean.CourseBean;

import java.util.List;

public interface MyCollectView extends BaseView {

    /**
     * 关闭下拉刷新状态
     */
    void closeRefresh(boolean success);

    /**
     * 关闭更多加载状态
     */
    void closeLoadMore(boolean hasMoreData);

    /**
     * @param list 总收藏列表
     */
    void onSuccess(List<CourseBean> list);
}
