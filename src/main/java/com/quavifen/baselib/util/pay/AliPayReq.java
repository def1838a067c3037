/*
 * Builds an Alipay payment from an activity and a signed order string, then runs it. send starts a
 * worker thread, calls the SDK's payV2, and posts the resultStatus back to the main thread for the
 * listener. The listener is set on the built request rather than on the Builder, and it is read
 * only when the result arrives.
 */
package com.quavifen.baselib.util.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付请求：在子线程调起支付宝，结果按 resultStatus 回到主线程的监听
 * （9000 成功，6001 取消，其余失败）
 */
public class AliPayReq {

    private Activity mActivity;
    private String signedAliPayOrderInfo;
    private OnAliPayListener mOnAliPayListener;

    void send() {
        // The handler is bound to the main looper whatever thread calls send, so the listener
        // always runs there.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(mActivity);
                // payV2 blocks until the payment flow ends, which is why it runs off the main
                // thread.
                Map<String, String> result = payTask.payV2(signedAliPayOrderInfo, true);
                final String resultStatus = result.get("resultStatus");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no listener, the result is dropped.
                        if (mOnAliPayListener == null) {
                            return;
                        }
                        if ("9000".equals(resultStatus)) {
                            mOnAliPayListener.onPaySuccess(resultStatus);
                        } else if ("6001".equals(resultStatus)) {
                            mOnAliPayListener.onPayCancel(resultStatus);
                        } else {
                            mOnAliPayListener.onPayFailure(resultStatus);
                        }
                    }
                });
            }
        }).start();
    }

    public AliPayReq setOnAliPayListener(OnAliPayListener onAliPayListener) {
        this.mOnAliPayListener = onAliPayListener;
        return this;
    }

    public interface OnAliPayListener {
        void onPaySuccess(String resultInfo);

        void onPayCancel(String resultInfo);

        void onPayFailure(String resultInfo);
    }

    public static class Builder {
        private Activity activity;
        private String signedAliPayOrderInfo;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** 后台签好名的订单信息 */
        public Builder setSignedAliPayOrderInfo(String signedAliPayOrderInfo) {
            this.signedAliPayOrderInfo = signedAliPayOrderInfo;
            return this;
        }

        public AliPayReq create() {
            AliPayReq aliPayReq = new AliPayReq();
            aliPayReq.mActivity = activity;
            aliPayReq.signedAliPayOrderInfo = signedAliPayOrderInfo;
            return aliPayReq;
        }
    }
}
