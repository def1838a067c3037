package com.quavifen.baselib.base;

import java.lang.reflect.ParameterizedType;

/**
 * 泛型工具：按父类的泛型参数创建实例
 */
public class TUtil {

    /**
     * Creates an instance of the i-th type argument of o's generic superclass through its no-arg
     * constructor; null when the type argument is not a plain class or cannot be instantiated.
     * A screen with no presenter type (a superclass without type arguments) is expected: null,
     * with no stack trace.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        try {
            return ((Class<T>) ((ParameterizedType) (o.getClass()
                    .getGenericSuperclass())).getActualTypeArguments()[i])
                    .newInstance();
        } catch (ClassCastException e) {
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
