/*
 * Stand-in for WheelPicker 1.0.x (com.zyyoona7.wheel.WheelView), which no registry serves: a wheel
 * of items built on the platform NumberPicker; each item shows its toString().
 */
package com.zyyoona7.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends NumberPicker {

    private final List<T> mData = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setData(new ArrayList<T>());
    }

    /** Replaces the items; the selection moves to the first one. */
    public void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        String[] labels = new String[Math.max(1, mData.size())];
        labels[0] = "";
        for (int i = 0; i < mData.size(); i++) {
            labels[i] = String.valueOf(mData.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(0);
        setWrapSelectorWheel(false);
    }

    public int getSelectedItemPosition() {
        return getValue();
    }

    public void setSelectedItemPosition(int position) {
        if (position >= 0 && position < mData.size()) {
            setValue(position);
        }
    }

    /** The selected item, or null when the wheel is empty. */
    public T getSelectedItemData() {
        int position = getValue();
        return position < mData.size() ? mData.get(position) : null;
    }

    /** Number of items shown at once; the platform wheel always shows three, so this does nothing. */
    public void setVisibleItems(int visibleItems) {
    }

    /** Space between items in pixels; the platform wheel spaces its items itself, so this does nothing. */
    public void setLineSpacing(float lineSpacing) {
    }

    /** Whether the wheel is drawn curved; the platform wheel is always flat, so this does nothing. */
    public void setCurved(boolean isCurved) {
    }
}
