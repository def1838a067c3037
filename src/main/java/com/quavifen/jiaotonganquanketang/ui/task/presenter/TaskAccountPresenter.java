/*
 * Loads the account summary through getCarIndex with no parameters and passes the TaskAccountBean
 * to showTaskAccount; a failure only shows a toast.
 */
package com.quavifen.jiaotonganquanketang.ui.task.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.TaskAccountBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.contract.TaskAccountContract;

import java.util.HashMap;

public class TaskAccountPresenter extends TaskAccountContract.TaskAccountPresenter {

    @Override
    public void loadTaskAccount() {

        // The map stays empty; it is passed because the getCarIndex call takes a map.
        HashMap<String, String> map = new HashMap<>();
        // The observer is built with false, as in ActPresenter and IdentityPresenter, while most
        // other presenters here pass true.
        addDisposable(apiServer.getCarIndex(map), new BaseObserver<TaskAccountBean>(getView(), false) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<TaskAccountBean> response) {
                getView().showTaskAccount(response.getData());
            }
        });
    }

}
