/*
 * Loads one page of activities into the list view, choosing between two endpoints by type; on
 * failure the view gets null and a toast appears.
 */
package com.quavifen.jiaotonganquanketang.ui.home.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.ActBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.home.contract.ActListContract;

import java.util.HashMap;
import java.util.List;

public class ActListPresenterImpl extends ActListContract.ActListPresenter {


    @Override
    public void loadActList(int page, int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // A type of 1 requests the activity list, and any other value requests the activity record
        // list.
        addDisposable(type == 1 ? apiServer.getActivityList(map) : apiServer.getActivityRecordList(map), new BaseObserver<List<ActBean>>(getView(), false) {
            @Override
            public void onError(String message) {
                // The view must accept null here; it marks a failed load, as opposed to an empty
                // page.
                getView().showActList(null);
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse<List<ActBean>> baseResponse) {
                getView().showActList(baseResponse.getData());
            }
        });
    }
}
