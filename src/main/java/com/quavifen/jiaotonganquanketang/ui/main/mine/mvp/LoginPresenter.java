/*
 * Drives the account screens: sign-up, login, password reset and change, verification codes,
 * company list and avatar. Each method sends one apiServer request through addDisposable with an
 * anonymous BaseObserver, and each callback checks baseView for null before reporting to
 * LoginView. login saves the returned token under "USER_TOKEN" through SpUtils. forgetPwd chains
 * into login with the new credentials, so a successful reset ends in the same loginSuccess
 * callback as a normal login.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.CompanyBean;
import com.quavifen.jiaotonganquanketang.util.SpUtils;
import com.quavifen.jiaotonganquanketang.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LoginView baseView) {
        super(baseView);
    }

    /**
     * params goes to the server as given. Success reports loginSuccess, the same callback login
     * uses, but no token is stored here. On failure, hideLoading runs before showError.
     */
    public void register(HashMap<String, String> params) {
        addDisposable(apiServer.register(params), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView != null) {
                    baseView.loginSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * Sends a code for the current user, identified by App.getInstance().getToken() instead of a
     * phone number. The server's message is toasted before sendCodeSuccess.
     */
    public void sendUserCode() {
        addDisposable(apiServer.sendUserCode(App.getInstance().getToken()), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView != null) {
                    ToastUtil.showShort(mBase.getMessage());
                    baseView.sendCodeSuccess();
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

    /**
     * phone and sendType are forwarded unchanged. Success handling matches sendUserCode, so the
     * view cannot tell which of the two sent the code.
     */
    public void sendCode(String phone, String sendType) {
        addDisposable(apiServer.sendCode(phone, sendType), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView != null) {
                    ToastUtil.showShort(mBase.getMessage());
                    baseView.sendCodeSuccess();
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

    public void getCompany() {
        // The request always goes out with an empty parameter map.
        HashMap<String, String> params = new HashMap<>();
        addDisposable(apiServer.getCompany(params), new BaseObserver<List<CompanyBean>>(baseView, true) {
            @Override
            public void onSuccess(BaseResponse<List<CompanyBean>> mBase) {
                if (baseView != null) {
                    // The response data list is handed to the view as it arrived.
                    baseView.companySuccess(mBase.getData());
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

    /**
     * showDialogEnable is passed straight through as BaseObserver's second argument. A direct call
     * chooses it; forgetPwd always passes false.
     */
    public void login(String phone, String password, boolean showDialogEnable) {
        addDisposable(apiServer.login(phone, password), new BaseObserver<String>(baseView, showDialogEnable) {
            @Override
            public void onSuccess(BaseResponse<String> mBase) {
                if (baseView != null) {
                    // The token is saved before loginSuccess, so anything that reads USER_TOKEN in
                    // response to that callback sees the new value.
                    SpUtils.setParam("USER_TOKEN", mBase.getData());
                    baseView.loginSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(msg);

                }
            }
        });
    }

    /**
     * params must carry "Phone" and "Password" keys, because the success path logs in with them.
     * For a missing key, params.get returns null and that null is what login receives.
     */
    public void forgetPwd(HashMap<String, String> params) {
        addDisposable(apiServer.forgetPwd(params), new BaseObserver(baseView, false) {
            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView != null) {
                    // The login request starts only after the reset request has succeeded. Its
                    // outcome, loginSuccess or showError, is what the view finally sees.
                    login(params.get("Phone"),params.get("Password"),false);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * A successful password change is reported as loginSuccess. No new token is read or stored
     * here.
     */
    public void editPwd(HashMap<String, String> params) {
        addDisposable(apiServer.editPwd(params), new BaseObserver(baseView, false) {
            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView != null) {
                    baseView.loginSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * The caller supplies token, unlike sendUserCode, which reads App's token itself.
     */
    public void editAvatar(String token, String avatar) {
        addDisposable(apiServer.EditAvatar(token, avatar), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse mBase) {
                // mBase is also null-checked here, so editAvatarSuccess is skipped for a null
                // response.
                if (mBase != null && baseView != null) {
                    baseView.editAvatarSuccess();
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
