/*
 * Values a subscriber picks to set which thread it receives posted bus events on.
 */
package com.quavifen.baselib.util.rxbus;

/**
 * 线程模型：
 * 当前线程：发布在哪个thread上就订阅在那个thread上。（注意:如果在主线程操作数据并发布，那么在订阅里就不能操作耗时操作，否则会造成ANR）
 * 主线程：发布在任何一个地方都订阅在主线程上。
 * 新线程：发布在任何一个地方都订阅在新线程上（这点可以让同步方法异步化，让方法继续只管发布数据，不管接收数据，都会在新线程上执行）
 */
public enum ThreadMode {
    CURRENT_THREAD, MAIN, NEW_THREAD
}
