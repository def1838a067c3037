/*
 * Fetches the about-us data in one request with no parameters and hands the returned data object
 * to the view's showAboutUs. On failure only a toast with the error message appears, and the view
 * gets no callback.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.AboutUsBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.AboutUsContract;

import java.util.HashMap;

public class AboutUsPresenterImpl extends AboutUsContract.Presenter {
    @Override
    public void loadAboutUs() {
        // The map stays empty, since getAbout still takes a parameter map.
        HashMap<String, String> params = new HashMap<>();
        addDisposable(apiServer.getAbout(params),
                new BaseObserver<AboutUsBean>(getView(), true) {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<AboutUsBean> baseResponse) {
                        getView().showAboutUs(baseResponse.getData());
                    }
                });
    }
}
