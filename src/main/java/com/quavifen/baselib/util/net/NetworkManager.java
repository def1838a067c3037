/*
 * Pushes network changes to registered objects. init registers a connectivity receiver on the
 * application, each broadcast is turned into a type string, and post invokes the matching
 * annotated methods of every observer. registerObserver finds those methods once by reflection and
 * keeps them per object in a shared map.
 */
package com.quavifen.baselib.util.net;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网络状态监听：网络变化时调用已注册对象中 @NetworkListener 标记的方法
 */
public class NetworkManager {

    private static volatile NetworkManager instance;

    private Application application;

    /**
     * Maps each observer to its qualifying methods; keys compare by equals, so registering an
     * object again replaces its list.
     */
    private final Map<Object, List<Method>> observers = new HashMap<>();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                post(getNetType());
            }
        }
    };

    public static NetworkManager getDefault() {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application) {
        this.application = application;
        application.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void registerObserver(Object observer) {
        List<Method> methods = new ArrayList<>();
        // getMethods returns public methods only, inherited ones included, so a non-public
        // annotated method is not picked up.
        for (Method method : observer.getClass().getMethods()) {
            if (method.getAnnotation(NetworkListener.class) != null
                    && method.getParameterTypes().length == 1
                    && method.getParameterTypes()[0] == String.class) {
                methods.add(method);
            }
        }
        observers.put(observer, methods);
    }

    public void unRegisterObserver(Object observer) {
        observers.remove(observer);
    }

    /**
     * "WIFI", "CMNET", "CMWAP" or "NONE" for the active network.
     */
    private String getNetType() {
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            // A mobile network whose extra info is cmnet, in any case, becomes CMNET; any other
            // mobile network, including one with null extra info, becomes CMWAP.
            return "cmnet".equalsIgnoreCase(info.getExtraInfo()) ? "CMNET" : "CMWAP";
        }
        // Connected networks of other kinds, such as ethernet, are reported as NONE.
        return "NONE";
    }

    private void post(String netType) {
        // Iterates over a copy, so an observer that registers or unregisters inside its callback
        // does not disturb the loop.
        for (Map.Entry<Object, List<Method>> entry : new HashMap<>(observers).entrySet()) {
            for (Method method : entry.getValue()) {
                String type = method.getAnnotation(NetworkListener.class).type();
                // A disconnect reaches every method: a WIFI listener hears WIFI and NONE but not
                // CMNET, and an AUTO listener hears all of them.
                if ("AUTO".equals(type) || type.equals(netType) || "NONE".equals(netType)) {
                    try {
                        // The receiver is registered without a handler, so broadcasts and these
                        // calls run on the main thread.
                        method.invoke(entry.getKey(), netType);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
