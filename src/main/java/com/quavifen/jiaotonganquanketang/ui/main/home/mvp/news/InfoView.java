/*
 * Callbacks through which InfoPresenter returns categories and the accumulated news list. They
 * also end the view's pull-to-refresh and load-more states with a success flag.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.mvp.news;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;
import com.quavifen.jiaotonganquanketang.bean.NewsBean;
import com.quavifen.jiaotonganquanketang.bean.StudyCategoryBean;

import java.util.List;

public interface InfoView extends BaseView {
    void onCategorySuccess(List<StudyCategoryBean> categoryBean);

    void onSuccess(List<NewsBean> bean);
    void closeRefresh(boolean success);

    void closeLoadMore(boolean success);
}
