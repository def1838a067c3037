package com.quavifen.jiaotonganquanketang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.quavifen.baselib.util.SpUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * WeChat's callback screen (the SDK requires this name). After a login authorization it stores
 * the WeChat user as SpUtils "wechat_user_info", which LoginActivity.onResume reads, and closes.
 * Only what the SDK's response carries is stored: the openid; the other fields stay "".
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        if (!wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!wxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Map<String, String> user = new LinkedHashMap<>();
            user.put("openid", resp.openId == null ? "" : resp.openId);
            user.put("unionid", "");
            user.put("sex", "");
            user.put("nickname", "");
            user.put("headimgurl", "");
            SpUtils.setParam("wechat_user_info", new Gson().toJson(user));
        }
        finish();
    }
}
