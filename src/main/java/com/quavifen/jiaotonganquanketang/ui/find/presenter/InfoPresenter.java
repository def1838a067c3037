/*
 * Loads, for the info details screen, a short recommended list and the full details of a single
 * news item. Each call builds a request map, registers the request with addDisposable, and passes
 * the data to the InfoDetailsContract view on success. Failures only show a toast.
 */
package com.quavifen.jiaotonganquanketang.ui.find.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.InfoBean;
import com.quavifen.baselib.bean.InfoDetails;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.find.a.InfoDetailsContract;

import java.util.HashMap;
import java.util.List;

public class InfoPresenter extends InfoDetailsContract.InfoDetailsPresenter {

    @Override
    public void loadInfoList(int type) {
        HashMap<String, String> map = new HashMap<>();
        // Top is always "4". Type 1 sends TypeId 1 with ClassId 0, type 2 sends TypeId 2 with
        // ClassId 2, and type 3 sends TypeId 3 with ClassId 0. Any other type sends only Top.
        map.put("Top", "4");
        if (type == 1) {
            map.put("TypeId", "1");
            map.put("ClassId", "0");
        } else if (type == 2) {
            map.put("TypeId", "2");
            map.put("ClassId", "2");
        } else if (type == 3) {
            map.put("TypeId", "3");
            map.put("ClassId", "0");
        }

        addDisposable(apiServer.getCommendViewList(map),
                new BaseObserver<List<InfoBean>>(getView(), true) {
                    @Override
                    public void onError(String e) {

                        ToastUtil.showShort(e);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<InfoBean>> baseResponse) {
                        // The data goes to the view as returned, including null. Errors leave the
                        // view unchanged.
                        getView().showInfoList(baseResponse.getData());
                    }
                });
    }

    @Override
    public void loadInfoDetails(String newsId) {
        HashMap<String, String> map = new HashMap<>();
        // The news id is sent under NewsId exactly as given. The details object from the response
        // goes straight to showInfoDetails.
        map.put("NewsId", newsId);

        addDisposable(apiServer.getNewsDetail(map),
                new BaseObserver<InfoDetails>(getView(), true) {
                    @Override
                    public void onError(String e) {
                        ToastUtil.showShort(e);
                    }

                    @Override
                    public void onSuccess(BaseResponse<InfoDetails> baseResponse) {
                        getView().showInfoDetails(baseResponse.getData());
                    }
                });

    }
}
