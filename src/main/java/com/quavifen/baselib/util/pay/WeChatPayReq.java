/*
 * Carries the prepay fields for one WeChat payment, filled in through the Builder, and sends them
 * as a PayReq from send, which PayAPI calls. The answer comes back asynchronously, so the request
 * parks itself in the static pendingReq and the static onResp later picks it up. Only one request
 * can be waiting at a time.
 */
package com.quavifen.baselib.util.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付请求：用后台返回的预支付参数调起微信。微信未安装或请求发不出去时直接按失败回调；
 * 发出去的请求由微信回调 WXPayEntryActivity，再经 onResp 回到监听
 * （0 成功，-2 取消，其余失败）
 */
public class WeChatPayReq {

    /** The request waiting for WeChat's answer; WXPayEntryActivity hands that answer to it. */
    private static WeChatPayReq pendingReq;

    private Activity mActivity;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;
    private OnWeChatPayListener mOnWeChatPayListener;

    void send() {
        // A fresh API object is made on each send and registered with the request's own appId
        // before use.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(mActivity, null);
        wxApi.registerApp(appId);
        // Checked before the request is built, so without WeChat the listener hears ERR_UNSUPPORT
        // at once and nothing is parked.
        if (!wxApi.isWXAppInstalled()) {
            if (mOnWeChatPayListener != null) {
                mOnWeChatPayListener.onPayFailure(BaseResp.ErrCode.ERR_UNSUPPORT);
            }
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        // Parked before sendReq so onResp can find it. A later send replaces it, and the earlier
        // request's listener then never hears back.
        pendingReq = this;
        // sendReq returning false means WeChat never got the request, so no answer will come; the
        // slot is cleared and the failure is reported as ERR_SENT_FAILED.
        if (!wxApi.sendReq(req)) {
            pendingReq = null;
            if (mOnWeChatPayListener != null) {
                mOnWeChatPayListener.onPayFailure(BaseResp.ErrCode.ERR_SENT_FAILED);
            }
        }
    }

    /**
     * WeChat's answer to the pending request, from WXPayEntryActivity.
     */
    public static void onResp(int errCode) {
        // The slot is cleared before the listener runs, so a second answer, or one with no request
        // parked, is ignored.
        WeChatPayReq req = pendingReq;
        pendingReq = null;
        // A parked request without a listener still uses up the answer.
        if (req == null || req.mOnWeChatPayListener == null) {
            return;
        }
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            req.mOnWeChatPayListener.onPaySuccess(errCode);
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            req.mOnWeChatPayListener.onPayCancel(errCode);
        } else {
            req.mOnWeChatPayListener.onPayFailure(errCode);
        }
    }

    public WeChatPayReq setOnWeChatPayListener(OnWeChatPayListener onWeChatPayListener) {
        this.mOnWeChatPayListener = onWeChatPayListener;
        return this;
    }

    public interface OnWeChatPayListener {
        void onPaySuccess(int errorCode);

        void onPayFailure(int errorCode);

        void onPayCancel(int errorCode);
    }

    /**
     * Collects the fields that create copies onto a new request; fields left unset stay null.
     */
    public static class Builder {
        private Activity activity;
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public Builder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public Builder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public Builder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public Builder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        /**
         * Each call builds a separate request, so one Builder can produce several.
         */
        public WeChatPayReq create() {
            WeChatPayReq req = new WeChatPayReq();
            req.mActivity = activity;
            req.appId = appId;
            req.partnerId = partnerId;
            req.prepayId = prepayId;
            req.packageValue = packageValue;
            req.nonceStr = nonceStr;
            req.timeStamp = timeStamp;
            req.sign = sign;
            return req;
        }
    }
}
