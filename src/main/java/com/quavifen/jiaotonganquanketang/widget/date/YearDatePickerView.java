/*
 * A date picker built on the picker library's base class. It supplies its own layout and a year
 * wheel id, and returns 0 for the month and day wheel ids.
 */
package com.quavifen.jiaotonganquanketang.widget.date;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;

import com.quavifen.jiaotonganquanketang.R;
import com.zyyoona7.picker.base.BaseDatePickerView;

public class YearDatePickerView extends BaseDatePickerView {
    public YearDatePickerView(@NonNull Context context) {
        super(context);
    }

    public YearDatePickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public YearDatePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getDatePickerViewLayoutId() {
        return R.layout.layout_year_date_picker_view;
    }

    @Override
    protected int getYearWheelViewId() {
        return R.id.wv_custom_year;
    }

    /**
     * Month and day return 0 rather than a view id. Only the year wheel is named by an id from the
     * layout.
     */
    @Override
    protected int getMonthWheelViewId() {
        return 0;
    }

    @Override
    protected int getDayWheelViewId() {
        return 0;
    }
}
