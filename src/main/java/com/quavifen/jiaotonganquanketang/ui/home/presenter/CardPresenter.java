/*
 * Looks up one card's details: loadCardInfo reads the "id" entry from the caller's map, sends it
 * as "CarId" to getDriverInfo, and passes the returned CardInfoBean to the view's showCardInfo. A
 * failure only shows a toast and makes no view callback.
 */
package com.quavifen.jiaotonganquanketang.ui.home.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CardInfoBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.home.contract.CardInfoContract;

import java.util.HashMap;
import java.util.Map;

public class CardPresenter extends CardInfoContract.CardInfoPresenter {

    @Override
    public void loadCardInfo(Map<String, String> params) {
        String card_id = params.get("id");
        // A fresh map is built instead of forwarding params, so CarId is the only key sent.
        HashMap<String, String> params_ = new HashMap<>();
        params_.put("CarId", card_id);
        addDisposable(apiServer.getDriverInfo(params_), new BaseObserver<CardInfoBean>(getView(), false) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<CardInfoBean> t) {
                getView().showCardInfo(t.getData());
            }
        });
    }
}
