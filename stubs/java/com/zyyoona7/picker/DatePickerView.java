/*
 * Stand-in for WheelPicker 1.0.x (com.zyyoona7.picker.DatePickerView), which no registry serves:
 * three wheels (year, month, day) that start on today's date; getSelectedDate() gives the chosen
 * date as "yyyy-MM-dd".
 */
package com.zyyoona7.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DatePickerView extends LinearLayout {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final WheelView<Integer> mYearWv;
    private final WheelView<Integer> mMonthWv;
    private final WheelView<Integer> mDayWv;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mYearWv = addWheel(context, range(START_YEAR, END_YEAR));
        mMonthWv = addWheel(context, range(1, 12));
        mDayWv = addWheel(context, range(1, 31));

        NumberPicker.OnValueChangeListener updateDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        mYearWv.setOnValueChangedListener(updateDays);
        mMonthWv.setOnValueChangedListener(updateDays);

        Calendar today = Calendar.getInstance();
        mYearWv.setSelectedItemPosition(today.get(Calendar.YEAR) - START_YEAR);
        mMonthWv.setSelectedItemPosition(today.get(Calendar.MONTH));
        updateDays();
        mDayWv.setSelectedItemPosition(today.get(Calendar.DAY_OF_MONTH) - 1);
    }

    private WheelView<Integer> addWheel(Context context, List<Integer> data) {
        WheelView<Integer> wheel = new WheelView<>(context);
        wheel.setData(data);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> values = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            values.add(i);
        }
        return values;
    }

    /** Gives the day wheel as many days as the chosen month has, keeping the day where it can. */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYearWv.getSelectedItemData(), mMonthWv.getSelectedItemData() - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (mDayWv.getMaxValue() + 1 == days) {
            return;
        }
        int day = Math.min(mDayWv.getSelectedItemPosition(), days - 1);
        mDayWv.setData(range(1, days));
        mDayWv.setSelectedItemPosition(day);
    }

    /** The chosen date as "yyyy-MM-dd". */
    public String getSelectedDate() {
        return String.format(Locale.US, "%d-%02d-%02d", mYearWv.getSelectedItemData(),
                mMonthWv.getSelectedItemData(), mDayWv.getSelectedItemData());
    }

    /** Text size of the three wheels, in pixels. */
    public void setTextSize(float textSize) {
        // These calls go to the platform NumberPicker.setTextSize, which exists only from API 29
        // (Android 10), whereas the library's wheel draws its own text at any API level.
        mYearWv.setTextSize(textSize);
        mMonthWv.setTextSize(textSize);
        mDayWv.setTextSize(textSize);
    }

    public void setVisibleItems(int visibleItems) {
        mYearWv.setVisibleItems(visibleItems);
        mMonthWv.setVisibleItems(visibleItems);
        mDayWv.setVisibleItems(visibleItems);
    }

    public void setLineSpacing(float lineSpacing) {
        mYearWv.setLineSpacing(lineSpacing);
        mMonthWv.setLineSpacing(lineSpacing);
        mDayWv.setLineSpacing(lineSpacing);
    }
}
