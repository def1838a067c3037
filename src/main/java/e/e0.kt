@file:JvmName("e0")

package e

/**
 * 显式提供线程同步锁
 * @param lock 线程同步锁
 * @param initializer 初始化参数块
 * @return 委托对象
 */
fun <T> a(lock: Any?, initializer: () -> T): Lazy<T> {
    // The caller's lock goes straight to l1; c and the SYNCHRONIZED case pass null instead.
    return l1(initializer, lock)
}

/**
 * 显式指定线程同步模式
 * @param mode 线程同步模式
 * @param initializer 初始化参数块
 * @return 委托对象
 */
fun <T> b(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> {
    // The when covers all three modes, so no else branch is needed.
    return when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> l1(initializer, null)
        LazyThreadSafetyMode.PUBLICATION -> e1(initializer)
        LazyThreadSafetyMode.NONE -> l2(initializer)
    }
}

/**
 * 默认使用线程同步模式：SYNCHRONIZED
 * @param initializer 初始化参数块
 * @return 委托对象
 */
fun <T> c(initializer: () -> T) : Lazy<T> {
    return l1(initializer, null)
}
