package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ExamOrderContract;

import java.util.HashMap;

/**
 * Every request here uses the same outcome pattern: errors are shown as a toast, and successes
 * toast the server's message before notifying the view.
 */
public class PhoneChangePresenterImpl extends ExamOrderContract.Presenter {

    @Override
    public void submitExamOrder(String oldPhone, String oldCode, String newPhone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("OldCode", oldPhone);
        map.put("NewPhone", oldCode);
        map.put("NewCode", newPhone);
        // On error only a toast appears, so the view is never told the submit failed.
        addDisposable(apiServer.changePhone(map), new BaseObserver(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.showShort(response.getMessage());
                getView().onExamOrderSubmitted();
            }
        });
    }

    @Override
    public void cancelExamOrder(int id) {
        HashMap<String, String> map = new HashMap<>();
        addDisposable(apiServer.sendUserCodeResult(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                getView().onExamOrderPaid(id);
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                ToastUtil.showShort(response.getMessage());
                getView().onExamOrderCancelled(id);
            }
        });
    }

    @Override
    public void payExamOrder(String orderNo, int id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Phone", orderNo);
        map.put("TypeId", id + "");
        addDisposable(apiServer.sendCode(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                getView().onExamOrderPaid(id);
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                ToastUtil.showShort(response.getMessage());
                getView().onExamOrderCancelled(id);
            }
        });
    }
}
