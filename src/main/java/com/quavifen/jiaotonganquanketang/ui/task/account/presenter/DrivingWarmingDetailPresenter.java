/*
 * Loads one warning record's detail by record id through getCarRecordDetailInfo. The bean goes to
 * showWarmingDetail on success; on failure the message is toasted and the view is left unchanged.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.DrivingWarmingDetailBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.DrivingWarmingDetailContract;

import java.util.HashMap;

public class DrivingWarmingDetailPresenter extends DrivingWarmingDetailContract.Presenter {
    @Override
    public void loadWarmingDetail(String recordId) {
        HashMap<String, String> map = new HashMap<>();
        // Uses the same "RecordId" key as the accident detail request, but a different endpoint
        // and bean type.
        map.put("RecordId", recordId);
        addDisposable(apiServer.getCarRecordDetailInfo(map), new BaseObserver<DrivingWarmingDetailBean>(getView(), false) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<DrivingWarmingDetailBean> response) {
                getView().showWarmingDetail(response.getData());
            }
        });
    }
}
