/*
 * Loads supervision card information for one car id through getSuperviseInfo and passes the bean
 * to showSuperviseCardInfo. On failure only a toast is shown and the view is not called.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.SuperviseCardInfoBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.SuperviseCardContract;

import java.util.HashMap;

public class SuperviseCardInfoPresenter extends SuperviseCardContract.Presenter {
    @Override
    public void loadSuperviseCardInfo(String CarId) {
        HashMap<String, String> map = new HashMap<>();
        // The id is sent under "CarId" with no emptiness check. loadTodaySignInfo, by contrast,
        // switches endpoints on an empty id.
        map.put("CarId", CarId);
        addDisposable(apiServer.getSuperviseInfo(map), new BaseObserver<SuperviseCardInfoBean>(getView(), false) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<SuperviseCardInfoBean> response) {
                getView().showSuperviseCardInfo(response.getData());
            }
        });
    }
}
