/*
 * Callbacks for the course detail screen. CourseDetailPresenter closes the refresh and load-more
 * indicators with true on success, and with false on failure or when no more comments remain.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.mvp.course;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;
import com.quavifen.jiaotonganquanketang.bean.CommentBean;
import com.quavifen.jiaotonganquanketang.bean.CourseDetailBean;

import java.util.List;

public interface CourseDetailView extends BaseView {
    void onSuccess(CourseDetailBean bean);

    void showCommetList(List<CommentBean> mList);

    void closeRefresh(boolean flag);

    void closeLoadMore(boolean flag);

    void onCommentSuccess();

    void onCollectSuccess(boolean flag);
}
