/*
 * Requests one job's details by id, sent under the key JobId, and passes the returned bean to
 * showPostDetails. A failure shows only a toast.
 */
package com.quavifen.jiaotonganquanketang.ui.find.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.PostDetailsBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.find.a.PostDetailsContract;

import java.util.HashMap;

public class PostDetailsPresenter extends PostDetailsContract.PostDetailsPresenter {

    @Override
    public void loadPostDetails(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("JobId", id);
        // The observer gets true here, while the address request passes false.
        addDisposable(apiServer.getJobDetail(params), new BaseObserver<PostDetailsBean>(getView(), true) {
            @Override
            public void onError(String error) {
                ToastUtil.showShort(error);
            }

            @Override
            public void onSuccess(BaseResponse<PostDetailsBean> response) {
                getView().showPostDetails(response.getData());
            }
        });
    }
}
