/*
 * Requests one user's department details through getDepartUserDetail and passes the returned
 * DepartBean straight to the view's showDepart. A failure only shows a toast, and the view gets no
 * call.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.DepartBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.DepartContract;

import java.util.HashMap;

public class DepartPresenterImpl2 extends DepartContract.Presenter {

    @Override
    public void loadDepart(String id) {
        HashMap<String, String> map = new HashMap<>();
        // The id is sent unchanged under the key "UserId".
        map.put("UserId", id);
        addDisposable(apiServer.getDepartUserDetail(map), new BaseObserver<DepartBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<DepartBean> response) {
                getView().showDepart(response.getData());
            }
        });
    }
}
