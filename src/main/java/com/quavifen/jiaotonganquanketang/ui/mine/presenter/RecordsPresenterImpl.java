/*
 * Loads a page of records under a parent id from getShipRecords and hands the list to showRecords.
 * On failure it shows the error as a toast and calls onLoadComplete instead.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.RecordsUploadBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.RecordsListContract;

import java.util.HashMap;
import java.util.List;

public class RecordsPresenterImpl extends RecordsListContract.Presenter {
    @Override
    public void loadRecordsPage(int page, String ParentId) {
        HashMap<String, String> param = new HashMap<>();
        // page is sent as a decimal string, so 2 becomes "2".
        param.put("page", page + "");
        // The page size is fixed here and matches FilePresenterImpl.loadRecords, which makes the
        // same request.
        param.put("limit", "20");
        // ParentId is put into the map as given, and a null value is kept as is.
        param.put("ParentId", ParentId);
        addDisposable(apiServer.getShipRecords(param),
                new BaseObserver<List<RecordsUploadBean>>(getView(), true) {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                        // onLoadComplete is called only on this error path; on success the view
                        // gets showRecords alone.
                        getView().onLoadComplete();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<RecordsUploadBean>> baseResponse) {
                        getView().showRecords(baseResponse.getData());
                    }
                });
    }
}
