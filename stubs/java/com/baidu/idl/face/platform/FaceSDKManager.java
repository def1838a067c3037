/*
 * Stand-in for the Baidu face SDK (com.baidu.idl.face.platform.FaceSDKManager), a device SDK that
 * no registry serves. It holds the face configuration and checks the licence: a licence is issued
 * by Baidu for one licence id and ships as a file in the app's assets. The placeholder id of the
 * vendor's sample ("YOUR_FACE_LICENSE_ID") is refused, and so is any id whose licence file the
 * app does not ship; then initialize reports initFailure and the capture screens find no face.
 * No key or setting passes the check.
 */
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

import java.io.IOException;
import java.io.InputStream;

public class FaceSDKManager {
    /** The licence id of the vendor's sample project; no licence is issued for it. */
    private static final String PLACEHOLDER_LICENSE_ID = "YOUR_FACE_LICENSE_ID";
    private static final int ERROR_LICENSE = -1;

    private static FaceSDKManager instance;

    private FaceConfig faceConfig = new FaceConfig();
    private boolean initialized;

    private FaceSDKManager() {
    }

    public static synchronized FaceSDKManager getInstance() {
        if (instance == null) {
            instance = new FaceSDKManager();
        }
        return instance;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    /**
     * Checks the licence and reports the result to callback: initSuccess when licenseId is a real
     * id and licenseFileName is in the app's assets, else initFailure.
     */
    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        initialized = false;
        if (licenseId == null || licenseId.isEmpty() || PLACEHOLDER_LICENSE_ID.equals(licenseId)) {
            callback.initFailure(ERROR_LICENSE, "license id invalid: " + licenseId);
            return;
        }
        try (InputStream in = context.getAssets().open(licenseFileName)) {
            initialized = true;
        } catch (IOException e) {
            callback.initFailure(ERROR_LICENSE, "license file not found: " + licenseFileName);
            return;
        }
        callback.initSuccess();
    }

    /** Whether the last initialize passed the licence check; without it no face is detected. */
    public boolean isInitialized() {
        return initialized;
    }
}
