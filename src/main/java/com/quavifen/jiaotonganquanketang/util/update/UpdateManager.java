/*
 * Checks a server for a newer build, downloads the APK and hands it to the system installer.
 * checkUpdate fetches the update XML from apkUrl on a worker thread; parseUpdateStream turns it
 * into a map and posts the version and APK URL to versionHandler, which compares versions and
 * offers a CommonDialog. Accepting calls showDownloadDialog, which builds the progress bar and
 * starts DownloadTask. The task writes the file into the cache download folder and posts progress
 * and completion to progressHandler, which moves the bar and calls installApk. The five-argument
 * constructor skips the check and shows CommonUpdateDialog at once, treating apkUrl as the APK
 * itself.
 */
package com.quavifen.jiaotonganquanketang.util.update;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.util.SystemUtil;
import com.quavifen.baselib.widget.dialog.CommonDialog;
import com.quavifen.baselib.widget.dialog.CommonUpdateDialog;
import com.quavifen.jiaotonganquanketang.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 更新软件
 * <p>
 * 步骤：
 * 1、访问服务器判断版本信息
 * <p>
 * 2、下载APK并提示安装
 */
public class UpdateManager {
    /**
     * Message codes for progressHandler: MSG_PROGRESS refreshes the bar from downloadProgress, and
     * MSG_DOWNLOAD_DONE triggers installApk.
     */
    private final static int MSG_PROGRESS = 1;
    private final static int MSG_DOWNLOAD_DONE = 2;
    private final static int INSTALL_REQUEST_CODE = 123;
    private Context context;
    private String upToDateMsg = "已是最新版本";
    private String updateTitle = "软件更新";
    private String newVersionMsg = "检测到新版本，立即更新吗?";
    private String updateButtonText = "更新";
    private String laterButtonText = "稍后更新";
    private String downloadingMsg = "软件正在下载中，请耐心等待";
    private String cancelButtonText = "取消";
    private String networkErrorMsg = "网络错误";
    /**
     * With checkUpdate this first holds the update-info URL, and versionHandler then replaces it
     * with the APK URL from the XML; DownloadTask downloads whatever it holds at that point.
     */
    private String apkUrl;//更新路径
    /**
     * Set by DownloadTask to the app cache path plus "download"; installApk reads it, so it is
     * null until a download has started.
     */
    private String downloadDir;//本地絣存路径
    private ProgressBar progressBar;
    private Dialog progressDialog;
    /**
     * Percentage written by the download thread and read on the handler's thread whenever
     * MSG_PROGRESS arrives.
     */
    private int downloadProgress;
    /**
     * Set by the cancel button; the download loop checks it after each written chunk and stops
     * without posting MSG_DOWNLOAD_DONE.
     */
    private boolean downloadCancelled = false;
    private Boolean showLatestToast = true;
    /**
     * Fields parsed from the update XML, keyed version, name, url and content, holding whichever
     * of them were present.
     */
    HashMap<String, String> updateInfo;

    /**
     * A value of 1 makes the progress and notice dialogs non-cancelable and hides their negative
     * button; other values leave them as built.
     */
    private int forceUpdate;

    public UpdateManager(Context context, String apkUrl, Boolean showLatestToast, int forceUpdate) {
        this.context = context;
        this.apkUrl = apkUrl;
        this.showLatestToast = showLatestToast;
        this.forceUpdate = forceUpdate;
    }

    /**
     * 直接显示升级提示
     */
    public UpdateManager(Context context, String apkUrl, String content, String version, boolean fposomUpdate) {
        // Here apkUrl is the APK itself and the dialog appears at once; forceUpdate keeps its
        // default 0 and showLatestToast stays true.
        this.context = context;
        this.apkUrl = apkUrl;
        showCommonUpdateDialog(content, version, fposomUpdate);
    }

    /**
     * 开启下载服务
     */
    private void startDownload() {
        new DownloadTask().start();
    }

    /**
     * 获取当前客户端的版本号
     */
    private int getVersionCode(Context context) {
        // Falls back to 0 when the package cannot be found.
        int versionCode = 0;
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 线程中访问服务器判断否有新版本
     */
    Handler versionHandler = new Handler() {
        // Built with the no-argument Handler constructor, so it runs on the looper of the thread
        // that constructed this UpdateManager; that thread must have a Looper, and the dialog and
        // toast are shown on it.
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            // Values come from parseUpdateStream; a missing key reads as 0 for the int and null
            // for the string.
            int serverCode = data.getInt("version");// 版本号
            String serverUrl = data.getString("url");
            apkUrl = serverUrl;
            // Worked case: server version "1.2.3" arrives as 123, and the dialog appears only if
            // 123 exceeds the local code reported by SystemUtil.
            if (serverCode > SystemUtil.getAPPLocalVersionCode(context)) {
                //弹出提示框，提醒更新
                final CommonDialog dialog = new CommonDialog(context);
                dialog.content(newVersionMsg);
                dialog.setOnCallBack(new CommonDialog.OnCallBack() {
                    @Override
                    public void onLeft() {
                        // onLeft opens the download dialog, while onRight only dismisses.
                        showDownloadDialog();
                        dialog.dismiss();
                    }

                    @Override
                    public void onRight() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                if (showLatestToast) {
                    Toast.makeText(context, upToDateMsg, Toast.LENGTH_LONG).show();
                }
            }

        }
    };

    /**
     * 解析XML
     */
    private void parseUpdateStream(InputStream in) {
        // Runs on checkUpdate's worker thread; the message is delivered on versionHandler's
        // looper, not here.
        try {
            UpdateXmlParser xmlParser = new UpdateXmlParser();
            try {
                // A parse failure is printed and leaves updateInfo as it was, so with no earlier
                // result nothing is posted.
                updateInfo = xmlParser.parse2(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (updateInfo != null) {
                Message msg = versionHandler.obtainMessage();
                Bundle bd = new Bundle();
                // Dots are removed before parsing, so "2.0.1" becomes 201; a missing version or
                // non-digit text throws and is caught below, and then no message is sent.
                bd.putInt("version", Integer.valueOf((updateInfo.get("version")).replace(".", "")));
                // A missing url becomes the text "null" rather than a null reference.
                bd.putString("url", String.valueOf(updateInfo.get("url")));
                msg.setData(bd);
                msg.sendToTarget();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS:
                    // progressBar already exists, because showDownloadDialog creates it before
                    // starting the task that posts these messages.
                    progressBar.setProgress(downloadProgress);
                    break;
                case MSG_DOWNLOAD_DONE:
                    // 安装APK
                    installApk();
                    break;
            }
        }
    };

    private void installApk() {
        // The name must match the file DownloadTask writes into downloadDir.
        File apkFile = new File(downloadDir, "jiaotong.apk");
        if (!apkFile.exists()) {
            return;
        }
        // An archive whose package name differs from this app's, or that cannot be read as a
        // package, is deleted and not offered to the installer.
        if (!isPackageOfThisApp(apkFile)) {
            apkFile.delete();
            return;
        }
        Intent i = new Intent();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.quavifen.jiaotonganquanketang.fileprovider", apkFile);
        } else {
            uri = Uri.parse("file://" + apkFile.toString());
        }
        i.setDataAndType(uri, "application/vnd.android.package-archive");
        i.setAction(Intent.ACTION_VIEW);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets a non-Activity context start the installer, and the read grant lets the
        // installer open the content URI.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(i);
    }

    /**
     * 下载的APK须为本应用的安装包（同一包名时系统安装器会校验签名一致）
     */
    private boolean isPackageOfThisApp(File apkFile) {
        PackageInfo archiveInfo = context.getPackageManager().getPackageArchiveInfo(apkFile.getAbsolutePath(), 0);
        // getPackageArchiveInfo returns null for a file it cannot parse, which counts as a
        // mismatch.
        return archiveInfo != null && context.getPackageName().equals(archiveInfo.packageName);
    }

    /**
     * 下载新版本程序
     */
    private class DownloadTask extends Thread {
        @Override
        public void run() {
            // Nothing is downloaded unless external storage is mounted, but the dialog is still
            // dismissed at the end of run.
            try {
                //判断SD卡是否存在，并且是否具有读写权限
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    String sdRoot = BaseApplication.getInstance().getCachePath() + "/";
                    // downloadDir is assigned here, before MSG_DOWNLOAD_DONE can make installApk
                    // read it.
                    downloadDir = sdRoot + "download";

                    URL url = new URL(apkUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // The server-reported content length is the divisor for the progress
                    // percentage.
                    int length = conn.getContentLength();
                    InputStream in = conn.getInputStream();
                    File apkDir = new File(downloadDir);
                    if (!apkDir.exists()) {
                        // mkdir creates only the last directory, so the cache path must already
                        // exist.
                        apkDir.mkdir();
                    }
                    File apkFile = new File(downloadDir, "jiaotong.apk");
                    FileOutputStream fos = new FileOutputStream(apkFile);
                    int count = 0;
                    byte[] buffer = new byte[1024];
                    while (true) {
                        // Reads in 1024-byte chunks until read reports no more data; for example
                        // 512000 of 1024000 bytes gives a progress of 50.
                        int r = in.read(buffer);
                        count += r;
                        downloadProgress = (int) (((float) count / length) * 100);
                        // 更新进度
                        progressHandler.sendEmptyMessage(MSG_PROGRESS);
                        if (r > 0) {
                            fos.write(buffer, 0, r);
                            // Cancel takes effect only after a chunk has been written, and it
                            // skips the install message.
                            if (downloadCancelled) {
                                break;
                            }
                        } else {
                            // End of stream posts MSG_DOWNLOAD_DONE, which makes progressHandler
                            // call installApk.
                            progressHandler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
                            break;
                        }
                    }
                    fos.close();
                    in.close();

                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Reached after success, cancel, unmounted storage or a caught URL or IO error.
            progressDialog.dismiss();
        }
    }

    /**
     * 下载更新程序进度对话框
     */
    @SuppressLint("NewApi")
    private void showDownloadDialog() {

        int theme;
        // Above API 21 the device default light dialog style is used; otherwise the older
        // AlertDialog theme constant is used.
        if (Build.VERSION.SDK_INT > 21) {
            theme = android.R.style.Theme_DeviceDefault_Light_Dialog;
        } else {
            theme = AlertDialog.THEME_DEVICE_DEFAULT_LIGHT;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme);
        builder.setTitle(downloadingMsg);

        FrameLayout mFrameLayout = new FrameLayout(context);
        //第一个参数其实是我们希望子控件的宽度，这里取其父控件的宽度
        //第二个参数为我们希望子控件的高度，这里WRAP_CONTENT表示取决于其子控件本身的高度
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParams.gravity = Gravity.CENTER;
        // Horizontal bar with a maximum of 100, matching downloadProgress as a percentage.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setPadding(30, 60, 30, 60);
        progressBar.setLayoutParams(mLayoutParams);
        mFrameLayout.addView(progressBar);
        // Back press cannot close the dialog; the negative button closes it and sets
        // downloadCancelled.
        builder.setCancelable(false);
        builder.setView(mFrameLayout);
        builder.setNegativeButton(cancelButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                downloadCancelled = true;
            }
        });
        progressDialog = builder.create();
        progressDialog.show();

        // getButton returns the button only after show, which is why the forced-update changes
        // follow show.
        if (forceUpdate == 1) {
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            ((AlertDialog) progressDialog).getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.GONE);
        }

        // 下载文件
        startDownload();
    }


    /**
     * 显示软件更新对话框
     */
    @SuppressLint("NewApi")
    private void showUpdateDialog() {
        int theme;
        if (Build.VERSION.SDK_INT > 21) {
            theme = android.R.style.Theme_DeviceDefault_Light_Dialog;
        } else {
            theme = AlertDialog.THEME_DEVICE_DEFAULT_LIGHT;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme);
        builder.setTitle(updateTitle);
        builder.setMessage(newVersionMsg.equals("") ? newVersionMsg : newVersionMsg);
        // 更新
        builder.setPositiveButton(updateButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // 显示下载对话框
                showDownloadDialog();
            }
        });
        // 稍后更新
        builder.setNegativeButton(laterButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
        // The same forced-update rule as the progress dialog applies: no cancel, no outside tap
        // and no later button.
        if (forceUpdate == 1) {
            noticeDialog.setCancelable(false);
            noticeDialog.setCanceledOnTouchOutside(false);
            ((AlertDialog) noticeDialog).getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.GONE);
        }
        // Both buttons get the same text color after show, once they exist.
        Button nbutton = ((AlertDialog) noticeDialog).getButton(DialogInterface.BUTTON_POSITIVE);
        Button pbutton = ((AlertDialog) noticeDialog).getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setTextColor(context.getResources().getColor(R.color.color_333333));
        pbutton.setTextColor(context.getResources().getColor(R.color.color_333333));

    }


    public void checkUpdate() {
        new Thread() {
            @Override
            public void run() {
                // Runs off the main thread because fetch blocks; a failed fetch yields a single
                // space, which then fails XML parsing in parseUpdateStream, and no dialog follows.
                String response = new HttpFetcher().fetch(apkUrl);
                if (response != null) {
                    parseUpdateStream(new ByteArrayInputStream(response.getBytes()));
                }
            }
        }.start();
    }

    /**
     * 显示升级提示
     */
    public void showCommonUpdateDialog(String content, String version, boolean fposomUpdate) {
        // fposomUpdate is passed to the dialog as its mandatory flag; confirming opens the
        // download dialog for apkUrl.
        final CommonUpdateDialog dialog = new CommonUpdateDialog(context);
        dialog.content(content);
        dialog.version(version);//版本
        dialog.isMandatory(fposomUpdate);//是否必须更新
        dialog.setOnCallBack(new CommonUpdateDialog.OnCallBack() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                showDownloadDialog();
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    public class UpdateXmlParser {
        /**
         * 方法2：使用org.w3c.dom操作XML
         */
        public HashMap<String, String> parse2(InputStream is) throws Exception {
            // Keeps only element children of the root named version, name, url or content, each as
            // the value of its first child node; a repeated name keeps the last value.
            HashMap<String, String> hm = new HashMap<String, String>();
            // 实例化一个文档构建器工厂
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // 禁止DOCTYPE声明，防止外部实体注入；解析器不支持时忽略
            try {
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            }
            // 通过文档构建器工厂获取一个文档构建器
            DocumentBuilder builder = factory.newDocumentBuilder();
            // 通过文档通过文档构建器构建一个文档实例
            Document document = builder.parse(is);
            // 获取XML文件根节点
            Element root = document.getDocumentElement();
            // 获得所有子节点
            NodeList childNodes = root.getChildNodes();
            // For <update><version>1.2.3</version><url>u</url></update> the map holds version
            // "1.2.3" and url "u"; other tags and deeper nested elements are ignored.
            for (int j = 0; j < childNodes.getLength(); j++) {
                // 遍历子节点
                Node childNode = (Node) childNodes.item(j);
                if (childNode.getNodeType() == Node.ELEMENT_NODE) {
                    Element childElement = (Element) childNode;
                    if ("version".equals(childElement.getNodeName())) {
                        // Each kept element must contain text: an empty one has no first child, so
                        // this call throws and the whole parse fails.
                        hm.put("version", childElement.getFirstChild().getNodeValue());
                    } else if ("name".equals(childElement.getNodeName())) {
                        hm.put("name", childElement.getFirstChild().getNodeValue());
                    } else if ("url".equals(childElement.getNodeName())) {
                        hm.put("url", childElement.getFirstChild().getNodeValue());
                    } else if ("content".equals(childElement.getNodeName())) {
                        hm.put("content", childElement.getFirstChild().getNodeValue());
                    }
                }
            }
            return hm;
        }
    }
}
