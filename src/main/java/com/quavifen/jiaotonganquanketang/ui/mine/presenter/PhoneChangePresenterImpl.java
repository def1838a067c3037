/*
 * Changes the user's bound phone number using verification codes. sendOldPhoneCode and
 * sendNewPhoneCode each request a code and report success or failure to the view, passing back the
 * caller's type. changePhone then submits both codes with the new number. Nothing here enforces
 * that order; each method only forwards the caller's values.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ExamOrderContract;

import java.util.HashMap;

public class PhoneChangePresenterImpl extends ExamOrderContract.Presenter {

    @Override
    public void changePhone(String oldCode, String newPhone, String newCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("OldCode", oldCode);
        map.put("NewPhone", newPhone);
        map.put("NewCode", newCode);
        // The raw BaseObserver and BaseResponse leave the response data untyped. Only the message
        // is used, followed by onPhoneChanged.
        addDisposable(apiServer.changePhone(map), new BaseObserver(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.showShort(response.getMessage());
                getView().onPhoneChanged();
            }
        });
    }

    @Override
    public void sendOldPhoneCode(int type) {
        HashMap<String, String> map = new HashMap<>();
        // The map is empty, so this request carries no phone number. type is never sent and is
        // only echoed back to the view through onCodeSent or onCodeFailed.
        addDisposable(apiServer.sendUserCodeResult(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                getView().onCodeFailed(type);
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                ToastUtil.showShort(response.getMessage());
                getView().onCodeSent(type);
            }
        });
    }

    @Override
    public void sendNewPhoneCode(String phone, int typeId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Phone", phone);
        // typeId goes to the server as a string and is also passed back to the view whether the
        // request succeeds or fails.
        map.put("TypeId", typeId + "");
        addDisposable(apiServer.sendCode(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                getView().onCodeFailed(typeId);
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                ToastUtil.showShort(response.getMessage());
                getView().onCodeSent(typeId);
            }
        });
    }
}
