/*
 * Reads and clears the user's course search history through the API and hands the results to the
 * CourseListContract view. Both requests send an empty parameter map, and each failure shows its
 * message as a short toast.
 */
package com.quavifen.jiaotonganquanketang.ui.course.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.course.contract.CourseListContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseManagePresenter extends CourseListContract.CourseListPresenter {

    @Override
    public void clearSearchHistory() {
        HashMap<String, String> params = new HashMap<>();
        addDisposable(apiServer.cleanSearchHistory(params), new BaseObserver(getView(), false) {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.showShort(response.getMessage());
                // After a successful clear the server's message is toasted and the view is
                // switched to its empty state, so the old history does not stay on screen.
                getView().showEmpty();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void loadSearchHistory() {
        HashMap<String, String> params = new HashMap<>();
        addDisposable(apiServer.getSearchHistory(params), new BaseObserver<List<CourseBean>>(getView(), false) {
            @Override
            public void onSuccess(BaseResponse<List<CourseBean>> response) {
                getView().showCourseList(response.getData());
            }

            @Override
            public void onError(String msg) {
                // On failure the view gets null instead of a list, and then the message is
                // toasted.
                getView().showCourseList(null);
                ToastUtil.showShort(msg);
            }
        });
    }
}
