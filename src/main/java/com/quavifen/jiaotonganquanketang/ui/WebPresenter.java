/*
 * Implements the web contract. Each method builds a request map, sends it through apiServer and
 * registers its observer with addDisposable. loadContent sends the given type under the key "Type"
 * and passes the response data to onContentLoaded. loadUserInfo sends an empty map, stores the
 * returned user in UserSession and then calls onUserInfoLoaded. Errors only show a toast.
 */
package com.quavifen.jiaotonganquanketang.ui;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.rxbus.RxBus;

import java.util.HashMap;

public class WebPresenter extends WebContract.Presenter {
    @Override
    public void loadContent(String Type) {
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("Type", Type);
        addDisposable(apiServer.getContent(postMap), new BaseObserver<String>(getView(), false) {
            @Override
            public void onError(String str) {
                ToastUtil.showShort(str);
            }

            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                WebPresenter.this.getView().onContentLoaded(stringBaseResponse.getData());
            }
        });
    }

    @Override
    public void loadUserInfo() {
        HashMap<String, String> postMap = new HashMap<>();
        addDisposable(apiServer.getIndexInfo(postMap), new BaseObserver<UserInfo>(getView(), false) {
            @Override
            public void onError(String str) {
                // Event 4 is posted on both failure and success, so its listeners hear about every
                // finished request, whatever the outcome.
                RxBus.getDefault().post(new EventMessage<>(4, null));
                ToastUtil.showShort(str);
            }

            @Override
            public void onSuccess(BaseResponse<UserInfo> userInfoBaseResponse) {
                RxBus.getDefault().post(new EventMessage<>(4, null));
                // The session is updated before the view callback, so onUserInfoLoaded already
                // sees the new user.
                UserSession.setUser(userInfoBaseResponse.getData(), true);
                WebPresenter.this.getView().onUserInfoLoaded();
            }
        });
    }
}
