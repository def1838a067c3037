/*
 * Butter Knife binding for CarActivity. It looks up each required view, stores the nine bound
 * fields in the activity, and attaches debounced click listeners to six views, all of which
 * forward to the activity's single onClick. The listened views are kept in their own fields so
 * that unbind can detach the listeners, then null out every reference, and the binding cannot be
 * used again.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CarActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which also marks the binding as used up.
     */
    private CarActivity target;

    /**
     * The six views with click listeners, kept only so that unbind can remove those listeners.
     */
    private View firstLicenseView;
    private View secondLicenseView;
    private View submitView;
    private View driverModelView;
    private View dateTimeView;
    private View expireTimeView;

    @UiThread
    public CarActivity_ViewBinding(CarActivity target) {
        // With no explicit root, all lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarActivity_ViewBinding(final CarActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the message string names
        // the field and method that need it.
        view = Utils.findRequiredView(source, R.id.iv_first_license, "field 'ivFirstLicense' and method 'onClick'");
        target.ivFirstLicense = Utils.castView(view, R.id.iv_first_license, "field 'ivFirstLicense'", RoundedImageView.class);
        firstLicenseView = view;
        // DebouncingOnClickListener drops extra clicks that arrive before its re-enable runs, so
        // one tap cannot open two pickers or send two submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_second_license, "field 'ivSecondLicense' and method 'onClick'");
        target.ivSecondLicense = Utils.castView(view, R.id.iv_second_license, "field 'ivSecondLicense'", RoundedImageView.class);
        secondLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These six fields are only looked up and type-checked; they get no listener, because the
        // activity attaches text watchers to them itself.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
        target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", EditText.class);
        target.tvFileNumber = Utils.findRequiredViewAsType(source, R.id.tv_file_number, "field 'tvFileNumber'", EditText.class);
        target.tvDriverModel = Utils.findRequiredViewAsType(source, R.id.tv_driver_model, "field 'tvDriverModel'", TextView.class);
        target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
        target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'tvExpireTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_summit, "field 'btnSummit' and method 'onClick'");
        target.btnSummit = Utils.castView(view, R.id.btn_summit, "field 'btnSummit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The rl_ rows have no field in the activity; they exist only as click targets that open
        // the pickers.
        view = Utils.findRequiredView(source, R.id.rl_select_driver_model, "method 'onClick'");
        driverModelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select_date_time, "method 'onClick'");
        dateTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select_expire_time, "method 'onClick'");
        expireTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CarActivity target = this.target;
        // A second unbind throws, because target has already been nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree once the binding is
        // released.
        target.ivFirstLicense = null;
        target.ivSecondLicense = null;
        target.tvName = null;
        target.tvCard = null;
        target.tvFileNumber = null;
        target.tvDriverModel = null;
        target.tvDateTime = null;
        target.tvExpireTime = null;
        target.btnSummit = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener, and then the stored view reference is dropped.
        firstLicenseView.setOnClickListener(null);
        firstLicenseView = null;
        secondLicenseView.setOnClickListener(null);
        secondLicenseView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        driverModelView.setOnClickListener(null);
        driverModelView = null;
        dateTimeView.setOnClickListener(null);
        dateTimeView = null;
        expireTimeView.setOnClickListener(null);
        expireTimeView = null;
    }
}
