/*
 * Stand-in for the Baidu face SDK (com.baidu.idl.face.platform.listener.IInitCallback), a device
 * SDK that no registry serves: the result of FaceSDKManager.initialize (the licence check).
 */
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
