package com.quavifen.jiaotonganquanketang.ui.course.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CommentBean;

import java.util.List;

/**
 * Ids here are ints, while most other course contracts pass course ids as Strings.
 */
public interface CommentContract {
    interface CommentView extends BaseView {

        void showComments(List<CommentBean> bean, int status);

        void showSubmitSuccess();

        void showLikeSuccess();

    }

    abstract class CommentPresenter extends BasePresenter<CommentView> {
        public abstract void loadComments(int courseId);

        public abstract void submitComment(int userId, int courseId, int star);

        public abstract void replyComment(int id, String content);

        public abstract void likeComment(int id, String content);
    }
}
