package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.VerifyCodeContract;

import java.util.HashMap;

/**
 * Presenter for the company verification code: checking an entered code and requesting a new one.
 */
public class CompanyPresenter extends VerifyCodeContract.Presenter {
    @Override
    public void verifyCode(String code, String companyId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Code", code);
        map.put("CompanyId", companyId);
        addDisposable(apiServer.removeCompanyBind(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
                getView().onCodeFailed();
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                ToastUtil.showShort(response.getMessage());
                getView().onVerifySuccess();
            }
        });
    }

    @Override
    public void sendVerifyCode(String phone) {
        HashMap<String, String> map = new HashMap<>();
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
