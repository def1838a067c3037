/*
 * Two MD5 hex encoders over the string's bytes in the platform default charset. digest builds
 * lowercase hex with Integer.toHexString and zero padding, while encrypt builds uppercase hex by
 * looking up each nibble in a table. Both give 32 characters for the 16-byte digest. On any
 * exception, a null input included, digest returns "" and encrypt returns null.
 */
package com.quavifen.baselib.util;

import java.security.MessageDigest;

/**
 * md5工具类
 */
public class MD5Utils {
    /**
     * md5算法加密，返回小写十六进制字符串，失败时返回空字符串
     */
    public static String digest(String psd) {
        String result = "";
        try {
            // 1、指定加密算法类型
            // 2、将需要加密的字符串转换成byte数组，然后计算摘要
            // 3、循环遍历bytes，然后让其生成32位字符串
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(psd.getBytes());
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : bytes) {
                // Masking turns the signed byte into 0..255. Byte -1 becomes 255 and prints "ff"
                // rather than "ffffffff", and byte 10 prints "a", which is padded below to "0a".
                int i = b & 0xff;
                // 转成16进制
                String hexString = Integer.toHexString(i);
                if (hexString.length() < 2) {
                    // 补0
                    stringBuffer.append(0);
                }
                stringBuffer.append(hexString);
            }
            return stringBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * MD5 加密，返回大写十六进制字符串，失败时返回 null
     *
     * @param s               加密内容
     * @return String
     */
    public static final String encrypt(String s) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            byte[] btInput = s.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得摘要
            byte[] md = mdInst.digest();
            // 把摘要转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // Because >>> binds tighter than &, this is (byte0 >>> 4) & 0xf, and the mask
                // drops the sign-extended bits. Byte 0xAB gives 'A' here and 'B' on the next line.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            return null;
        }
    }
}
