/*
 * Intercepts each method annotated with SingleClick and drops the call when its View argument was
 * accepted less than 600 ms earlier. The last accepted time is kept on the view itself as a tag,
 * so each view is throttled on its own.
 */
package com.quavifen.jiaotonganquanketang.util.aspect;

import android.view.View;

import com.quavifen.jiaotonganquanketang.R;

import java.util.Calendar;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * 重复点击 切面处理类
 */
@Aspect
public class SingleClickAspect {

    // 最小点击间隔时间
    public static final int MIN_CLICK_DELAY_TIME = 600;
    // 日志 TAG
    public static final String TAG = "SingleClickAspect";
    // 保存上次点击时间的 View tag key
    static int TIME_TAG = R.id.click_time;

    // 注解切点
    @Pointcut("execution(@com.quavifen.jiaotonganquanketang.util.aspect.SingleClick * *(..))")
    public void methodAnnotated() {
    }

    // 在连接点进行方法替换
    @Around("methodAnnotated()")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {

        // 判断是否处于单击状态
        View view = null;

        // If several arguments are Views, the last one is used.
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {

                view = (View) arg;
            }
        }

        // A call with no View argument does not proceed.
        if (view != null) {
            //防范快速点击，
            Object tag = view.getTag(TIME_TAG);
            // A view with no tag yet gets 0, so its first click passes. Later, a click 1000 ms
            // after the last accepted one proceeds, and one at 500 ms is dropped.
            long lastClickTime = (tag != null) ? (Long) tag : 0;
            long time = Calendar.getInstance().getTimeInMillis();
            if (time - lastClickTime > MIN_CLICK_DELAY_TIME) {
                // Only accepted clicks update the tag, so a stream of dropped taps cannot keep
                // extending the block.
                view.setTag(TIME_TAG, time);

                joinPoint.proceed();
            }
        }
    }
}
