/*
 * Requests the area list with no query parameters and passes the returned list to the view's
 * showAddresses. Errors are only shown as a short toast, so the view gets no callback on failure.
 */
package com.quavifen.jiaotonganquanketang.ui.find.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.AddressBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.find.a.AddressContract;

import java.util.HashMap;
import java.util.List;

public class AddressPresenter extends AddressContract.AddressPresenter {

    @Override
    public void loadAddresses() {
        HashMap<String, String> params = new HashMap<>();
        // The params map is sent empty.
        addDisposable(apiServer.getArea(params), new BaseObserver<List<AddressBean>>(getView(), false) {
            @Override
            public void onError(String error) {
                ToastUtil.showShort(error);
            }

            @Override
            public void onSuccess(BaseResponse<List<AddressBean>> response) {
                getView().showAddresses(response.getData());
            }
        });
    }
}
