/*
 * Holds the server status codes and roots; getImageUrl joins a relative image path onto the image
 * root.
 */
package com.quavifen.jiaotonganquanketang.base.http;

public class BaseUrl {

    public static final String SUCCESS_CODE = "1";
    public static final String NOT_LOGIN_CODE = "99";
    //图片地址
    public static final String IMG_URL = "http://www.safety-class.example/";
    //请求地址
    public static final String BASE_URL = "http://www.safety-class.example/mapi/app/";

    //获取完整图片地址
    public static String getImageUrl(String url) {
        // Drops IMG_URL's trailing slash, then appends url unchanged, so a path starting with "/"
        // gets exactly one slash; a null url appends "null".
        StringBuffer stringBuffer = new StringBuffer(BaseUrl.IMG_URL);
        //去掉末尾的斜杠
        stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
        stringBuffer.append(url);
        return stringBuffer.toString();
    }
}
