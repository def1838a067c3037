/*
 * Receives home data, possibly twice per load: once from cache, once from the network.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.mvp;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;
import com.quavifen.jiaotonganquanketang.bean.HomeBean;

public interface HomeView extends BaseView {
    void onSuccess(HomeBean bean);
}
