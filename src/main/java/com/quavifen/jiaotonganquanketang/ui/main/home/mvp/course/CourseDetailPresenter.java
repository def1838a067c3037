/*
 * Backs the course detail screen: it loads the course, toggles its collection, posts comments and
 * pages through comments. Comment paging keeps state across calls in page, hasMoreData and mList.
 * A sequence must start with getComment(true, id), which resets page to 1 and clears the
 * accumulated list on success; getComment(false, id) then appends the next page.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.mvp.course;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.CommentBean;
import com.quavifen.jiaotonganquanketang.bean.CourseDetailBean;
import com.quavifen.jiaotonganquanketang.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CourseDetailPresenter extends BasePresenter<CourseDetailView> {
    /**
     * Next comment page to request, starting at 1. It advances only after a full page arrives, so
     * a failed load-more retries the same page.
     */
    int page = 1;
    /**
     * Becomes false once a page comes back short or empty. Only a refresh sets it true again.
     */
    boolean hasMoreData = true;
    /**
     * Holds every comment loaded since the last successful refresh. The same list object is handed
     * to the view on each update.
     */
    List<CommentBean> mList = new ArrayList<>();

    public CourseDetailPresenter(CourseDetailView baseView) {
        super(baseView);
    }

    public void getCourseDetail(String courseId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("CourseId", courseId);
        if (App.getInstance().isLogin()) {
            params.put("Token", App.getInstance().getToken());
        }

        addDisposable(apiServer.getCourseDetail(params), new BaseObserver<CourseDetailBean>(baseView, true) {

            @Override
            public void onSuccess(BaseResponse<CourseDetailBean> mBase) {
                if (baseView != null) {
                    baseView.onSuccess(mBase.getData());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void collection(String courseId, boolean flag) {
        HashMap<String, String> params = new HashMap<>();
        params.put("CourseId", courseId);
        // Unlike getCourseDetail, the token is sent whether or not the user is logged in.
        params.put("Token", App.getInstance().getToken());
        addDisposable(apiServer.collection(params), new BaseObserver(baseView, true) {

            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView != null) {
                    // The server's message is shown first, then flag is passed back unchanged; the
                    // presenter does not interpret it.
                    baseView.showError(mBase.getMessage());
                    baseView.onCollectSuccess(flag);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void getComment(boolean refresh, String courseId) {
        if (refresh) {
            page = 1;
            hasMoreData = true;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("CourseId", courseId);
        params.put("PageIndex", String.valueOf(page));
        // No token is sent here, so comments load the same way for guests.
        addDisposable(apiServer.getComment(params), new BaseObserver<List<CommentBean>>(baseView, false) {

            @Override
            public void onSuccess(BaseResponse<List<CommentBean>> mBase) {
                if (baseView != null) {
                    if (refresh) {
                        baseView.closeRefresh(true);
                        // The list is cleared only after a successful refresh, so a failed refresh
                        // leaves the old comments in place.
                        mList.clear();
                    } else {
                        baseView.closeLoadMore(true);
                    }
                    // Example: a refresh returns 10 comments, so mList holds 10 and page becomes
                    // 2. A load-more then returns 4, giving 14 items, hasMoreData false and
                    // closeLoadMore(false). A full page of 10 always advances page, so when the
                    // total is a multiple of 10 the end shows up only on the next, empty response.
                    if (hasMoreData && !Utils.isNullOrEmpty(mBase.data)) {
                        mList.addAll(mBase.data);
                        if (mBase.data.size() < 10) {
                            hasMoreData = false;
                            baseView.closeLoadMore(hasMoreData);
                        } else {
                            page++;
                        }
                        baseView.showCommetList(mList);
                    } else {
                        // Also reached when hasMoreData was already false: the list stays
                        // unchanged and showCommetList is not called.
                        hasMoreData = false;
                        baseView.closeLoadMore(hasMoreData);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    if (refresh) {
                        baseView.closeRefresh(false);
                    } else {
                        baseView.closeLoadMore(false);
                    }
                    baseView.showError(msg);
                }
            }
        });
    }

    public void comment(String courseId, String content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("CourseId", courseId);
        params.put("Content", content);
        params.put("Token", App.getInstance().getToken());
        addDisposable(apiServer.commnt(params), new BaseObserver(baseView, true) {

            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView != null) {
                    // Only success is signalled; the response carries nothing the presenter passes
                    // on.
                    baseView.onCommentSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

}
