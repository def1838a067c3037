// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): not served by the registries here.
// There is no Alipay here and nothing pays: every payment ends as the SDK reports a payment the
// user left unpaid, resultStatus "6001" (cancelled), with the order string untouched.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Called off the main thread, as with the SDK; answers at once. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
