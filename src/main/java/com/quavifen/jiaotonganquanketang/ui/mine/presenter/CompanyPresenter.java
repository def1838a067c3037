/*
 * Sends the verification code and company id to remove a company binding, and requests a new code.
 * Both requests share the same flow: on failure, a toast plus onCodeFailed; on success, a toast of
 * the server's message, then onCompanyUnbound or onCodeSent.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.VerifyCodeContract;

import java.util.HashMap;

/**
 * Presenter for unbinding a company: sending the entered code to unbind it and requesting a new code.
 */
public class CompanyPresenter extends VerifyCodeContract.Presenter {
    @Override
    public void unbindCompany(String code, String companyId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Code", code);
        map.put("CompanyId", companyId);
        // On failure the view gets onCodeFailed instead of an unbind callback, so it can let the
        // user enter the code again.
        addDisposable(apiServer.removeCompanyBind(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
                getView().onCodeFailed();
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                ToastUtil.showShort(response.getMessage());
                getView().onCompanyUnbound();
            }
        });
    }

    @Override
    public void sendVerifyCode(String phone) {
        HashMap<String, String> map = new HashMap<>();
        // The request is built from an empty map, so no fields go with it.
        addDisposable(apiServer.sendUserCodeResult(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
                getView().onCodeFailed();
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                ToastUtil.showShort(response.getMessage());
                getView().onCodeSent();
            }
        });
    }
}
