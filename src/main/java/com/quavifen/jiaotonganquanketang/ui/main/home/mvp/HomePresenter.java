/*
 * Loads home-screen data cache-first: getHomeData replays the JSON last stored under "HOME_DATA"
 * in ACache, then requests fresh data and overwrites that entry on success. Both steps call the
 * view's onSuccess, so a view with cached data gets it twice: stale first, then fresh.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.mvp;

import android.text.TextUtils;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.HomeBean;
import com.quavifen.jiaotonganquanketang.util.ACache;
import com.quavifen.jiaotonganquanketang.util.JsonUtils;

import java.util.HashMap;

public class HomePresenter extends BasePresenter<HomeView> {
    public HomePresenter(HomeView baseView) {
        super(baseView);
    }

    public void getHomeData() {
        String temp = ACache.get(App.getInstance()).getAsString("HOME_DATA");
        if (!TextUtils.isEmpty(temp)) {
            try {
                HomeBean bean = JsonUtils.json2Bean(temp, HomeBean.class);
                baseView.onSuccess(bean);
            } catch (Exception e) {
                // A corrupt cached entry is only logged. The network request below still runs and
                // its result replaces the entry.
                e.printStackTrace();
            }
        }
        HashMap<String, String> params = new HashMap<>();
        // The token is added only for a logged-in user, so guests still get home data.
        if (App.getInstance().isLogin()) {
            params.put("Token", App.getInstance().getToken());
        }
        addDisposable(apiServer.getHomeData(params), new BaseObserver<HomeBean>(baseView, false) {

            @Override
            public void onSuccess(BaseResponse<HomeBean> mBase) {
                // A null payload leaves both the cache and the view untouched.
                if (baseView != null && mBase.data != null) {
                    ACache.get(App.getInstance()).put("HOME_DATA", JsonUtils.bean2json(mBase.data));
                    baseView.onSuccess(mBase.data);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

}
