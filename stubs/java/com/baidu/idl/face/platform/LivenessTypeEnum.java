/*
 * Stand-in for the Baidu face SDK (com.baidu.idl.face.platform.LivenessTypeEnum), a device SDK
 * that no registry serves: the liveness actions a face check can ask the user for. The app keeps
 * the chosen actions in App.livenessList and hands them to the face configuration.
 */
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye,
    Mouth,
    HeadLeft,
    HeadRight,
    HeadUp,
    HeadDown
}
