/*
 * Fetches the message-center summary list with the App's token in one request. The server's list
 * goes unchanged to MsgCenterView, and any error text goes to showError.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.msg;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.MsgIndex;

import java.util.HashMap;
import java.util.List;

public class MsgCenterPresenter extends BasePresenter<MsgCenterView> {
    public MsgCenterPresenter(MsgCenterView baseView) {
        super(baseView);
    }

    /*获取消息中心*/
    public void messageIndex() {
        HashMap<String, String> params = new HashMap<>();
        params.put("Token", App.getInstance().getToken());

        addDisposable(apiServer.messageIndex(params), new BaseObserver<List<MsgIndex>>(baseView, true) {
            @Override
            public void onSuccess(BaseResponse<List<MsgIndex>> mBase) {
                // Both callbacks check baseView for null first, so a reply that arrives while no
                // view is set is dropped.
                if (baseView != null) {
                    ((MsgCenterView) baseView).onSuccess(mBase.getData());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.showError(msg);
            }
        });


    }
}
