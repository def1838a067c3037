/*
 * Loads the company list for a user-verification form and submits the user's real name, ID card
 * number and chosen company id with the stored token. Results go to a UserAuthView, and each
 * callback returns early when the view is gone. Failures reach showError as message text.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.user_auth;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.CompanyBean;
import com.quavifen.jiaotonganquanketang.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class UserAuthPresenter extends BasePresenter<UserAuthView> {
    public UserAuthPresenter(UserAuthView baseView) {
        super(baseView);
    }

    public void getCompany() {
        HashMap<String, String> params = new HashMap<>();
        // An empty map is sent, so the company list is requested with no token or filter.
        addDisposable(apiServer.getCompany(params), new BaseObserver<List<CompanyBean>>(baseView, true) {
            @Override
            public void onSuccess(BaseResponse<List<CompanyBean>> mBase) {
                if (baseView == null) {
                    return;
                }
                baseView.companySuccess(mBase.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) {
                    return;
                }
                baseView.showError(msg);
            }
        });
    }

    /**
     * Values are sent as given, with no checks here; the server's reply alone decides success or
     * failure.
     */
    public void userAuth(String trueName, String idCard, String companyId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Token", App.getInstance().getToken());
        params.put("TrueName", trueName);
        params.put("IdCard", idCard);
        params.put("CompanyId", companyId);
        addDisposable(apiServer.userAuth(params), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView == null) {
                    return;
                }
                // Success means the submission was accepted for review. A toast says so, and then
                // the view's onSuccess runs.
                ToastUtil.showShort("提交成功,请等待审核");
                baseView.onSuccess();
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) {
                    return;
                }
                baseView.showError(msg);
            }
        });
    }
}
