/*
 * Stand-in for the Baidu face SDK's liveness screen (com.baidu.idl.face.platform.ui.
 * FaceLivenessActivity), a device SDK that no registry serves. The capture itself is in
 * FaceCaptureActivity: with the licence in force the camera's frame is the live face and counts
 * for every action of FaceConfig's liveness list; without it the capture times out. Screens
 * extend it and act in onLivenessCompletion.
 */
package com.baidu.idl.face.platform.ui;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceLivenessActivity extends FaceCaptureActivity {

    /**
     * The end of a capture: OK with the face images and the number of liveness actions passed, or
     * DetectRemindCodeTimeout without images.
     */
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
    }

    @Override
    void onCaptured(FaceStatusNewEnum status, String message,
                    HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap) {
        int count = status == FaceStatusNewEnum.OK
                ? FaceSDKManager.getInstance().getFaceConfig().getLivenessTypeList().size() : 0;
        onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap, count);
    }
}
