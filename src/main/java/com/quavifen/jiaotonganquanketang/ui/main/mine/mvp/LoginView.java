/*
 * Callbacks through which LoginPresenter reports successful requests.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;
import com.quavifen.jiaotonganquanketang.bean.CompanyBean;

import java.util.List;

public interface LoginView extends BaseView {

    void sendCodeSuccess();

    /**
     * Shared success signal for register, login, forgetPwd's chained login and editPwd.
     */
    void loginSuccess();

    void editAvatarSuccess();

    void companySuccess(List<CompanyBean> data);
}
