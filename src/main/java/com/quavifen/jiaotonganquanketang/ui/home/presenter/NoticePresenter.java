/*
 * Loads a single notice: the id is sent as NoticeId to getNoticeDetail, and the returned MessBean,
 * the same type used for notice lists, goes to showMessageDetail.
 */
package com.quavifen.jiaotonganquanketang.ui.home.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.MessBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.home.contract.MessageDetailContract;

import java.util.HashMap;

public class NoticePresenter extends MessageDetailContract.MessageDetailPresenter {
    @Override
    public void loadMessageDetail(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("NoticeId", id);
        addDisposable(apiServer.getNoticeDetail(params), new BaseObserver<MessBean>(getView(), false) {
            @Override
            public void onError(String msg) {
                // Failure passes null to the detail view and shows the error as a toast.
                getView().showMessageDetail(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<MessBean> t) {
                getView().showMessageDetail(t.getData());
            }
        });
    }
}
