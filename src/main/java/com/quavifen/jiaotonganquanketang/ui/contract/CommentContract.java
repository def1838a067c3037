package com.quavifen.jiaotonganquanketang.ui.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

/**
 * Pairs the comment view callbacks with the presenter operations that trigger them.
 */
public interface CommentContract {

    interface CommentView extends BaseView {

        /**
         * 成功
         */
        void onSuccess();

        /**
         * 提示错误信息
         */
        void showError2(String code, String msg);

        /**
         * 显示空数据
         */
        void showEmpty();
    }

    /**
     * Ids and page numbers are passed as strings.
     */
    abstract class CommentPresenter extends BasePresenter<CommentView> {

        /**
         * 加载评论列表
         */
        public abstract void loadComments(String courseId, String pageNo);

        /**
         * 删除评论
         */
        public abstract void deleteComment(String commentId);

        /**
         * 发送评论
         */
        public abstract void sendComment(String courseId, String content);

    }

}
