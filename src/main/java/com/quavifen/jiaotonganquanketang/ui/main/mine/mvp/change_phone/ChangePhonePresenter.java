/*
 * Runs the phone-change flow. sendUserCode sends a code for the logged-in user, sendCode sends one
 * to a given phone, and editPhone submits both codes with the new number. Both send methods report
 * through sendCodeSuccess with an int that lets the view tell which code was sent. sendUserCode
 * always reports 0, and sendCode echoes its caller's type.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.change_phone;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.util.ToastUtil;

import java.util.HashMap;

public class ChangePhonePresenter extends BasePresenter<ChangePhoneView> {

    public ChangePhonePresenter(ChangePhoneView baseView) {
        super(baseView);
    }

    /**
     * Reported as type 0, so a sendCode call made with type 0 looks the same to the view.
     */
    public void sendUserCode() {
        addDisposable(apiServer.sendUserCode(App.getInstance().getToken()), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView != null) {
                    ToastUtil.showShort(mBase.getMessage());
                    baseView.sendCodeSuccess(0);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * type is never sent to the server; the observer captures it and hands it back in
     * sendCodeSuccess.
     */
    public void sendCode(String phone, String sendType, int type) {
        addDisposable(apiServer.sendCode(phone, sendType), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView != null) {
                    ToastUtil.showShort(mBase.getMessage());
                    baseView.sendCodeSuccess(type);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * oldCode goes under Code and newCode under NewCode, and the token from App is added last. On
     * success the server's message is toasted before onChangeSuccess.
     */
    public void editPhone(String oldCode, String newCode, String newPhone) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Code", oldCode);
        params.put("NewCode", newCode);
        params.put("NewPhone", newPhone);
        params.put("Token", App.getInstance().getToken());
        addDisposable(apiServer.editPhone(params), new BaseObserver(baseView, false) {
            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView != null) {
                    ToastUtil.showShort(mBase.getMessage());
                    baseView.onChangeSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }
}
