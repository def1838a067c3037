/*
 * Fetches one page of news items. loadInfos sends the class id, type id and page as decimal
 * strings to getNewsList and passes the resulting list to showInfoList.
 */
package com.quavifen.jiaotonganquanketang.ui.home.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.InfoBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.home.contract.InfoListContract;

import java.util.HashMap;
import java.util.List;

public class InfoPresenter extends InfoListContract.InfoListPresenter {
    @Override
    public void loadInfos(int classId, int typeId, int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ClassId", classId + "");
        params.put("TypeId", typeId + "");
        // The page key is lowercase "page", matching loadCompanies and loadMessages.
        params.put("page", page + "");
        addDisposable(apiServer.getNewsList(params), new BaseObserver<List<InfoBean>>(getView(), false) {
            @Override
            public void onError(String msg) {
                // On failure the view gets null instead of a list, so showInfoList must handle
                // null.
                getView().showInfoList(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<InfoBean>> t) {
                getView().showInfoList(t.getData());
            }
        });
    }
}
