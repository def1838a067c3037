/*
 * Marks a method as an RxBus event receiver; the annotation is kept at runtime so it can be read
 * by reflection.
 */
package com.quavifen.baselib.util.rxbus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记 RxBus 的事件接收方法，方法只能有一个参数
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    /**
     * Without an explicit threadMode, the handler runs on the thread that posted the event.
     */
    ThreadMode threadMode() default ThreadMode.CURRENT_THREAD;
}
