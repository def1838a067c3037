/*
 * What BaseObserver and BaseFragment call to show loading, errors and the code-99 response.
 */
package com.quavifen.baselib.base;

/**
 * View 基类接口
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void showError(String msg);

    void onErrorCode(BaseResponse response);
}
