/*
 * Sets up app-wide services when the process starts and holds the session helpers that screens
 * call later. A static block registers the default pull-to-refresh header and footer for every
 * SmartRefreshLayout. onCreate stores the singleton and then initialises Fresco, the crash
 * handler, logging, SpUtils and UserSession in that order. Token, login and logout all read or
 * write the "token" preference through SpUtils, so they work only after onCreate has run.
 */
package com.quavifen.baselib;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.WindowManager;

import com.quavifen.baselib.base.BaseApp;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.CrashHandler;
import com.quavifen.baselib.util.LogUtils;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.baselib.util.net.NetworkManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.io.IOException;

public class BaseApplication extends BaseApp {

    /**
     * Set in onCreate; getInstance returns null before the Application object has been created.
     */
    private static BaseApplication instance;

    static {  //设置全局的Header构建器
        // Runs once at class load, so every SmartRefreshLayout created later gets this header and
        // footer without setting its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setDragRate(0.7f);
                layout.setPrimaryColorsId(R.color.white, android.R.color.white);//全局设置主题颜色
                return new MaterialHeader(context);

            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20f);
            }
        });
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Returns the canonical path of the external cache directory. If that directory is null or
     * canonicalisation throws, path stays null and the fallback below applies.
     */
    public String getCachePath() {
        String path = null;
        try {
            if (BaseApplication.getInstance().getExternalCacheDir() != null) {
                path = BaseApplication.getInstance().getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(path)) {
            // Example: with no external cache directory, the result is the external storage root,
            // then "/", then the package name.
            path = Environment.getExternalStorageDirectory() + "/"
                    + getInstance().getPackageName();
        }
        return path;
    }

    /**
     * One params object is created per Application and shared by every caller of getLayoutParams.
     */
    private WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

    public WindowManager.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    /**
     * 获取用户token
     *
     * @return
     */
    public String getToken() {
        // Returns "" when no token has been saved or after logout.
        return (String) SpUtils.getParam("token", "");
    }

    /**
     * 判断用户是否登录
     *
     * @return
     */
    public boolean isLoggedIn() {
        String token = (String) SpUtils.getParam("token", "");
        // Logged in means only that a non-empty token is stored; the token itself is not
        // validated.
        return !TextUtils.isEmpty(token);
    }

    /**
     * 退出登录
     */
    public void logout() {
        // Writing "" rather than removing the key makes isLoggedIn and getToken report a
        // logged-out user.
        SpUtils.setParam("token", "");
        UserSession.currentUser = null;
        UserSession.logout();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the initialisers below so that anything they trigger can use
        // getInstance.
        instance = this;

        //frescoview
        Fresco.initialize(this);

        CrashHandler.getInstance().init(this);

        // 初始化Log日志工具
        LogUtils.logInit(BuildConfig.DEBUG);

        // SpUtils must be initialised before restoreUser and before any token read.
        SpUtils.initSP(this);
        UserSession.restoreUser();

        NetworkManager.getDefault().init(this);

    }
}
