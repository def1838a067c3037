/*
 * Loads the detail of a single driving accident record by its record id through
 * getCarRecordDetail. The bean goes to showAccidentDetail on success, and a failure only toasts
 * the message.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.DrivingAccidentDetailBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.DrivingAccidentContract;

import java.util.HashMap;

public class DrivingAccidentDetailPresenter extends DrivingAccidentContract.Presenter {
    @Override
    public void loadAccidentDetail(String recordId) {
        HashMap<String, String> map = new HashMap<>();
        // The key here is "RecordId", not "CarId" as in the car presenters, and the id string is
        // passed unchanged.
        map.put("RecordId", recordId);
        addDisposable(apiServer.getCarRecordDetail(map), new BaseObserver<DrivingAccidentDetailBean>(getView(), false) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<DrivingAccidentDetailBean> response) {
                getView().showAccidentDetail(response.getData());
            }
        });
    }
}
