/*
 * Makes the comment screen's server calls: loading a page of comments, posting a comment, rating
 * the course and deleting a comment. Each call builds a string-keyed parameter map, subscribes
 * through addDisposable with a BaseObserver, and shows server error messages as toasts. Posting,
 * rating and deleting all end in onCommentsChanged on success, which leaves reloading to the view.
 * Rating also posts event 12 on RxBus. The list load is the only one whose BaseObserver flag is
 * false, and the only one that tells the view when it fails.
 */
package com.quavifen.jiaotonganquanketang.ui.course.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CommentBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.ui.course.contract.CommentContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentPresenter extends CommentContract.CommentPresenter {


    @Override
    public void loadComments(int courseId,int page, int limit) {
        HashMap<String, String> params =new HashMap<>();
        // Numbers are sent as decimal strings, for example page 1 becomes "1"; key casing differs
        // between calls ("CourseId" here, "courseId" in sendComment) and is sent as written.
        params.put( "CourseId", courseId+"");
        params.put( "page", page+"");
        params.put( "limit", limit+"");
        addDisposable(apiServer.getCommentList( params), new BaseObserver<List<CommentBean>>(getView(), false) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                // On failure, the view gets onCommentsLoadFailed after the toast.
                getView().onCommentsLoadFailed();
            }

            @Override
            public void onSuccess(BaseResponse<List<CommentBean>> response) {
                // Passes the page's list together with the total count from the response.
                getView().showComments(response.getData(),response.getCount());
            }
        });
    }

    @Override
    public void sendComment(int courseId,String body ) {
        HashMap<String, String> params =new HashMap<>();
        params.put( "courseId", courseId+"");
        // Appending "" turns a null body into the text "null".
        params.put( "body", body+"");
        addDisposable(apiServer.commentCourse( params), new BaseObserver(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                getView().onCommentsChanged();
            }
        });
    }

    @Override
    public void rateCourse(int courseId,String star ) {
        HashMap<String, String> params =new HashMap<>();
        params.put( "CourseId", courseId+"");
        params.put( "Star", star+"");
        addDisposable(apiServer.evaluateCourse( params), new BaseObserver(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // The server's message is shown as a toast even on success.
                ToastUtil.showShort(response.getMessage());

                getView().onCommentsChanged();
                // Event 12, with no payload, goes out on the default bus after the view has been
                // told.
                RxBus.getDefault().post(new EventMessage<>(12, null));

            }
        });
    }






    @Override
    public void deleteComment(int commentId) {
        HashMap<String, String> params =new HashMap<>();
        params.put( "commentId", commentId+"");
        addDisposable(apiServer.deleteComment( params), new BaseObserver(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                getView().onCommentsChanged();
            }
        });
    }

}
