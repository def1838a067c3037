/*
 * Loads course type tabs, course lists and news-based info lists for the course view. Each method
 * builds a string map, subscribes through addDisposable with a BaseObserver and hands the response
 * data to the matching show method. Both list loaders send null to the view on failure before the
 * toast; the type loader only shows the toast.
 */
package com.quavifen.jiaotonganquanketang.ui.home.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.bean.CourseTypeTabBean;
import com.quavifen.baselib.bean.InfoBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.home.contract.CourseContract;

import java.util.HashMap;
import java.util.List;

public class CoursePresenterImpl extends CourseContract.CoursePresenter {
    @Override
    public void loadCourseTypes(int id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("TypeId", "1");
        addDisposable(apiServer.getClassList(map), new BaseObserver<CourseTypeTabBean>(getView(), false) {
            @Override
            public void onError(String message) {

                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse<CourseTypeTabBean> baseResponse) {

                // This compiles only because CourseTypeTabBean is assignable to
                // List<TypeTabBeanItem>, so the response data goes to the view as that list.
                getView().showCourseTypes(baseResponse.getData());

            }
        });
    }

    @Override
    public void loadCourseList(String keywords, int page, String type, int comId) {
        HashMap<String, String> map = new HashMap<>();
        // The parameters are sent under different keys: keywords as TypeId, type as Title and
        // comId as ClassId, so callers must pass values with those meanings.
        map.put("Page", String.valueOf(page));
        map.put("TypeId", keywords);
        map.put("Title", type);
        map.put("ClassId", comId + "");
        addDisposable(apiServer.getCourseList(map), new BaseObserver<List<CourseBean>>(getView(), false) {
            @Override
            public void onError(String message) {
                // A null list tells the view the request failed, as opposed to an empty result.
                getView().showCourseList(null);
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse<List<CourseBean>> baseResponse) {

                getView().showCourseList(baseResponse.getData());
            }
        });
    }

    @Override
    public void loadInfoList(int typeId, int pageSize, String keywords) {
        HashMap<String, String> map = new HashMap<>();
        map.put("TypeId", typeId + "");
        // The pageSize argument is sent under the "page" key, so it acts as the page number, e.g.
        // 2 is sent as "2".
        map.put("page", pageSize + "");
        map.put("ShowDefImg", "1");
        // The keywords string is sent as ClassId, not as a search term.
        map.put("ClassId", keywords);
        addDisposable(apiServer.getNewsList(map), new BaseObserver<List<InfoBean>>(getView(), false) {
            @Override
            public void onError(String message) {
                // As with the course list, failure reaches the view as null before the toast.
                getView().showInfoList(null);
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse<List<InfoBean>> baseResponse) {
                getView().showInfoList(baseResponse.getData());
            }
        });
    }
}
