/*
 * Checks for an app update by fetching an XML description and comparing its version code with the
 * installed one, reporting the result on the handler's thread. checkUpdate starts a worker thread
 * that calls getData, then posts the parsed UpdateInfo in a Bundle to the handler. The handler
 * calls the listener when the remote code is higher, or shows a short toast when isShow is set and
 * the app is current. The listener should be set before the result arrives, since it is read only
 * when the message is handled.
 */
package com.quavifen.baselib.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Xml;

import com.quavifen.baselib.bean.UpdateInfo;
import com.quavifen.baselib.constant.ServerConfig;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;

public class XmlUpdateUtil {

    String xmlUrl = "";
    boolean isShow = false;

    Context mContext;

    public XmlUpdateUtil(Context context, boolean isShow, String url) {
        mContext = context;
        xmlUrl = url;
        this.isShow = isShow;
    }

    @SuppressLint("UseValueOf")
    public static UpdateInfo getData(String urlPath) throws Exception {
        UpdateInfo info = null;
        HttpURLConnection connection = (HttpURLConnection) new URL(urlPath).openConnection();
        InputStream is = null;
        try {
        connection.setRequestMethod("GET");
        connection.setConnectTimeout(5000);
        int code = connection.getResponseCode();
        if (code == 200) {
            is = connection.getInputStream();
            LogUtils.logd("网络连接成功");
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(is, "UTF-8");
            int type = parser.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                switch (type) {
                    case XmlPullParser.START_DOCUMENT:
                        // The blank object is created at the start of the document so later start
                        // tags have a target to fill.
                        info = new UpdateInfo("", 0, "", "", "");
                        break;
                    case XmlPullParser.START_TAG:
                        String tagName = parser.getName();
                        if (tagName.equals("version")) {
                            info.setVersion(parser.nextText());
                        }
                        if (tagName.equals("code")) {
                            info.setCode(new Integer(parser.nextText()));
                        } else if (tagName.equals("name")) {
                            info.setName(parser.nextText());
                        } else if (tagName.equals("url")) {
                            info.setUrl(parser.nextText());
                        } else if (tagName.equals("content")) {
                            info.setContent(parser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (parser.getName().equals("update")) {
                        }
                        break;
                }
                type = parser.next();
            }
        }
        } finally {
            // Runs on every path, closing the stream and releasing the connection even when
            // parsing throws.
            if (is != null) {
                is.close();
            }
            connection.disconnect();
        }
        return info;
    }

    public void checkUpdate() {
        new Thread() {
            @Override
            public void run() {
                try {
                    UpdateInfo info = getData(xmlUrl);
                    // A null result is still posted; the handler then does nothing with it.
                    Message msg = handler.obtainMessage();
                    Bundle bd = new Bundle();
                    bd.putSerializable("bean", info);
                    msg.setData(bd);
                    msg.sendToTarget();
                } catch (Exception e) {
                    // On failure nothing is posted, so neither the listener nor the toast is
                    // triggered.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private onListener mOnListener;

    /**
     * Created without a Looper argument, it binds to the Looper of the thread that constructs this
     * object, and handleMessage runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UpdateInfo info = (UpdateInfo) msg.getData().getSerializable("bean");
            int localcode = 0;
            if (info != null) {
                localcode = SystemUtil.getAPPLocalVersionCode(mContext);
                // An equal or lower remote code counts as current.
                if (localcode < info.getCode()) {
                    if (mOnListener != null) {
                        mOnListener.onShow(info);
                    }
                } else {
                    if (isShow) {
                        ToastUtil.showShort("当前已是最新版本！");
                    }
                }
            }
        }
    };

    public void setmOnListener(onListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    public onListener getmOnListener() {
        return mOnListener;
    }

    public interface onListener {
        void onShow(UpdateInfo info);
    }
}
