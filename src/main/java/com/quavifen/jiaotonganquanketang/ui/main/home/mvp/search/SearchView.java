/*
 * Callbacks SearchPresenter uses to deliver the merged course list and to close the refresh or
 * load-more indicators with a success flag.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.mvp.search;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;
import com.quavifen.jiaotonganquanketang.bean.CourseBean;

import java.util.List;

public interface SearchView extends BaseView {
    void onSuccess(List<CourseBean> bean);

    void closeRefresh(boolean success);

    void closeLoadMore(boolean success);
}
