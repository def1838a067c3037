/*
 * Sends a new nickname together with App's current token and reports the outcome to
 * ChangeNameView.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.change_name;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;

public class ChangeNamePresenter extends BasePresenter<ChangeNameView> {
    public ChangeNamePresenter(ChangeNameView baseView) {
        super(baseView);
    }

    /**
     * name is forwarded unchanged, and BaseObserver gets false as its second argument.
     */
    public void editNikeName(String name) {
        addDisposable(apiServer.editNikeName(App.getInstance().getToken(), name), new BaseObserver(baseView, false) {
            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView != null) {
                    // The server's message reaches the view through showError even on success,
                    // before onSuccess reports the completed change.
                    baseView.showError(mBase.getMessage());
                    baseView.onSuccess();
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
