package com.quavifen.jiaotonganquanketang.ui;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;
import com.quavifen.jiaotonganquanketang.bean.UserBean;

/**
 * Main screen contract: receives the fetched user profile for display.
 */
public interface MainView extends BaseView {
    void showUserInfo(UserBean bean);
}
