/*
 * Requests server content for a type key and shows the returned string on the SingleInputContract
 * view. Failures only show a toast.
 */
package com.quavifen.jiaotonganquanketang.ui.find.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.find.a.SingleInputContract;

import java.util.HashMap;

public class TypePresenter extends SingleInputContract.SingleInputPresenter {

    @Override
    public void submit(String type) {
        HashMap map = new HashMap<>();
        // Concatenating with "" turns a null type into the text "null" rather than a null map
        // value. The map is a raw HashMap, so the key and value types are not checked.
        map.put("Type", type+"");
        addDisposable(apiServer.getContent(map),
                new BaseObserver<String>(getView(), true) {
                    @Override
                    public void onError(String e) {

                        ToastUtil.showShort(e);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // The data string from the response is passed through unchanged, including
                        // null.
                        getView().showResult(baseResponse.getData());
                    }
                });
    }
}
