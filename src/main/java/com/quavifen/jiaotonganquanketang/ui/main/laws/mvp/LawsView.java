/*
 * Callbacks through which the laws presenter delivers categories and collected news items, and
 * closes the refresh and load-more indicators with a success flag.
 */
package com.quavifen.jiaotonganquanketang.ui.main.laws.mvp;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;
import com.quavifen.jiaotonganquanketang.bean.NewsBean;
import com.quavifen.jiaotonganquanketang.bean.StudyCategoryBean;

import java.util.List;

public interface LawsView extends BaseView {
    void onCategorySuccess(List<StudyCategoryBean> categoryBeans);

    void onSuccess(List<NewsBean> list);

    void closeRefresh(boolean success);

    void closeLoadMore(boolean success);

}
