/*
 * Fetches one page of notices of a given type through getNoticeList and passes the list to
 * showMessages. On failure it passes null and shows the error as a toast.
 */
package com.quavifen.jiaotonganquanketang.ui.home.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.MessBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.home.contract.MessageListContract;

import java.util.HashMap;
import java.util.List;

public class MessagePresenter extends MessageListContract.MessageListPresenter {
    @Override
    public void loadMessages(int id_type, int page) {
        HashMap<String, String> params = new HashMap<>();
        // Both ints are sent as decimal strings; for example, id_type 2 with page 1 sends TypeId=2
        // and page=1.
        params.put("TypeId", id_type + "");
        params.put("page", page + "");
        addDisposable(apiServer.getNoticeList(params), new BaseObserver<List<MessBean>>(getView(), false) {
            @Override
            public void onError(String msg) {
                getView().showMessages(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<MessBean>> t) {
                getView().showMessages(t.getData());
            }
        });
    }
}
