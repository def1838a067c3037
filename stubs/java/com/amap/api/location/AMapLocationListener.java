// Stand-in for the AMap location SDK (com.amap.api.location): not served by the registries here.
package com.amap.api.location;

/**
 * Receives each fix (or failure) of an AMapLocationClient.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
