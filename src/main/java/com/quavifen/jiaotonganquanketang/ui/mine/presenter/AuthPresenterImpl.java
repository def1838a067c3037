/*
 * Drives identity verification through two independent requests. loadAuth encodes a photo with
 * FileUtils.bitmapToString, posts it with the type id to idcardDiscern and passes the result to
 * showAuthResult. loadAuthStatus calls getUserAuthDetail with no parameters and passes the result
 * to showAuthDetail. Either failure only shows the error toast, and the view gets no callback.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.AuthBean;
import com.quavifen.baselib.util.FileUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.AuthContract;

import java.util.HashMap;

public class AuthPresenterImpl extends AuthContract.Presenter {
    @Override
    public void loadAuth(int TypeId, String Photo) {
        HashMap<String, String> param = new HashMap<>();
        // The photo is sent as a base64 JPEG data URI
        String imgStr = "data:image/jpeg;base64," + FileUtils.bitmapToString(Photo);
        // The type id becomes a string by concatenation with an empty string, so 2 is sent as "2".
        param.put("typeId", "" + TypeId);
        param.put("photo", imgStr);
        addDisposable(
                apiServer.idcardDiscern(param),
                new BaseObserver<AuthBean>(getView(), true) {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<AuthBean> baseResponse) {
                        // The data object goes to the view as is, so a null data field reaches
                        // showAuthResult as null.
                        getView().showAuthResult(baseResponse.getData());
                    }
                });
    }

    @Override
    public void loadAuthStatus() {
        HashMap<String, String> param = new HashMap<>();
        addDisposable(
                apiServer.getUserAuthDetail(param),
                new BaseObserver<AuthBean>(getView(), true) {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<AuthBean> baseResponse) {
                        // As in loadAuth, the data is passed through without inspection.
                        getView().showAuthDetail(baseResponse.getData());
                    }
                });
    }
}
