/*
 * Serves a search screen with two kinds of results, course lists and info lists, each delivered to
 * the CourseInfoContract view. loadCourses builds the same query and endpoint choice as
 * CourseListPresenter, mapping a type to a TypeId or, for other types, to a company or general
 * course endpoint. loadCourseInfo queries getNewsList with an info type mapped to a TypeId. In
 * both, a failure sends null to the matching view method and then toasts the message, and the
 * callbacks cast getView() to CourseInfoContract.CourseInfoView.
 */
package com.quavifen.jiaotonganquanketang.ui.course.presenter;

import io.reactivex.Observable;

import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.bean.InfoBean;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.course.contract.CourseInfoContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseSearchPresenter extends CourseInfoContract.CourseInfoPresenter {

    @Override
    public void loadCourses(int type, String searchKeyword, int page) {
        Observable<BaseResponse<List<CourseBean>>> request = null;
        HashMap<String, String> params = new HashMap<>();
        params.put("Title", String.valueOf(searchKeyword));
        params.put("page", String.valueOf(page));
        // Type 0 sends TypeId "2" and type 1 sends TypeId "1" to getCourseList; other types send
        // no TypeId.
        if (type == 0) {
            params.put("TypeId", "2");
            request = apiServer.getCourseList(params);
        } else if (type == 1) {
            params.put("TypeId", "1");
            request = apiServer.getCourseList(params);
        } else {
            // Starts at "0" so a logged-out user or a missing currentUser falls through to
            // getCourseList below; only a value other than "0" from StringUtil.isFullDef selects
            // getComCourseList.
            String UserData_CompanyId = "0";
            if (BaseApplication.getInstance().isLoggedIn()) {
                UserInfo user = UserSession.currentUser;
                if (null != user) {
                    UserData_CompanyId = StringUtil.isFullDef(user.getUser_CompanyId(), "0");
                }
            }
            if (UserData_CompanyId.equals("0")) {
                request = apiServer.getCourseList(params);
            } else {
                request = apiServer.getComCourseList(params);
            }
        }
        addDisposable(request, new BaseObserver<List<CourseBean>>(getView(), false) {
            @Override
            public void onSuccess(BaseResponse<List<CourseBean>> response) {
                ((CourseInfoContract.CourseInfoView) getView()).showCourses(response.getData());
            }


            @Override
            public void onError(String msg) {
                ((CourseInfoContract.CourseInfoView) getView()).showCourses(null);
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void loadCourseInfo(int infoType, int page, String searchKeyword) {
        HashMap<String, String> params = new HashMap<>();
        // infoType 3 maps to TypeId "1" and 4 to TypeId "3"; any other value leaves TypeId out of
        // the request entirely.
        if (infoType == 3) {
            params.put("TypeId", "1");
        } else if (infoType == 4) {
            params.put("TypeId", "3");
        }
        params.put("page", "" + page);
        // ShowDefImg is always "1". The keyword is stored as given, so a null keyword is put into
        // the map as null rather than as text.
        params.put("ShowDefImg", "1");
        params.put("Title", searchKeyword);
        addDisposable(apiServer.getNewsList(params), new BaseObserver<List<InfoBean>>(getView(), false) {
            @Override
            public void onSuccess(BaseResponse<List<InfoBean>> response) {
                ((CourseInfoContract.CourseInfoView) getView()).showInfoList(response.getData());
            }


            @Override
            public void onError(String msg) {
                ((CourseInfoContract.CourseInfoView) getView()).showInfoList(null);
                ToastUtil.showShort(msg);
            }
        });
    }
}
