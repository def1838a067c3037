/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView), which no registry
 * serves: linked option wheels in the caller's layout, shown at the bottom of the decor view over a
 * dimmed background (a touch there dismisses it). Turning the first wheel refills the second with
 * that item's list; returnData() tells the listener the wheels' positions.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final PickerOptions mPickerOptions;
    private final FrameLayout rootView;
    private final ViewGroup decorView;
    private final WheelView wvOption1;
    private final WheelView wvOption2;
    private final WheelView wvOption3;
    private List<List<T>> mOptions2Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        Context context = pickerOptions.context;
        // With no decor view given, this stub falls back to the activity's content view, while the
        // library's picker attaches to the window's decor view.
        decorView = pickerOptions.decorView != null ? pickerOptions.decorView
                : (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(Color.parseColor("#7F000000"));
        rootView.setClickable(true);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.cancelable) {
                    dismiss();
                }
            }
        });
        View content = LayoutInflater.from(context).inflate(pickerOptions.layoutRes, rootView, false);
        content.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootView.addView(content, params);
        if (pickerOptions.customListener != null) {
            pickerOptions.customListener.customLayout(content);
        }
        wvOption1 = findWheel(content, "options1");
        wvOption2 = findWheel(content, "options2");
        wvOption3 = findWheel(content, "options3");
    }

    private WheelView findWheel(View content, String name) {
        Context context = content.getContext();
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        WheelView wheel = id == 0 ? null : (WheelView) content.findViewById(id);
        if (wheel != null) {
            wheel.setTextSize(mPickerOptions.textSizeContent);
            wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
            wheel.setDividerType(mPickerOptions.dividerType);
        }
        return wheel;
    }

    /** Two linked levels: options2Items.get(i) is the second wheel's list for first item i. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mOptions2Items = options2Items;
        wvOption1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wvOption1.setCurrentItem(mPickerOptions.option1);
        wvOption1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillSecondWheel(index);
            }
        });
        fillSecondWheel(wvOption1.getCurrentItem());
        wvOption2.setCurrentItem(mPickerOptions.option2);
        if (wvOption3 != null) {
            wvOption3.setVisibility(View.GONE);
        }
    }

    private void fillSecondWheel(int option1) {
        if (mOptions2Items == null) {
            wvOption2.setVisibility(View.GONE);
            return;
        }
        List<T> items = option1 < mOptions2Items.size() ? mOptions2Items.get(option1) : null;
        wvOption2.setAdapter(new ArrayWheelAdapter<>(items == null ? new ArrayList<T>() : items));
    }

    /**
     * Here the picker is added and removed at once. The library's picker slides in and out with an
     * animation and removes its view only when that ends.
     */
    public void show() {
        if (!isShowing()) {
            decorView.addView(rootView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) {
            decorView.removeView(rootView);
        }
    }

    /** Tells the listener the positions the wheels stand at. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int option3 = wvOption3 != null && wvOption3.getVisibility() == View.VISIBLE ? wvOption3.getCurrentItem() : 0;
            mPickerOptions.optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(),
                    mOptions2Items == null ? 0 : wvOption2.getCurrentItem(), option3, rootView);
        }
    }
}
