/*
 * Stand-in for the Baidu face SDK's detection screen (com.baidu.idl.face.platform.ui.
 * FaceDetectActivity), a device SDK that no registry serves. The capture itself is in
 * FaceCaptureActivity: with the licence in force the camera's frame is the detected face,
 * without it the capture times out. Screens extend it and act in onDetectCompletion.
 */
package com.baidu.idl.face.platform.ui;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceDetectActivity extends FaceCaptureActivity {

    /** The end of a capture: OK with the face images, or DetectRemindCodeTimeout without. */
    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageCropMap,
                                   HashMap<String, ImageInfo> base64ImageSrcMap) {
    }

    @Override
    void onCaptured(FaceStatusNewEnum status, String message,
                    HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap) {
        onDetectCompletion(status, message, base64ImageCropMap, base64ImageSrcMap);
    }
}
