/*
 * Callbacks for a paged message list: stop the pull-to-refresh or load-more indicator with its
 * outcome, and show the full list gathered so far.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.msg;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;
import com.quavifen.jiaotonganquanketang.bean.MsgBean;

import java.util.List;

public interface MsgView extends BaseView {


    /**
     * 关闭下拉刷新状态
     */
    void closeRefresh(boolean success);

    /**
     * 关闭更多加载状态
     */
    void closeLoadMore(boolean hasMoreData);

    /**
     * @param  list 总消息列表
     */

    void onSuccess(List<MsgBean> list);
}
