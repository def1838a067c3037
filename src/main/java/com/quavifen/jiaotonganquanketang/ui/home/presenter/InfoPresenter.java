package com.quavifen.jiaotonganquanketang.ui.home.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.InfoBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.home.contract.InfoListContract;

import java.util.HashMap;
import java.util.List;

/**
 * Loads one page of info items.
 */
public class InfoPresenter extends InfoListContract.InfoListPresenter {
    @Override
    public void loadInfos(int id_type, int titleId, int page) {
        HashMap<String, String> params = new HashMap<>();
        // id_type goes out as "ClassId" and titleId as "TypeId", so the names do not line up with
        // the keys.
        params.put("ClassId", id_type + "");
        params.put("TypeId", titleId + "");
        params.put("page", page + "");
        addDisposable(apiServer.getNewsList(params), new BaseObserver<List<InfoBean>>(getView(), false) {
            @Override
            public void onError(String msg) {
                // Failure passes null, so showInfoList must accept null.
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
