/*
 * Lists the companies the user is bound to, one page at a time, and sets one of them as the
 * default company. Each request goes through addDisposable with a BaseObserver tied to the current
 * view. The list reaches the view through a cast of getView() to ComBindContract.View2, and a
 * successful bind calls onBindSuccess. Every error is shown as a toast.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.ComBindListBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ComBindContract;

import java.util.HashMap;
import java.util.List;

public class ComBindPresenterImpl extends ComBindContract.Presenter {

    @Override
    public void loadComBindList(int index) {
        HashMap<String, String> map = new HashMap<>();
        // The page index goes to the server as a decimal string under "page", so page 2 is sent as
        // "2".
        map.put("page", index+"");
        addDisposable(apiServer.getUserCompanyList(map), new BaseObserver<List<ComBindListBean>>(getView(), false) {
            @Override
            public void onError(String msg) {
                (((ComBindContract.View2)getView())).showComBindList(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<ComBindListBean>> response) {
                (((ComBindContract.View2)getView())).showComBindList(response.getData());
            }
        });
    }

    @Override
    public void bindCom(String companyId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("CompanyId", companyId);
        addDisposable(apiServer.setDefaultCompany(map), new BaseObserver<Object>(getView(), false) {
            @Override
            public void onError(String msg) {
                (((ComBindContract.View2)getView())).showComBindList(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                // The view is told first, then the server's message is shown.
                getView().onBindSuccess();
                ToastUtil.showShort(response.getMessage());
            }
        });
    }
}
