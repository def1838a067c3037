package com.quavifen.jiaotonganquanketang.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.Utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 校验App签名：安装包签名证书的 SHA-1 须与给定值一致
 */
public class SignatureChecker {
    private static final String TAG = "SignatureChecker";

    private final Context context;
    /** Expected SHA-1 of the signing certificate, as colon-separated hex ("C7:2B:..."). */
    private final String sha1;

    public SignatureChecker(Context context, String sha1) {
        this.context = context;
        this.sha1 = sha1;
    }

    /**
     * True when a signing certificate of the installed package has the expected SHA-1. A package
     * without readable signatures is not valid.
     */
    public boolean isValid() {
        Signature[] signatures;
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            signatures = info.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (signatures == null || sha1 == null) {
            return false;
        }
        for (Signature signature : signatures) {
            if (sha1.equalsIgnoreCase(fingerprint(signature.toByteArray()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Warns that this is not the genuine build and ends the app, as WhiteActivity's root check does.
     */
    public void handleInvalid() {
        Log.w(TAG, "signing certificate does not match " + sha1);
        ToastUtil.showLong("应用签名校验失败，请从官方渠道下载安装");
        Utils.appExit(context, true);
    }

    /** SHA-1 of the certificate as upper-case hex bytes joined by colons. */
    private static String fingerprint(byte[] certificate) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-1").digest(certificate);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            if (sb.length() > 0) {
                sb.append(':');
            }
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }
}
