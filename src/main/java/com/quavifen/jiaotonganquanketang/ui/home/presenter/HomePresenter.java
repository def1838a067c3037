/*
 * Loads the home screen: loadHome sends an empty parameter map to getHomeIndex and passes the
 * returned HomeBean to the view's showHome, with a toast added on failure.
 */
package com.quavifen.jiaotonganquanketang.ui.home.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.HomeBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.home.contract.HomeContract;

import java.util.HashMap;

public class HomePresenter extends HomeContract.HomePresenter {

    @Override
    public void loadHome() {
        // getHomeIndex takes no parameters here, so the map stays empty.
        HashMap<String, String> params = new HashMap<>();
        addDisposable(apiServer.getHomeIndex(params), new BaseObserver<HomeBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                // Failure passes null, so showHome must handle a missing HomeBean.
                getView().showHome(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<HomeBean> t) {
                getView().showHome(t.getData());
            }
        });
    }
}
