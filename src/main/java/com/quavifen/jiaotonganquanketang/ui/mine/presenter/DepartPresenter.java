/*
 * Fetches the user list for one department, filtered by title, and passes the server's list to the
 * view; errors only show a toast.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.DepartBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.DepartListContract;

import java.util.HashMap;
import java.util.List;

public class DepartPresenter extends DepartListContract.Presenter {
    @Override
    public void loadDepartList(String type, String title) {
        HashMap<String, String> map = new HashMap<>();
        // The type argument is sent as the department id.
        map.put("DepartId", type);
        map.put("Title", title);
        addDisposable(apiServer.getDepartUser(map), new BaseObserver<List<DepartBean>>(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse<List<DepartBean>> response) {
                // The data is passed on unchanged and may be null if the server returns none.
                getView().showDepartList(response.getData());
            }
        });
    }
}
