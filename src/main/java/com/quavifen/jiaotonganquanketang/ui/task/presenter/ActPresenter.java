/*
 * Fetches one page of activities for a given state and passes the list to the view, or passes null
 * when the request fails.
 */
package com.quavifen.jiaotonganquanketang.ui.task.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.ActBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.home.contract.ActivityListContract;

import java.util.HashMap;
import java.util.List;

public class ActPresenter extends ActivityListContract.ActivityListPresenter {
    @Override
    public void loadActivities(int pageNum, int state) {
        HashMap<String, String> map = new HashMap<>();

        // Numbers go out as decimal strings, so pageNum 2 and state 1 become page "2" and State
        // "1"; limit is fixed at 20 rows per request.
        map.put("page", pageNum + "");
        map.put("State", state + "");

        map.put("limit", "20");
        addDisposable(apiServer.getActivityList(map), new BaseObserver<List<ActBean>>(getView(), false) {
            @Override
            public void onError(String msg) {
                // The view receives null on failure before the toast, so showActivities has to
                // handle a null list.
                getView().showActivities(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<ActBean>> response) {

                getView().showActivities(response.getData());
            }
        });
    }
}
