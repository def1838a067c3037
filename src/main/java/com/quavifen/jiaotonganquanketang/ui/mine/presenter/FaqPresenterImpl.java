/*
 * Fetches the help question list with no parameters and hands it to the view through
 * FaqContract.View2. On failure it shows a toast and then the view's empty state.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.FaqBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.FaqContract;

import java.util.HashMap;
import java.util.List;

/**
 * 系统帮助
 */
public class FaqPresenterImpl extends FaqContract.Presenter {
    @Override
    public void loadFaqs() {
        // The map stays empty because getFaq takes a parameter map even though no fields are sent.
        HashMap<String, String> map = new HashMap<>();
        addDisposable(apiServer.getFaq(map), new BaseObserver<List<FaqBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                // A failure ends in showFaqEmpty rather than a showFaqs call with null.
                getView().showFaqEmpty();
            }

            @Override
            public void onSuccess(BaseResponse<List<FaqBean>> response) {
                ((FaqContract.View2)getView()).showFaqs(response.getData());
            }
        });
    }
}
