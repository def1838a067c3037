/*
 * Presenter for the login screen that turns user input into request maps, sends them through
 * apiServer, and reports results back to the view. Each request goes through addDisposable with a
 * BaseObserver built from the current view. On success the login paths store the returned token
 * with SpUtils under "token" before telling the view. Every error is only shown as a short toast,
 * and the view is not called.
 */
package com.quavifen.jiaotonganquanketang.ui.e.b;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.WxInfoBean;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.contract.CommentContract;

import java.util.HashMap;

public class LoginPresenterImpl extends CommentContract.CommentPresenter {
    @Override
    public void loadAgreement(String type) {
        // Concatenating with "" turns the type into text, so a null type is sent as the string
        // "null".
        HashMap map = new HashMap<>();
        map.put("Type", "" + type);
        addDisposable(apiServer.getContent(map), new BaseObserver<String>(getView(),true) {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                // The requested type goes back with the text so the view can tell which agreement
                // this reply answers.
                getView().showAgreement(baseResponse.getData(),type);
            }
            @Override
            public void onError(String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        });
    }

    @Override
    public void login(String phone, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Phone",phone);
        map.put("Password",password);
        // "From" is always sent as "2" by each login request in this class.
        map.put("From","2");
        addDisposable(apiServer.login(map), new BaseObserver(getView(),true) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The token is saved before the view is notified, so it is already stored when the
                // view reacts.
                SpUtils.setParam("token",baseResponse.getData());
                getView().onSuccess();
            }
            @Override
            public void onError(String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        });
    }

    @Override
    public void wxLogin(String openId, String unionId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("OpenId",openId);
        map.put("UnionId",unionId);
        map.put("From","2");
        addDisposable(apiServer.wxLoginValidate(map), new BaseObserver<WxInfoBean>(getView(),true) {
            @Override
            public void onSuccess(BaseResponse<WxInfoBean> baseResponse) {
                // The server message is toasted whether or not the WeChat account is bound.
                ToastUtil.showShort(baseResponse.getMessage());
                // A status of 0 sends the view to its not-bound path, and no token is stored; any
                // other status, for example 1, saves the returned token and counts as a completed
                // login.
                if (baseResponse.getData().getStatus()==0){
                    getView().onWeChatNotBound();
                }else {
                    SpUtils.setParam("token",baseResponse.getData().getToken());
                    getView().onSuccess();
                }
            }
            @Override
            public void onError(String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        });
    }
}
