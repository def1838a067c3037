/*
 * Fetches the current user's profile with the app's token and, on success, stores it through
 * UserComm and passes it to MainView. Success and failure both post a RefreshEvent with code 4 on
 * RxBus, so listeners learn the lookup has finished either way.
 */
package com.quavifen.jiaotonganquanketang.ui;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.UserBean;
import com.quavifen.jiaotonganquanketang.constants.RefreshEvent;
import com.quavifen.jiaotonganquanketang.constants.UserComm;
import com.quavifen.jiaotonganquanketang.util.rxbus.RxBus;

public class MainPresenter extends BasePresenter<MainView> {

    public MainPresenter(MainView baseView) {
        super(baseView);
    }

    public void getUserInfo() {
        // The request goes through addDisposable, so BasePresenter tracks the subscription it
        // creates.
        addDisposable(apiServer.getUserInfo(App.getInstance().getToken()),
                new BaseObserver<UserBean>(baseView, false) {
                    @Override
                    public void onSuccess(BaseResponse<UserBean> mBase) {
                        // The view may have been detached before the reply arrives; returning
                        // early then also skips storing the profile and posting the completion
                        // event.
                        if (mBase == null || MainPresenter.this.baseView == null) return;
                        UserComm.SetUserInfo(mBase.getData(), true);
                        MainPresenter.this.baseView.showUserInfo(mBase.data);
                        //查询用户信息完毕
                        RxBus.getDefault().post(new RefreshEvent<>(4, null));
                    }

                    @Override
                    public void onError(String msg) {
                        // The failure event is posted only while the view is still attached, so a
                        // detached view means no code-4 event at all.
                        if (MainPresenter.this.baseView != null) {
                            MainPresenter.this.baseView.showError(msg);
                            //查询用户信息失败完毕
                            RxBus.getDefault().post(new RefreshEvent<>(4, null));
                        }
                    }
                });
    }
}
