package com.quavifen.jiaotonganquanketang.ui.course.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.course.contract.CourseListContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both requests send an empty parameter map.
 */
public class CourseManagePresenter extends CourseListContract.ListPresenter {

    @Override
    public void loadCourseList() {
        Map<String, String> params = new HashMap<>();
        addDisposable(apiServer.z2(params), new BaseObserver(getView(), false) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The server message is shown before the view is notified.
                ToastUtil.showShort(response.getMessage());
                getView().U1();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void refreshCourseList() {
        Map<String, String> params = new HashMap<>();
        addDisposable(apiServer.y1(params), new BaseObserver<List<CourseBean>>(getView(), false) {
            @Override
            public void onSuccess(BaseResponse<List<CourseBean>> response) {
                getView().h1(response.getData());
            }

            @Override
            public void onError(String msg) {
                // On error the view receives null instead of a list, so it must treat null as a
                // failed load.
                getView().h1(null);
                ToastUtil.showShort(msg);
            }
        });
    }
}
