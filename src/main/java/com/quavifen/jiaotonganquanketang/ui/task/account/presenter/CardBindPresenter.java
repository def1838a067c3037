/*
 * Drives the card-binding screen with three independent requests keyed by the same car id: one
 * reads the current binding state, one binds and one unbinds. Each builds a fresh map holding only
 * "CarId" and hands the API call to addDisposable. Success goes to a dedicated view callback,
 * while failure only raises a toast. The presenter keeps no state, so nothing here reloads the
 * binding info after a bind or unbind; any refresh is up to the view.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CardBindInfo;
import com.quavifen.baselib.bean.CardBindSuccessBean;
import com.quavifen.baselib.bean.CardUnBindSuccessBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.CardBindingContract;

import java.util.HashMap;

public class CardBindPresenter extends CardBindingContract.Presenter {
    @Override
    public void loadCardBindInfo(String CarId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("CarId", CarId);
        // Failure toasts and never calls showCardBindInfo, so the view keeps whatever binding
        // state it showed before.
        addDisposable(apiServer.getDriverBind(map), new BaseObserver<CardBindInfo>(getView(), false) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<CardBindInfo> response) {
                getView().showCardBindInfo(response.getData());
            }
        });
    }

    @Override
    public void bindCard(String CarId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("CarId", CarId);
        // The success bean goes straight to showBindSuccess; loadCardBindInfo is not called again
        // from here.
        addDisposable(apiServer.driverSign(map), new BaseObserver<CardBindSuccessBean>(getView(), false) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<CardBindSuccessBean> response) {
                getView().showBindSuccess(response.getData());
            }
        });
    }

    @Override
    public void unbindCard(String CarId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("CarId", CarId);
        // Mirrors bindCard with driverSignOut, and the unbind bean goes to showUnbindSuccess.
        addDisposable(apiServer.driverSignOut(map), new BaseObserver<CardUnBindSuccessBean>(getView(), false) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<CardUnBindSuccessBean> response) {
                getView().showUnbindSuccess(response.getData());
            }
        });
    }
}
