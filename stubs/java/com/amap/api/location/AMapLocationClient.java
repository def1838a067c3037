// Stand-in for the AMap location SDK (com.amap.api.location): not served by the registries here.
// There is no GPS or network positioning: the position is the one the Java system properties
// "amap.latitude" and "amap.longitude" name (with "amap.address", "amap.country",
// "amap.province", "amap.city", "amap.district", "amap.street", "amap.streetNum",
// "amap.cityCode", "amap.adCode" and "amap.aoiName" when set). Without a position each fix
// reports error code 13 (no location could be had).
package com.amap.api.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Reports fixes to its listener on the main thread: one per startLocation() in once mode, else one
 * every 2 s until stopLocation() or onDestroy().
 */
public class AMapLocationClient {
    private static final long INTERVAL_MS = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!started) {
            return;
        }
        if (option.isOnceLocation()) {
            started = false;
        } else {
            handler.postDelayed(report, INTERVAL_MS);
        }
        if (listener != null) {
            listener.onLocationChanged(currentLocation());
        }
    }

    private static AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation(LocationManager.GPS_PROVIDER);
        String latitude = System.getProperty("amap.latitude");
        String longitude = System.getProperty("amap.longitude");
        if (latitude == null || longitude == null) {
            location.errorCode = AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP;
            location.errorInfo = "定位失败，没有可用的位置";
            return location;
        }
        location.setLatitude(Double.parseDouble(latitude));
        location.setLongitude(Double.parseDouble(longitude));
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        location.address = System.getProperty("amap.address", "");
        location.country = System.getProperty("amap.country", "");
        location.province = System.getProperty("amap.province", "");
        location.city = System.getProperty("amap.city", "");
        location.district = System.getProperty("amap.district", "");
        location.street = System.getProperty("amap.street", "");
        location.streetNum = System.getProperty("amap.streetNum", "");
        location.cityCode = System.getProperty("amap.cityCode", "");
        location.adCode = System.getProperty("amap.adCode", "");
        location.aoiName = System.getProperty("amap.aoiName", "");
        return location;
    }
}
