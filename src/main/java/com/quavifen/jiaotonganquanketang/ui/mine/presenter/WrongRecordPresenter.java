/*
 * Loads one page of wrong-answer records, 20 at a time, and passes them to the view, or calls
 * onWrongRecordsEmpty when the request fails.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.WrongRecordBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.WrongRecordContract;

import java.util.HashMap;
import java.util.List;

public class WrongRecordPresenter extends WrongRecordContract.Presenter {
    @Override
    public void loadWrongRecords(int type) {
        HashMap hashMap = new HashMap();
        // type is the page number, for example 3 becomes "3", and limit is always "20", so each
        // page holds at most 20 records.
        hashMap.put("page", type + "");
        hashMap.put("limit", "20");
        addDisposable(apiServer.getWrongRecord(hashMap), new BaseObserver<List<WrongRecordBean>>(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
                // On failure the view gets the empty callback so it can stop loading and show its
                // empty state.
                getView().onWrongRecordsEmpty();
            }

            @Override
            public void onSuccess(BaseResponse<List<WrongRecordBean>> response) {
                getView().showWrongRecords(response.getData());
            }
        });
    }
}
