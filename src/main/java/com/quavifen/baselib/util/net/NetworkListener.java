/*
 * Runtime-retained method annotation that NetworkManager reads by reflection to find
 * network-change receivers and the type each wants.
 */
package com.quavifen.baselib.util.net;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记网络变化的接收方法，方法只有一个 String 参数（"AUTO"、"CMNET"、"CMWAP"、"WIFI"、"NONE"）。
 * type 为 "AUTO" 时每次变化都会收到，其它值只在变成该类型或断网（"NONE"）时收到。
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NetworkListener {
    String type() default "AUTO";
}
