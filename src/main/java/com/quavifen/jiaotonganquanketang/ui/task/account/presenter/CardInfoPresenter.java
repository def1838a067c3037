/*
 * Loads the card information for one car id through getDriverInfo and passes the returned bean to
 * showCardInfo. Errors only produce a toast, so the view is never told to clear or reset itself.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CardInfoBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.CardInfoContract;

import java.util.HashMap;

public class CardInfoPresenter extends CardInfoContract.Presenter {
    @Override
    public void loadCardInfo(String CarId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("CarId", CarId);
        // The map carries a single "CarId" entry, and an empty or null id is sent as given with no
        // check here.
        addDisposable(apiServer.getDriverInfo(map), new BaseObserver<CardInfoBean>(getView(), false) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<CardInfoBean> response) {
                getView().showCardInfo(response.getData());
            }
        });
    }
}
