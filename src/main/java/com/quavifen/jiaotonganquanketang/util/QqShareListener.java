/*
 * Reports each QQ share result in a short toast: success, the error's message, or cancellation.
 */
package com.quavifen.jiaotonganquanketang.util;

import com.quavifen.baselib.util.ToastUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * QQ分享结果回调：提示分享成功、失败原因或已取消
 */
public class QqShareListener implements IUiListener {

    @Override
    public void onComplete(Object response) {
        // The response payload is ignored; any completion counts as success.
        ToastUtil.showShort("分享成功");
    }

    @Override
    public void onError(UiError error) {
        ToastUtil.showShort(error.errorMessage);
    }

    @Override
    public void onCancel() {
        ToastUtil.showShort("分享已取消");
    }
}
