/*
 * Backs the course playback screen with three independent requests: related courses for a
 * category, the current course's details, and a study-time report. No method keeps state, so the
 * calls can be made in any order. Results return through PlayCourseView, and every failure goes to
 * showError.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.mvp.course;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.CourseBean;
import com.quavifen.jiaotonganquanketang.bean.CourseDetailBean;

import java.util.HashMap;
import java.util.List;

public class PlayCoursePresenter extends BasePresenter<PlayCourseView> {
    public PlayCoursePresenter(PlayCourseView baseView) {
        super(baseView);
    }

    public void getCourseMore(String categoryId, String courseId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("CategoryId", categoryId);
        params.put("CourseId", courseId);
        // Both ids are sent, and the returned list reaches the view as is, with no null check.
        addDisposable(apiServer.getCourseMore(params), new BaseObserver<List<CourseBean>>(baseView, true) {

            @Override
            public void onSuccess(BaseResponse<List<CourseBean>> mBase) {
                if (baseView != null) {
                    baseView.onCourseMoreSuccess(mBase.getData());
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

    public void getCourseDetail(String courseId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("CourseId", courseId);
        // Builds the same request as CourseDetailPresenter.getCourseDetail, adding the token only
        // for a logged-in user. The result goes to onDetailSuccess instead.
        if (App.getInstance().isLogin()) {
            params.put("Token", App.getInstance().getToken());
        }
        addDisposable(apiServer.getCourseDetail(params), new BaseObserver<CourseDetailBean>(baseView, true) {
            @Override
            public void onSuccess(BaseResponse<CourseDetailBean> mBase) {
                if (baseView != null) {
                    baseView.onDetailSuccess(mBase.getData());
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

    public void setStudyTime(String courseId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("CourseId", courseId);
        // A guest sends only CourseId.
        if (App.getInstance().isLogin()) {
            params.put("Token", App.getInstance().getToken());
        }
        // A successful response produces no view callback; only a failure reaches the view,
        // through showError.
        addDisposable(apiServer.setStudyTime(params), new BaseObserver(baseView, false) {

            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView != null) {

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
