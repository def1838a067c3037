/*
 * Holds one eagerly built instance; each sendPayRequest overload just calls the request's
 * package-private send, which code outside this package cannot reach.
 */
package com.quavifen.baselib.util.pay;

/**
 * 支付入口：把支付宝或微信的支付请求发出去，结果回到各自请求的监听
 */
public class PayAPI {

    private static final PayAPI INSTANCE = new PayAPI();

    private PayAPI() {
    }

    public static PayAPI getInstance() {
        return INSTANCE;
    }

    public void sendPayRequest(AliPayReq aliPayReq) {
        aliPayReq.send();
    }

    public void sendPayRequest(WeChatPayReq weChatPayReq) {
        weChatPayReq.send();
    }
}
