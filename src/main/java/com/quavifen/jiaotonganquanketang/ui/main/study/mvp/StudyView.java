/*
 * Callbacks from StudyPresenter: the category list, the accumulated course list, and the end of a
 * refresh or load-more with a success flag.
 */
package com.quavifen.jiaotonganquanketang.ui.main.study.mvp;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;
import com.quavifen.jiaotonganquanketang.bean.CourseBean;
import com.quavifen.jiaotonganquanketang.bean.StudyCategoryBean;

import java.util.List;

public interface StudyView extends BaseView {
    void onCategorySuccess(List<StudyCategoryBean> categoryBean);

    void closeRefresh(boolean success);

    void closeLoadMore(boolean success);

    void onSuccess(List<CourseBean> bean);
}
