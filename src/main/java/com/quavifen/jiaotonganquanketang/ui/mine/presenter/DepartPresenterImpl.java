/*
 * Loads departments for a title through getDepartList, sending the title under the Title key, and
 * passes the returned list straight to the view's showDepartments.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.DepartBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.DepartContract2;

import java.util.HashMap;
import java.util.List;

public class DepartPresenterImpl extends DepartContract2.DepartPresenter {
    @Override
    public void loadDepartments(String title) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Title", title);
        addDisposable(apiServer.getDepartList(params), new BaseObserver<List<DepartBean>>(getView(), true) {
            @Override
            public void onError(String errorMsg) {
                // On error the view is not called back, so whatever list it already shows stays as
                // it was.
                ToastUtil.showShort(errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<List<DepartBean>> baseResponse) {
                getView().showDepartments(baseResponse.getData());
            }
        });
    }
}
