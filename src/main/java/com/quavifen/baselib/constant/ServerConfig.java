package com.quavifen.baselib.constant;

/**
 * 服务器地址
 */
public class ServerConfig {
    /**
     * Read from the Java system property "api.base.url"; ends with "/".
     */
    public static String API_BASE_URL = System.getProperty("api.base.url", "http://127.0.0.1:18080/");

    public static String VERSION_URL = API_BASE_URL + "version.xml";
}
