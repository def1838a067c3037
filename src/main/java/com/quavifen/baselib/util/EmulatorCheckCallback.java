/*
 * Receives the name of an emulator found by an emulator check.
 */
package com.quavifen.baselib.util;

public interface EmulatorCheckCallback {

    /**
     * 发现模拟器
     */
    void findEmulator(String EmulatorName);
}
