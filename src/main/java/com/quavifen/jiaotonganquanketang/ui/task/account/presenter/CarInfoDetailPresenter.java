/*
 * Fetches one car's detail for the car-info screen. The car id goes into a one-entry request map
 * and the call is registered through addDisposable. The observer then either shows the returned
 * bean on the view or toasts the error message.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CarInfoDetailBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.CarInfoDetailContract;

import java.util.HashMap;

public class CarInfoDetailPresenter extends CarInfoDetailContract.Presenter {
    @Override
    public void loadCarInfoDetail(String carId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("CarId", carId);
        // The result reaches the view only through this observer. A failure shows a toast and
        // never calls showCarInfoDetail, so the view keeps what it already showed.
        addDisposable(apiServer.getCarInfo(map), new BaseObserver<CarInfoDetailBean>(getView(), false) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<CarInfoDetailBean> response) {
                getView().showCarInfoDetail(response.getData());
            }
        });
    }
}
