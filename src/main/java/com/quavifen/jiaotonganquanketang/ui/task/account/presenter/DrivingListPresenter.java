/*
 * Supplies the driving-record lists for several screens, each method being one request with its
 * own endpoint and its own view callback. Paged loads send the page number as a string, searches
 * send car and type ids, and two calls send an empty map. Every failure path first calls its
 * callback with null and then toasts. The view is therefore called back on success and on failure
 * alike and must handle a null list. The presenter holds no state; nothing here counts pages or
 * merges results.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.DrivingListBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.DrivingListContract;

import java.util.HashMap;
import java.util.List;

public class DrivingListPresenter extends DrivingListContract.Presenter {
    @Override
    public void loadDrivingListPage(int page) {
        HashMap<String, String> map = new HashMap<>();
        // page + "" turns page 3 into "3". No lower bound is checked, so 0 or negative pages are
        // sent as given.
        map.put("page", page + "");
        addDisposable(apiServer.getDriverInspectDrivingList(map), new BaseObserver<List<DrivingListBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                getView().showDrivingList(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<DrivingListBean>> response) {
                getView().showDrivingList(response.getData());
            }
        });
    }

    @Override
    public void searchDrivingList(String CarId, String TypeId) {
        HashMap<String, String> map = new HashMap<>();
        // Both ids go into the same map, and a null TypeId is still put as a null value.
        map.put("CarId", CarId);
        map.put("TypeId", TypeId);
        addDisposable(apiServer.getCarRecordListByCar(map), new BaseObserver<List<DrivingListBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                // Search results use showSearchResults rather than showDrivingList, so a failed
                // search does not clear the main list through this presenter.
                getView().showSearchResults(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<DrivingListBean>> response) {
                getView().showSearchResults(response.getData());
            }
        });
    }

    /**
     * Queries the list by "TypeId" through getCarRecordList and hands the returned list to
     * showDrivingLogsByDate.
     */
    @Override
    public void loadRecordsByType(String typeId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("TypeId", typeId);
        addDisposable(apiServer.getCarRecordList(map), new BaseObserver<List<DrivingListBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                getView().showDrivingLogsByDate(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<DrivingListBean>> response) {
                getView().showDrivingLogsByDate(response.getData());
            }
        });
    }

    @Override
    public void loadDrivingLogDetail(String CarId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("CarId", CarId);
        // The CarId goes to getSuperviseRecord and the list to showTypedDrivingList. The result is
        // a list of DrivingListBean, not a single detail bean.
        addDisposable(apiServer.getSuperviseRecord(map), new BaseObserver<List<DrivingListBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                getView().showTypedDrivingList(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<DrivingListBean>> response) {
                getView().showTypedDrivingList(response.getData());
            }
        });
    }

    @Override
    public void refreshDrivingList() {
        HashMap<String, String> map = new HashMap<>();
        // No parameters are sent, so the request to getDriverDriveList is identical on every call.
        // The result goes to showRefreshedDrivingList.
        addDisposable(apiServer.getDriverDriveList(map), new BaseObserver<List<DrivingListBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                getView().showRefreshedDrivingList(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<DrivingListBean>> response) {
                getView().showRefreshedDrivingList(response.getData());
            }
        });
    }

    /**
     * Paged like loadDrivingListPage but through getDriverSignList; no type id is sent.
     */
    @Override
    public void loadDrivingListByType(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        addDisposable(apiServer.getDriverSignList(map), new BaseObserver<List<DrivingListBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                // A failure passes null to showMoreDrivingList, the callback used for this paged
                // list.
                getView().showMoreDrivingList(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<DrivingListBean>> response) {
                getView().showMoreDrivingList(response.getData());
            }
        });
    }
}
