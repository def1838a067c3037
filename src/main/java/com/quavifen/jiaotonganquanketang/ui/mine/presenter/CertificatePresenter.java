/*
 * Loads and saves a certificate record for the card screen. loadCard fetches the record by id
 * through getCertDetail and passes the CardBean to showCard. submitCard converts the two images,
 * posts all fields through editCert and, on success, toasts the server message before calling
 * onCardSubmitted. An error in either call produces only a toast.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import io.reactivex.Observable;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CardBean;
import com.quavifen.baselib.util.FileUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.CardContract;

import java.util.HashMap;
import java.util.Map;

public class CertificatePresenter extends CardContract.Presenter {

    @Override
    public void submitCard(String certificateId,String name,String certNo,String expireDate,String zhengmian,String fanmian) {
        HashMap<String, String> params = new HashMap<>();

        // Both images are converted with FileUtils.bitmapToString and given a JPEG data-URI
        // prefix. The server therefore receives inline image text under "Photo" and "PhotoBack",
        // and the map holds the converted values, not what the caller passed.
        zhengmian = "data:image/jpeg;base64," + FileUtils.bitmapToString(zhengmian);
        fanmian = "data:image/jpeg;base64," + FileUtils.bitmapToString(fanmian);

        params.put("CertId", certificateId);
        params.put("CertName", name);
        params.put("CertNo", certNo);
        params.put("ExpireDate", expireDate);
        params.put("Photo", zhengmian);
        params.put("PhotoBack", fanmian);

        Observable<BaseResponse> observable = apiServer.editCert(params);
        addDisposable(observable, new BaseObserver(getView(),true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The success toast shows whatever message the server returned, and only then is
                // the view told the submit finished.
                ToastUtil.showShort(baseResponse.getMessage());
                getView().onCardSubmitted();
            }
        });
    }

    @Override
    public void loadCard(String id) {
        HashMap<String, String> params = new HashMap<>();
        // The id goes under "CertId", the same key submitCard uses, so a record loaded here can be
        // saved back with that id.
        params.put("CertId", id);
        Observable<BaseResponse<CardBean>> observable = apiServer.getCertDetail(params);
        addDisposable(observable,new BaseObserver<CardBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<CardBean> baseResponse) {
                getView().showCard(baseResponse.getData());
            }
        });
    }
}
