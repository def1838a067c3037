/*
 * Shows a bottom sheet with a year-month picker and reports the chosen month as a string when the
 * OK area is tapped. onCreate binds the views and seeds dateStr from the picker's first selection.
 * The picker's date listener then keeps dateStr current. The OK handler dismisses and passes
 * dateStr to the callback set through setCallBack, while the close area only dismisses.
 */
package com.quavifen.jiaotonganquanketang.widget.popupwindow;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.util.LogUtils;
import com.quavifen.jiaotonganquanketang.widget.date.MonthDatePickerView;
import com.lxj.xpopup.core.BottomPopupView;
import com.zyyoona7.picker.base.BaseDatePickerView;
import com.zyyoona7.picker.listener.OnDateSelectedListener;

import java.util.Date;

public class ChooseDatePopupView extends BottomPopupView {

    public ChooseDatePopupView(@NonNull Context context) {
        super(context);
    }

    MonthDatePickerView mdpv;
    LinearLayout ll_close, ll_ok;
    /**
     * Pending result: the year, a dash, then the month with no zero padding, so month 3 of year Y
     * gives "Y-3". It is first set in onCreate, so it is null before the popup is created.
     */
    String dateStr;

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_choose_date;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mdpv = (MonthDatePickerView) findViewById(R.id.mdpv);
        ll_close = findViewById(R.id.ll_close);
        ll_ok = findViewById(R.id.ll_ok);
        // Seeds the result from the picker's current selection, so pressing OK without moving the
        // wheels still returns a value.
        dateStr = mdpv.getYearWv().getSelectedYear() + "-" + mdpv.getMonthWv().getSelectedMonth();
        LogUtils.logd("选择了月：" + mdpv.getYearWv().getSelectedYear() + "-" + mdpv.getMonthWv().getSelectedMonth());

        mdpv.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(BaseDatePickerView datePickerView, int year, int month, int day, @Nullable Date date) {
                LogUtils.logd("选择了月：" + year + "-" + month);
                // The day and Date arguments are ignored; only year and month reach the result.
                dateStr = String.valueOf(year) + "-" + String.valueOf(month);
            }
        });

        ll_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then delivers; with no callback set, OK behaves like close.
                dismiss();
                if (callBack != null) {
                    callBack.onCallBack(dateStr);
                }
            }
        });
        ll_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Optional listener, read only when OK is tapped, so it may be set before or after the popup
     * is shown.
     */
    CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onCallBack(String data);
    }
}
