/*
 * Stand-in for WheelPicker 1.0.x (com.zyyoona7.picker.base.BaseDatePickerView), which no registry
 * serves: a date picker whose wheels come from the subclass's layout (a wheel id of 0 means the
 * picker has no such wheel).
 */
package com.zyyoona7.picker.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseDatePickerView extends FrameLayout {

    public BaseDatePickerView(@NonNull Context context) {
        this(context, null);
    }

    public BaseDatePickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseDatePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getDatePickerViewLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getDatePickerViewLayoutId(), this);
        }
    }

    @LayoutRes
    protected abstract int getDatePickerViewLayoutId();

    @IdRes
    protected abstract int getYearWheelViewId();

    @IdRes
    protected abstract int getMonthWheelViewId();

    @IdRes
    protected abstract int getDayWheelViewId();
}
