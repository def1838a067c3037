/*
 * Runs three checks in order: hardware name, then fingerprint, model and manufacturer, then known
 * qemu device files. The first match ends the search. Its finding, a short text, goes to the
 * callback before true is returned.
 */
package com.quavifen.baselib.util;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * 模拟器检测：读取系统属性和 qemu 驱动文件
 */
public class EmulatorCheckUtil {

    private static final String[] QEMU_FILES = {"/dev/socket/qemud", "/dev/qemu_pipe", "/system/lib/libc_malloc_debug_qemu.so"};

    private static final EmulatorCheckUtil INSTANCE = new EmulatorCheckUtil();

    private EmulatorCheckUtil() {
    }

    public static EmulatorCheckUtil getSingleInstance() {
        return INSTANCE;
    }

    /**
     * true when the system properties or qemu driver files show an emulator; the callback then
     * gets what was found.
     */
    public boolean readSysProperty(Context context, EmulatorCheckCallback callback) {
        String found = null;
        // String.valueOf turns a null Build field into the text "null", which matches no test.
        // Only the hardware value is lowercased, so the model and manufacturer checks below are
        // case-sensitive.
        String hardware = String.valueOf(Build.HARDWARE).toLowerCase();
        if (hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox")) {
            found = "hardware = " + Build.HARDWARE;
        } else if (String.valueOf(Build.FINGERPRINT).startsWith("generic")
                || String.valueOf(Build.MODEL).contains("Emulator")
                || String.valueOf(Build.MODEL).contains("Android SDK built for")
                || "Genymotion".equals(Build.MANUFACTURER)) {
            found = "model = " + Build.MODEL;
        } else {
            // The files are checked only when no build value matched, and the loop stops at the
            // first path that exists.
            for (String path : QEMU_FILES) {
                if (new File(path).exists()) {
                    found = path;
                    break;
                }
            }
        }
        // The callback is optional; with null, only the return value reports the result.
        if (found != null && callback != null) {
            callback.findEmulator(found);
        }
        return found != null;
    }
}
