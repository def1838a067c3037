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
    public void cancelOrder(String str) {
        HashMap map = new HashMap<>();
        map.put("Type", "" + str);
        addDisposable(apiServer.getContent(map), new BaseObserver<String>(getView(),true) {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                getView().showError3(baseResponse.getData(),str);
            }
            @Override
            public void onError(String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        });
    }

    @Override
    public void checkPayStatus(String phone, String typeId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Phone", phone);
        map.put("TypeId",typeId);
        addDisposable(apiServer.sendCode(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                ToastUtil.showShort(objectBaseResponse.getMessage());
                getView().showLoading2();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showShort(errorMsg);
                getView().hideLoading2();
            }
        });
    }

    @Override
    public void payByWeChat(String phone, String code, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Phone", phone);
        map.put("Code",code);
        map.put("Password",password);
        map.put("From","2");
        addDisposable(apiServer.register(map), new BaseObserver<String>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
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
    public void queryOrder(String phone, String code, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Phone", phone);
        map.put("Code",code);
        map.put("Password",password);
        addDisposable(apiServer.forgetPassword(map), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse objectBaseResponse) {
                ToastUtil.showShort(objectBaseResponse.getMessage());
                getView().onPayFailed();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        });
    }

    @Override
    public void sendWeChatPay(WeChatBean wxUserInfo, String phone, String code) {
        String openid = wxUserInfo.getOpenid();
        String unionid = wxUserInfo.getUnionid();
        String nick = wxUserInfo.getNickname();
        String sex = wxUserInfo.getSex();
        String headimg = wxUserInfo.getPhoto();
        String param = "OpenId=" + openid + "UnionId=" + unionid + "Avatar=" + headimg +
                "NickName=" + nick + "Sex=" + sex + "Sp=YOUR_SIGN_SALT";
        String sign = MD5Utils.digest(MD5Utils.digest(param).toUpperCase());
        HashMap<String, String> map = new HashMap<>();
        map.put("OpenId", openid);
        map.put("UnionId",unionid);
        map.put("Avatar",headimg);
        map.put("NickName",nick);
        map.put("Sex",sex);
        map.put("Phone",phone);
        map.put("Sign", sign.toUpperCase());
        map.put("Code",code);
        map.put("From","2");
        addDisposable(apiServer.wxLoginBindPhone(map), new BaseObserver<String>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                ToastUtil.showShort(baseResponse.getMessage());
                String token = baseResponse.getData();
                if (StringUtil.isNullOrEmpty(token)) {
                    ToastUtil.showShort(BaseApp.getAppResources().getString(R.string.wx_land_error_str));
                    return;
                }
                SpUtils.setParam("token",token);
                getView().onPayCancelled();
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
