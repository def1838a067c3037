/*
 * Shares a web link to WeChat or QQ, or copies it, from a SharePopupView menu. Both dialog methods
 * map the tapped position to an action: 4 copies targetUrl, 3 shares to QQ in showShareDialog and
 * does nothing in showWxShareDialog, and any other position calls shareToWeChat. shareToWeChat
 * wraps the link, title, text and a 100x100 JPEG thumbnail from toJpegBytes in a WXMediaMessage
 * and sends it with an id from buildTransactionId.
 */
package com.quavifen.jiaotonganquanketang.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseApp;
import com.quavifen.baselib.util.FrescoUtil;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.popw.SharePopupView;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.io.ByteArrayOutputStream;

public class ShareUtil {
    /**
     * 将Bitmap转换
     */
    public static byte[] toJpegBytes(Bitmap source, boolean needReycle) {
        // Compresses at full JPEG quality into memory; with needReycle true the bitmap is recycled
        // only after compress has read it, so the caller must not use it again.
        int quality = 100;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.JPEG, quality, output);
        if (needReycle) {
            source.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    //分享需要
    private static String buildTransactionId(final String type) {
        // A null type gives the current millis alone; otherwise the type is prefixed, so "img"
        // yields "img" followed by the millis.
        return ((type == null) ? String.valueOf(System.currentTimeMillis()) :
                type + System.currentTimeMillis());
    }

    /**
     * 分享到微信
     */
    public static void shareToWeChat(Context context, boolean isCircle, String title, String content, Bitmap thumb, String linkUrl) {
        // A new IWXAPI is created and registered on each call, so no instance is kept between
        // shares; without the WeChat client the user only gets a toast.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true); // 通过WXAPIFactory工厂,获取IWXAPI的实例,APP_ID中传入申请的应用ID
        wxapi.registerApp("YOUR_WECHAT_APP_ID"); // 将应用的appId注册到微信
        if (!wxapi.isWXAppInstalled()) {//判断是否安装微信客户端
            ToastUtil.showShort("您的设备未安装微信客户端");
            return;
        }

        //初始化一个WXWebpageObject，填写分享url，发送到微信会话
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = linkUrl;
        //初始化一个WXMediaMessage对象，填写标题、描述
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // Null or empty title and content leave those message fields unset.
        if (!TextUtils.isEmpty(title)) {
            msg.title = title;
        }
        if (!TextUtils.isEmpty(content)) {
            msg.description = content;
        }
        // 填充缩略图
        if (thumb != null) {
            // The thumbnail is scaled to 100x100, and the scaled bitmap is what toJpegBytes
            // recycles; with no thumb the launcher icon is decoded and used instead.
            msg.thumbData = toJpegBytes(Bitmap.createScaledBitmap(thumb, 100, 100, true), true);
        } else {
            msg.thumbData = toJpegBytes(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher), 100, 100, true), true);
        }
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // isCircle true posts to the timeline, false sends to a chat session.
        req.scene = isCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        req.transaction = buildTransactionId("img");

        //调用api接口，发送数据到微信
        wxapi.sendReq(req);

    }

    /**
     * 微信分享弹窗
     */
    public static void showWxShareDialog(final Context context, final String title, final String summary, final Bitmap imageUrl, final String targetUrl) {
        new XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(new SharePopupView(context, new SharePopupView.ShareCallBack() {
            @Override
            public void onCallBack(int position) {
                // Position 1 shares to a WeChat chat session, while any other unhandled position,
                // such as 0 or 2, passes isCircle true and posts to the timeline; position 3 has
                // no action here.
                switch (position) {
                    case 4://复制链接
                        StringUtil.copyStr(targetUrl);
                        ToastUtil.showShort(BaseApp.getAppResources().getString(R.string.copy_success_str));
                        break;
                    case 3://QQ
                        break;
                    default:
                        shareToWeChat(context, (position != 1), title, summary, imageUrl, targetUrl);
                        break;
                }
            }
        })).show();
    }

    /**
     * 全新分享弹窗
     */
    public static void showShareDialog(final Context context, final String title, final String summary, final String imageUrl, final String targetUrl) {
        new XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(new SharePopupView(context, new SharePopupView.ShareCallBack() {
            @Override
            public void onCallBack(int position) {
                // Same mapping as showWxShareDialog, except that 3 shares to QQ and the WeChat
                // path first gets a bitmap for imageUrl.
                switch (position) {
                    case 4://复制链接
                        StringUtil.copyStr(targetUrl);
                        ToastUtil.showShort(BaseApp.getAppResources().getString(R.string.copy_success_str));
                        break;
                    case 3://QQ
                        // QQ receives the image as a URL string; the Tencent instance is created
                        // per share with the app's file provider authority.
                        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", BaseApplication.getInstance(), "com.quavifen.jiaotonganquanketang.fileprovider");
                        Bundle params = new Bundle();
                        params.putString("title", title);//分享的标题
                        params.putString("summary", summary);//分享的摘要
                        params.putString("targetUrl", targetUrl);//分享的URL
                        //分享的图片URL
                        params.putString("imageUrl", imageUrl);
                        //应用名称
                        params.putString("appName", BaseApp.getAppResources().getString(R.string.app_name));
                        // The cast requires context to be an Activity; any other Context throws
                        // ClassCastException.
                        mTencent.shareToQQ((Activity) context, params, new QqShareListener());
                        break;
                    default:
                        // shareToWeChat runs inside the callback FrescoUtil calls with the bitmap,
                        // so the share follows the image lookup rather than the tap.
                        FrescoUtil.getFrescoCacheBitmap(context, imageUrl,
                                bitmap -> shareToWeChat(context, (position != 1), title, summary, bitmap, targetUrl));
                        break;
                }
            }
        })).show();
    }
}
