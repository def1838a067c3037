/*
 * Stand-in for the QQ SDK (com.tencent.tauth.Tencent), which no registry serves. QQ is an outside
 * app that is never installed here: a share reports that to the listener and sends nothing.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    private final Context context;

    private Tencent(Context context) {
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(context.getApplicationContext());
    }

    public boolean isQQInstalled(Context context) {
        return false;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (!isQQInstalled(context) && listener != null) {
            // -6 is the SDK's code for "QQ is not installed".
            listener.onError(new UiError(-6, "您的设备未安装QQ客户端", "QQ is not installed"));
        }
    }
}
