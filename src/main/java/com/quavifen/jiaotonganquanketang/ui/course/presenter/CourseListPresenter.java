/*
 * Builds a course-list query from a tab type, a search keyword and a page number, picks one of two
 * course endpoints, and delivers the result to the filter view. The request goes to addDisposable
 * with a BaseObserver whose callbacks cast getView() to CourseFilterContract.CourseFilterView. A
 * failed call still reaches the view, as a null list, before a toast shows the message.
 */
package com.quavifen.jiaotonganquanketang.ui.course.presenter;

import io.reactivex.Observable;

import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.course.contract.CourseFilterContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseListPresenter extends CourseFilterContract.CourseFilterPresenter {

    @Override
    public void loadFilteredCourses(int type, String searchKeyword, int page) {
        // Each of the three branches below assigns this, so addDisposable never receives the
        // initial null.
        Observable<BaseResponse<List<CourseBean>>> request = null;
        HashMap<String, String> params = new HashMap<>();
        params.put("Title", String.valueOf(searchKeyword));
        params.put("page", String.valueOf(page));
        // Types 0 and 1 add a TypeId of "2" and "1" to the same getCourseList endpoint; any other
        // type sends no TypeId and chooses the endpoint from the user's company id instead.
        if (type == 0) {
            params.put("TypeId", "2");
            request = apiServer.getCourseList(params);
        } else if (type == 1) {
            params.put("TypeId", "1");
            request = apiServer.getCourseList(params);
        } else {
            String UserData_CompanyId = "0";
            if (BaseApplication.getInstance().isLoggedIn()) {
                UserInfo user = UserSession.currentUser;
                if (null != user) {
                    UserData_CompanyId = StringUtil.isFullDef(user.getUser_CompanyId(), "0");
                }
            }
            // Example: a logged-in user whose company id comes back from StringUtil.isFullDef as
            // "15" goes to getComCourseList; a logged-out user, a null currentUser, or an id that
            // comes back as "0" goes to getCourseList.
            if (UserData_CompanyId.equals("0")) {
                request = apiServer.getCourseList(params);
            } else {
                request = apiServer.getComCourseList(params);
            }
        }
        addDisposable(request, new BaseObserver<List<CourseBean>>(getView(), false) {
            @Override
            public void onSuccess(BaseResponse<List<CourseBean>> response) {
                ((CourseFilterContract.CourseFilterView) getView()).showFilteredCourses(response.getData());
            }


            @Override
            public void onError(String msg) {
                ((CourseFilterContract.CourseFilterView) getView()).showFilteredCourses(null);
                ToastUtil.showShort(msg);
            }
        });
    }
}
