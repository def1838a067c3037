/*
 * Presenter for registration, password reset and WeChat phone binding, built on the PayContract
 * presenter type. Each method fills a map of form fields, sends it through apiServer with
 * addDisposable, and passes the outcome to a view callback. Register and WeChat binding store the
 * returned token under "token" before notifying the view. Errors are toasted; only sendCode also
 * tells the view that it failed.
 */
package com.quavifen.jiaotonganquanketang.ui.e.b;

import com.quavifen.baselib.base.BaseApp;
import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.WeChatBean;
import com.quavifen.baselib.util.MD5Utils;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.contract.PayContract;

import java.util.HashMap;

public class RegisterPresenterImpl extends PayContract.PayPresenter {
    @Override
    public void loadAgreement(String type) {
        HashMap map = new HashMap<>();
        map.put("Type", "" + type);
        // Same agreement request as the login presenter: the type goes out as text and is handed
        // back to the view with the reply.
        addDisposable(apiServer.getContent(map), new BaseObserver<String>(getView(),true) {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                getView().showAgreement(baseResponse.getData(),type);
            }
            @Override
            public void onError(String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        });
    }

    @Override
    public void sendCode(String phone, String typeId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Phone", phone);
        map.put("TypeId",typeId);
        // Failure here also calls onCodeFailed, so the view hears of a failed send as well as of a
        // successful one.
        addDisposable(apiServer.sendCode(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                ToastUtil.showShort(objectBaseResponse.getMessage());
                getView().onCodeSent();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showShort(errorMsg);
                getView().onCodeFailed();
            }
        });
    }

    @Override
    public void register(String phone, String code, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Phone", phone);
        map.put("Code",code);
        map.put("Password",password);
        // Register sends "From" as "2"; resetPassword below sends no From field.
        map.put("From","2");
        addDisposable(apiServer.register(map), new BaseObserver<String>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                // The token is saved before onSuccess, so the view can rely on it being stored.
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
    public void resetPassword(String phone, String code, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Phone", phone);
        map.put("Code",code);
        map.put("Password",password);
        // No token is returned or stored here; success only toasts the server message and calls
        // onPasswordReset.
        addDisposable(apiServer.forgetPassword(map), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse objectBaseResponse) {
                ToastUtil.showShort(objectBaseResponse.getMessage());
                getView().onPasswordReset();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        });
    }

    @Override
    public void bindWeChatPhone(WeChatBean weChatBean, String phone, String code) {
        String openid = weChatBean.getOpenid();
        String unionid = weChatBean.getUnionid();
        String nick = weChatBean.getNickname();
        String sex = weChatBean.getSex();
        String headimg = weChatBean.getPhoto();
        // The signed text joins the profile fields with no separators and ends with the fixed Sp
        // part. For example, openid "a" and unionid "b" give "OpenId=aUnionId=bAvatar=…". Any null
        // field appears as "null". Phone, Code and From are not part of the signature.
        String param = "OpenId=" + openid + "UnionId=" + unionid + "Avatar=" + headimg +
                "NickName=" + nick + "Sex=" + sex + "Sp=YOUR_SIGN_SALT";
        // The hex digest is upper-cased before it is hashed a second time. Changing that case
        // changes the bytes that go into the second digest, and so the final sign.
        String sign = MD5Utils.digest(MD5Utils.digest(param).toUpperCase());
        HashMap<String, String> map = new HashMap<>();
        map.put("OpenId", openid);
        map.put("UnionId",unionid);
        map.put("Avatar",headimg);
        map.put("NickName",nick);
        map.put("Sex",sex);
        map.put("Phone",phone);
        // The second digest is also upper-cased when it goes into the map, so both steps use
        // upper-case hex.
        map.put("Sign", sign.toUpperCase());
        map.put("Code",code);
        map.put("From","2");
        addDisposable(apiServer.wxLoginBindPhone(map), new BaseObserver<String>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                ToastUtil.showShort(baseResponse.getMessage());
                String token = baseResponse.getData();
                // A null or empty token counts as a failed binding. The error string is toasted
                // and the method returns without saving anything or notifying the view.
                if (StringUtil.isNullOrEmpty(token)) {
                    ToastUtil.showShort(BaseApp.getAppResources().getString(R.string.wx_land_error_str));
                    return;
                }
                SpUtils.setParam("token",token);
                getView().onWeChatPhoneBound();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        });
    }

    @Override
    public void createOrder(String OpenId, String phone, String orderNum) {

    }
}
