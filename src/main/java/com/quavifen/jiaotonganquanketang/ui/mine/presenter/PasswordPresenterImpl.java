package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.PasswordContract;

import java.util.HashMap;

/**
 * Sends the cancellation code and cancels the account using the login password plus the received code.
 */
public class PasswordPresenterImpl extends PasswordContract.Presenter {
    @Override
    public void cancelAccount(String password, String code) {
        HashMap<String, String> param = new HashMap<>();
        // The login password goes under "Password" and the code under "Code".
        param.put("Password", password);
        param.put("Code", code);
        addDisposable(apiServer.cancelAccount(param),
                new BaseObserver(getView(), true) {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The server message is shown before the view learns the account was cancelled.
                        ToastUtil.showShort(baseResponse.getMessage());
                        getView().onAccountCancelled();
                    }
                });
    }

    @Override
    public void sendCancelCode(String phone) {
        HashMap<String, String> param = new HashMap<>();
        addDisposable(apiServer.sendUserCodeResult(param),
                new BaseObserver<Object>(getView(), true) {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                        // Only the send-code path tells the view about failure. cancelAccount
                        // errors just show a toast.
                        getView().onResetFailed();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        ToastUtil.showShort(baseResponse.getMessage());
                        getView().onCodeSent();
                    }
                });
    }
}
