/*
 * Keeps process-wide static state that screens share: liveness settings, sound and download flags,
 * a tab index and a map of live activities keyed by class name. Screens call registerActivity to
 * be tracked, which first drops entries that are finishing, and finishAllActivities later closes
 * every tracked activity at once. onCreate sets up the file downloader after super.onCreate has
 * run.
 */
package com.quavifen.jiaotonganquanketang;

import android.app.Activity;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseApp;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 全局App
 * 1.存储共有的数据
 */

public class App extends BaseApplication {
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    public static boolean isLivenessRandom = true;
    public static boolean isSoundOn = false;
    public static boolean isDownloading = false;
    public static int tabIndex = 0;
    private static Map<String, Activity> activityMap = new HashMap<String, Activity>();

    public static void registerActivity(Activity activity, String className) {
        Iterator<Activity> it = activityMap.values().iterator();
        while (it.hasNext()) {
            if (it.next().isFinishing()) {
                // Removal goes through the iterator; calling activityMap.remove inside this loop
                // would throw ConcurrentModificationException.
                it.remove();
            }
        }
        // A second registration under the same className replaces the earlier entry, so at most
        // one activity per name is kept.
        activityMap.put(className, activity);
    }

    public static void finishAllActivities(String className) {
        for (String key: activityMap.keySet()) {
            Activity act = activityMap.get(key);
            // Finishes every activity held in the map; the map is emptied afterwards.
            act.finish();
        }
        activityMap.clear();
    }
    @Override
    public void onCreate() {
        super.onCreate();
        FileDownloader.setup(BaseApp.getAppContext());
    }

}
