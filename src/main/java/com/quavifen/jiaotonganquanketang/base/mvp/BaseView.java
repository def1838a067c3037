/*
 * Contract a screen implements so a presenter can get its Context, toggle loading and report
 * errors.
 */
package com.quavifen.jiaotonganquanketang.base.mvp;

import android.content.Context;

import com.quavifen.jiaotonganquanketang.bean.BaseResponse;

public interface BaseView {
    Context getContext();
    void showLoading();
    void hideLoading();
    void showError(String msg);
    void onErrorCode(BaseResponse response);
}
