/*
 * Callbacks for ChangePhonePresenter; sendCodeSuccess receives 0 or sendCode's type.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.change_phone;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;

public interface ChangePhoneView extends BaseView {


    void sendCodeSuccess(int type);

    void onChangeSuccess();
}
