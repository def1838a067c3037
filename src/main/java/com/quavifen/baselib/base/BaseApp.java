/*
 * Keeps the running Application in a static field for getAppContext and getAppResources, and
 * tracks live activities through lifecycle callbacks registered in onCreate. onActivityCreated
 * appends each activity to activityStack and onActivityDestroyed removes it, so the finish methods
 * act only on activities created and not yet destroyed. Each finish method loops over a copy of
 * the list, so a removal from activityStack during the loop cannot disturb the iteration.
 */
package com.quavifen.baselib.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Application 基类：全局 Context 和 Activity 栈
 */
public class BaseApp extends Application {

    private static BaseApp baseApp;

    /**
     * Activities in the order they were created; an activity leaves the list when destroyed.
     */
    private final List<Activity> activityStack = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the callbacks are registered, so the static getters already work for any
        // activity created afterwards.
        baseApp = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityStack.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityStack.remove(activity);
            }
        });
    }

    /**
     * Null until onCreate runs, since baseApp is assigned only there.
     */
    public static Context getAppContext() {
        return baseApp;
    }

    /**
     * Throws NullPointerException if called before onCreate has set baseApp.
     */
    public static Resources getAppResources() {
        return baseApp.getResources();
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Matches the exact class only: equals compares Class objects, so a subclass of cls is
            // not finished.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
    }

    /**
     * 结束除指定类名以外的所有Activity
     */
    public void finishOther(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }
}
