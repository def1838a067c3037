/*
 * Serves the card list screen: loadCards requests one page of certificates through getCertList,
 * and deleteCard removes a certificate through deleteCert. A failed load still calls showCards
 * with null, so the view has to handle null as a load that ended without data. A successful delete
 * echoes the caller's list position back through onCardDeleted.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CardBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.CardContract2;

import java.util.HashMap;
import java.util.List;

public class CardPresenterImpl extends CardContract2.CardPresenter {
    @Override
    public void loadCards(int page) {
        HashMap<String, String> params = new HashMap<>();
        // The page number is sent as its decimal string, so 1 becomes "1".
        params.put("page", "" + page);
        addDisposable(apiServer.getCertList(params),
                new BaseObserver<List<CardBean>>(getView(), true) {
                    @Override
                    public void onError(String errorMsg) {
                        getView().showCards(null);
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<CardBean>> baseResponse) {
                        getView().showCards(baseResponse.getData());
                    }
                });
    }

    @Override
    public void deleteCard(String certId, final int position) {
        HashMap<String, String> param = new HashMap<>();
        param.put("CertId", certId);
        addDisposable(apiServer.deleteCert(param), new BaseObserver(getView(), false) {
            @Override
            public void onError(String errorMsg) {
                // A failed delete only shows a toast, so onCardDeleted fires only after a
                // successful delete.
                ToastUtil.showShort(errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The server message is shown before the view is told which row was deleted.
                ToastUtil.showShort(baseResponse.getMessage());
                getView().onCardDeleted(position);
            }
        });
    }
}
