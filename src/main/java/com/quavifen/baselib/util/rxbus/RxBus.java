/*
 * Routes posted objects to annotated methods. register scans the subscriber's class chain for
 * one-parameter @Subscribe methods and subscribes each to a shared subject, filtered by that
 * parameter's type and moved onto the scheduler its thread mode picks. Each object's subscriptions
 * are kept together, so unregister or a second register can dispose them in one step. Events are
 * not stored, so only methods registered when post runs receive them.
 */
package com.quavifen.baselib.util.rxbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：post 的对象交给已注册对象中参数类型匹配的 @Subscribe 方法
 */
public class RxBus {

    private static volatile RxBus defaultInstance;

    /**
     * Serialized so post may be called from several threads at once.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * Subscribes every @Subscribe method with one parameter of subscriber's class and its
     * superclasses up to the framework classes; a method overridden in a subclass is taken once.
     */
    public synchronized void register(final Object subscriber) {
        CompositeDisposable disposables = new CompositeDisposable();
        List<String> seen = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isFrameworkClass(c.getName()); c = c.getSuperclass()) {
            for (final Method method : c.getDeclaredMethods()) {
                // Name plus parameter types identifies a method across the chain. Because the
                // subclass is scanned first, its version wins, and the superclass copy is skipped
                // even when only that copy carries the annotation.
                String signature = method.getName() + Arrays.toString(method.getParameterTypes());
                if (seen.contains(signature)) {
                    continue;
                }
                seen.add(signature);
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || method.getParameterTypes().length != 1) {
                    continue;
                }
                // Lets private and package-private methods be invoked by reflection.
                method.setAccessible(true);
                final Class<?> eventType = method.getParameterTypes()[0];
                // isInstance also matches subclasses, so a method taking Object receives every
                // event.
                disposables.add(bus.filter(eventType::isInstance)
                        .observeOn(scheduler(subscribe.threadMode()))
                        .subscribe(event -> invoke(method, subscriber, event)));
            }
        }
        // The new set is stored first and the old one disposed afterwards, so a re-registered
        // object is not subscribed twice.
        CompositeDisposable previous = subscriptions.put(subscriber, disposables);
        if (previous != null) {
            previous.dispose();
        }
    }

    public synchronized void unregister(Object subscriber) {
        CompositeDisposable disposables = subscriptions.remove(subscriber);
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscriptions.containsKey(subscriber);
    }

    private static boolean isFrameworkClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.")
                || name.startsWith("android.") || name.startsWith("androidx.");
    }

    private static Scheduler scheduler(ThreadMode threadMode) {
        switch (threadMode) {
            case MAIN:
                return AndroidSchedulers.mainThread();
            case NEW_THREAD:
                return Schedulers.newThread();
            default:
                // Trampoline runs the call on the thread that posted.
                return Schedulers.trampoline();
        }
    }

    /**
     * Catching here keeps the subscription alive, since an exception reaching RxJava's consumer
     * would end it. When the method itself throws, its cause is the one printed.
     */
    private static void invoke(Method method, Object subscriber, Object event) {
        try {
            method.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.getCause().printStackTrace();
        }
    }
}
