/*
 * Stand-in for the Baidu face SDK (com.baidu.idl.face.platform.FaceStatusNewEnum), a device SDK
 * that no registry serves: the states a face capture reports to its screen.
 */
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK,
    DetectRemindCodeTimeout
}
