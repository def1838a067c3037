/*
 * Pairs a comment screen with its presenter: the presenter pages comments for a course, posts,
 * deletes and rates. It reports back through showComments, onCommentsLoadFailed or
 * onCommentsChanged.
 */
package com.quavifen.jiaotonganquanketang.ui.course.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CommentBean;

import java.util.List;

public interface CommentContract {
    interface CommentView extends BaseView {

        void showComments(List<CommentBean> bean, int status);

        void onCommentsLoadFailed();

        void onCommentsChanged();

    }

    abstract class CommentPresenter extends BasePresenter<CommentView> {
        public abstract void deleteComment(int commentId);

        public abstract void loadComments(int courseId, int page, int limit);

        public abstract void sendComment(int courseId, String body);

        /**
         * The star rating is passed as a String, not a number.
         */
        public abstract void rateCourse(int courseId, String star);
    }
}
