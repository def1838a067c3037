/*
 * Stand-in for Android-PickerView's wheel (com.contrarywind.view.WheelView), which no registry
 * serves: a wheel of the adapter's items built on the platform NumberPicker. Turning it tells the
 * OnItemSelectedListener; setCurrentItem does not.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends NumberPicker {

    public enum DividerType {
        FILL, WRAP
    }

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (mListener != null && mAdapter != null && newVal < mAdapter.getItemsCount()) {
                    mListener.onItemSelected(newVal);
                }
            }
        });
    }

    /** Shows the adapter's items; the wheel moves to the first one. */
    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        String[] labels = new String[Math.max(1, count)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            labels[i] = String.valueOf(adapter.getItem(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(0);
        setWrapSelectorWheel(false);
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public void setCurrentItem(int currentItem) {
        if (mAdapter != null && currentItem >= 0 && currentItem < mAdapter.getItemsCount()) {
            setValue(currentItem);
        }
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** The text size in sp; the platform picker keeps its own, so this is accepted only. */
    public void setTextSize(float size) {
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
    }

    public void setDividerType(DividerType dividerType) {
    }
}
