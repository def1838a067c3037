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
    public void deleteComment(String str) {
        HashMap map = new HashMap<>();
        map.put("Type", "" + str);
        addDisposable(apiServer.getContent(map), new BaseObserver<String>(getView(),true) {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                getView().showError2(baseResponse.getData(),str);
            }
            @Override
            public void onError(String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        });
    }

    @Override
    public void loadComments(String phone, String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Phone",phone);
        map.put("Password",code);
        map.put("From","2");
        addDisposable(apiServer.login(map), new BaseObserver(getView(),true) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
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
    public void sendComment(String OpenId, String UnionId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("OpenId",OpenId);
        map.put("UnionId",UnionId);
        map.put("From","2");
        addDisposable(apiServer.wxLoginValidate(map), new BaseObserver<WxInfoBean>(getView(),true) {
            @Override
            public void onSuccess(BaseResponse<WxInfoBean> baseResponse) {
                ToastUtil.showShort(baseResponse.getMessage());
                if (baseResponse.getData().getStatus()==0){
                    getView().showEmpty();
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
