/*
 * Submits the driver's pre-drive health check through submitDriverExam: temperature, the two blood
 * pressure readings and alcohol concentration. The view's onSuccess is called once the server
 * accepts it.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.TaskAccountBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.AddCardContract;

import java.util.HashMap;

public class PreDriveCheckPresenter extends AddCardContract.Presenter {
    @Override
    public void submitMorningCheck(String temp, String low, String high, String hpr) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Temperature", temp);
        // low maps to diastolic and high to systolic pressure. All four values are sent as the
        // strings given, with no validation here.
        map.put("DiastolicPressure", low);
        map.put("SystolicPressure", high);
        map.put("AlcoholConcentration", hpr);
        addDisposable(apiServer.submitDriverExam(map), new BaseObserver<TaskAccountBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<TaskAccountBean> response) {
                // The returned TaskAccountBean is not read; only the fact of success reaches the
                // view.
                getView().onSuccess();
            }
        });
    }
}
