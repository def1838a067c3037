package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import c.a.b0;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ConfirmContract;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordPresenter extends ConfirmContract.Presenter {
    @Override
    public void submitConfirm(String oldPassword, String newPassword) {
        Map<String, String> params = new HashMap<>();
        params.put("OldPassword", oldPassword);
        params.put("NewPassword", newPassword);

        b0<BaseResponse> observable = apiServer.changePassword(params);
        addDisposable(observable, new BaseObserver(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ToastUtil.showShort(baseResponse.getMessage());
                getView().onPasswordChanged();

            }
        });

    }
}
