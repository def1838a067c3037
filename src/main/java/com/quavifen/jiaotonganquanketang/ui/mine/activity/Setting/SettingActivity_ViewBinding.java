/*
 * Binds SettingActivity's three text fields and eight clickable rows. The constructor looks up
 * each required view in source, assigns the text views to the activity's fields, and routes every
 * clickable row to the single onClick through a debouncing listener. unbind releases all of them
 * and may be called only once per binding.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind. A null value means the binding has already been released.
     */
    private SettingActivity target;

    /**
     * This and the following seven fields hold the clickable rows, so that unbind can detach their
     * listeners. None of them is stored on the activity.
     */
    private View outView;

    private View cacheView;

    private View cancelView;

    private View changePasswordView;

    private View changePhoneView;

    private View aboutUsView;

    private View priceView;

    private View uploadView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the source, which requires the layout to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;
        View view;
        // Each lookup throws if the id is missing, naming the field in the message.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_setting_phone, "field 'tvPhone'", TextView.class);
        target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_setting_cache, "field 'tvCache'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'tvVersion'", TextView.class);
        // Click-only views: each one is found, stored for unbind, and given a debouncing listener
        // that forwards to onClick.
        view = Utils.findRequiredView(source, R.id.tv_setting_out, "method 'onClick'");
        outView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_setting_cache, "method 'onClick'");
        cacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_cancellation, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_change_password, "method 'onClick'");
        changePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_setting_change_phone, "method 'onClick'");
        changePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_about_us, "method 'onClick'");
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_price, "method 'onClick'");
        priceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_setting_upload, "method 'onClick'");
        uploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A repeated call throws instead of failing later on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are cleared first, then each stored row loses its listener and its
        // reference.
        target.tvPhone = null;
        target.tvCache = null;
        target.tvVersion = null;

        outView.setOnClickListener(null);
        outView = null;
        cacheView.setOnClickListener(null);
        cacheView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        changePasswordView.setOnClickListener(null);
        changePasswordView = null;
        changePhoneView.setOnClickListener(null);
        changePhoneView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        priceView.setOnClickListener(null);
        priceView = null;
        uploadView.setOnClickListener(null);
        uploadView = null;
    }
}
