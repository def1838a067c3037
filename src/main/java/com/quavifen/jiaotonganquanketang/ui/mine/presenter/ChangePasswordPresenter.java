/*
 * Sends the old and new password to the changePassword endpoint. On success the server's message
 * is toasted and the view's onConfirmSuccess is called; on failure only the error is toasted.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import io.reactivex.Observable;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ConfirmContract;

import java.util.HashMap;

public class ChangePasswordPresenter extends ConfirmContract.Presenter {
    @Override
    public void changePassword(String oldPassword, String newPassword) {
        HashMap<String, String> params = new HashMap<>();
        // Both values are sent as given, and the two passwords are not compared or validated here.
        params.put("OldPassword", oldPassword);
        params.put("NewPassword", newPassword);

        Observable<BaseResponse> observable = apiServer.changePassword(params);
        addDisposable(observable, new BaseObserver(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ToastUtil.showShort(baseResponse.getMessage());
                getView().onConfirmSuccess();

            }
        });

    }
}
