package com.quavifen.jiaotonganquanketang.ui.task.account.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.DrivingListBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.DrivingListContract;

import java.util.HashMap;
import java.util.List;

/**
 * Driving list queries. Every failure path hands null to the matching view method, so each of
 * those methods must accept null.
 */
public class DrivingListPresenter extends DrivingListContract.Presenter {
    @Override
    public void loadDrivingListPage(int page) {
        HashMap<String, String> map = new HashMap<>();
        // The page number goes out as decimal text, so 2 becomes "2".
        map.put("page", page + "");
        addDisposable(apiServer.getDrivingListPage(map), new BaseObserver<List<DrivingListBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                getView().showDrivingListPage(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<DrivingListBean>> response) {
                getView().showDrivingListPage(response.getData());
            }
        });
    }

    /**
     * Both filters are sent as given, including empty or null values.
     */
    @Override
    public void searchDrivingList(String CarId, String TypeId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("CarId", CarId);
        map.put("TypeId", TypeId);
        addDisposable(apiServer.searchDrivingList(map), new BaseObserver<List<DrivingListBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                getView().showSearchResult(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<DrivingListBean>> response) {
                getView().showSearchResult(response.getData());
            }
        });
    }

    /**
     * Queries the list by "TypeId" through getDrivingListByTypeId and hands the returned list to
     * showDeleteResult.
     */
    @Override
    public void deleteDrivingLog(String typeId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("TypeId", typeId);
        addDisposable(apiServer.getDrivingListByTypeId(map), new BaseObserver<List<DrivingListBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                getView().showDeleteResult(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<DrivingListBean>> response) {
                getView().showDeleteResult(response.getData());
            }
        });
    }

    /**
     * Requests by "CarId" only; the detail comes back as a list.
     */
    @Override
    public void loadDrivingLogDetail(String CarId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("CarId", CarId);
        addDisposable(apiServer.getDrivingLogDetail(map), new BaseObserver<List<DrivingListBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                getView().showDrivingLogDetail(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<DrivingListBean>> response) {
                getView().showDrivingLogDetail(response.getData());
            }
        });
    }

    /**
     * Sends no parameters; the latest list goes to showRefreshedDrivingList.
     */
    @Override
    public void refreshDrivingList() {
        HashMap<String, String> map = new HashMap<>();
        addDisposable(apiServer.getLatestDrivingList(map), new BaseObserver<List<DrivingListBean>>(getView(), true) {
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
     * Paged like loadDrivingListPage but through getDrivingListByTypePage; no type id is sent.
     */
    @Override
    public void loadDrivingListByType(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        addDisposable(apiServer.getDrivingListByTypePage(map), new BaseObserver<List<DrivingListBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                getView().showDrivingListByType(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<DrivingListBean>> response) {
                getView().showDrivingListByType(response.getData());
            }
        });
    }
}
