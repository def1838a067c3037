/*
 * Callbacks the paged FAQ screen gets from FaqPresenter: stop the refresh or load-more indicator,
 * and show the whole list gathered so far.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.faq;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;
import com.quavifen.jiaotonganquanketang.bean.FaqListBean;

import java.util.List;

public interface FAQView extends BaseView {
    /**
     * 关闭下拉刷新状态
     */
    void closeRefresh(boolean success);
    /**
     * 关闭更多加载状态
     */
    void closeLoadMore(boolean hasMoreData);
    /**
     * @param totalList 总列表
     */
    void onSuccess(List<FaqListBean> totalList);
}
