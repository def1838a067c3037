/*
 * Loads one page of the user's collected courses from getCollectList and passes the list to the
 * view through CourseContract.View2. When the request fails, the view gets null and a toast is
 * shown.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.CourseContract;

import java.util.HashMap;
import java.util.List;

public class CoursePresenterImpl extends CourseContract.Presenter {

    @Override
    public void loadCourses(int index) {
        HashMap<String, String> map = new HashMap<>();
        // The index is sent as its string form under "page", so 3 becomes "3".
        map.put("page", index+"");
        addDisposable(apiServer.getCollectList(map), new BaseObserver<List<CourseBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                (((CourseContract.View2)getView())).showCourses(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<CourseBean>> response) {
                (((CourseContract.View2)getView())).showCourses(response.getData());
            }
        });
    }
}
