/*
 * Connects ChangePhoneActivity to its layout by finding the submit view, the current-number label,
 * both code inputs, both get-code views and the new-number input, and storing them on the
 * activity. Taps on the three clickable views go to the activity's onClick(View). Each lookup
 * throws if its id is missing, so the content view must be set before construction. unbind clears
 * the fields and listeners and may run only once.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    private ChangePhoneActivity target;

    private View submitView;
    private View getCodeView;
    private View getCode2View;

    @UiThread
    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
        // Searches from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_cphone_bt, "field 'tv_cphone_bt' and method 'onClick'");
        target.tv_cphone_bt = Utils.castView(view, R.id.tv_cphone_bt, "field 'tv_cphone_bt'", TextView.class);
        submitView = view;
        // Taps pass through ButterKnife's debouncing listener, which drops repeated clicks in
        // quick succession, so a fast double tap does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_cphone_phone, "field 'tvPhone'", TextView.class);
        target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_cphone_code, "field 'edCode'", EditText.class);
        // Views that are both bound fields and click targets are looked up once and cast to
        // TextView. They are also kept in their own field so that unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_cphone_get_code, "field 'tvGetCode' and method 'onClick'");
        target.tvGetCode = Utils.castView(view, R.id.tv_cphone_get_code, "field 'tvGetCode'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.edCode2 = Utils.findRequiredViewAsType(source, R.id.ed_cphone_code2, "field 'edCode2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cphone_get_code2, "field 'tvGetCode2' and method 'onClick'");
        target.tvGetCode2 = Utils.castView(view, R.id.tv_cphone_get_code2, "field 'tvGetCode2'", TextView.class);
        getCode2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.edNewPhone = Utils.findRequiredViewAsType(source, R.id.ed_cphone_new_phone, "field 'edNewPhone'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_cphone_bt = null;
        target.tvPhone = null;
        target.edCode = null;
        target.tvGetCode = null;
        target.edCode2 = null;
        target.tvGetCode2 = null;
        target.edNewPhone = null;

        // Removing the listeners releases the anonymous listeners, each of which holds the
        // activity.
        submitView.setOnClickListener(null);
        submitView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        getCode2View.setOnClickListener(null);
        getCode2View = null;
    }
}
