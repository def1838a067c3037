/*
 * Saves one profile text field chosen by type: 1 posts a nickname, 2 a home address and 3 a home
 * contact person. Each type has its own API call, and all three share the same observer.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.SubmitContract;

import java.util.HashMap;

import io.reactivex.Observable;

public class ProfileFieldPresenterImpl extends SubmitContract.Presenter {

    @Override
    public void submitForm(int type, String value) {
        HashMap<String, String> map = new HashMap<>();
        // The type picks both the form key and the endpoint. For type 2 the map is {"Address":
        // value} and saveHomeAddress is called.
        Observable<BaseResponse> observable = null;
        if (type == 1) {
            map.put("NickName", value);
            observable = apiServer.saveNickName(map);
        } else if (type == 2) {
            map.put("Address", value);
            observable = apiServer.saveHomeAddress(map);
        }  else if (type == 3) {
            map.put("HomePerson", value);
            observable = apiServer.saveHomePerson(map);
        }
        addDisposable(observable, new BaseObserver<Object>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                // On success the server's message is shown before onSubmitSuccess is called.
                ToastUtil.showShort(response.getMessage());
                getView().onSubmitSuccess();
            }
        });
    }
}
