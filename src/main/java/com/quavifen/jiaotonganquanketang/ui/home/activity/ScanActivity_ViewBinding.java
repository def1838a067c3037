/*
 * Connects ScanActivity to its layout. It stores the scan view, light button and top view in the
 * activity's fields, and forwards clicks on the light button and the back area to onClick. unbind
 * clears the fields and listeners and rejects a second call.
 */
package com.quavifen.jiaotonganquanketang.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.baselib.widget.CusScanView;
import com.quavifen.jiaotonganquanketang.R;

public class ScanActivity_ViewBinding implements Unbinder {
    private ScanActivity target;

    private View viewLight;
    private View viewBack;

    @UiThread
    public ScanActivity_ViewBinding(ScanActivity target) {
        // Uses the decor view as root, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanActivity_ViewBinding(final ScanActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws, naming the field.
        target.cusScanView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'cusScanView'", CusScanView.class);
        view = Utils.findRequiredView(source, R.id.tv_scan_light, "field 'tvLight' and method 'onClick'");
        target.tvLight = Utils.castView(view, R.id.tv_scan_light, "field 'tvLight'", TextView.class);
        viewLight = view;
        // Debounced listener, so a quick double tap is delivered once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.viewTop = Utils.findRequiredView(source, R.id.view_scan_top, "field 'viewTop'");
        view = Utils.findRequiredView(source, R.id.rl_camear_title_left, "method 'onClick'");
        // The back area has no field; only its view is kept, so unbind can clear its listener.
        viewBack = view;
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
        ScanActivity target = this.target;
        // target is cleared by the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cusScanView = null;
        target.tvLight = null;
        target.viewTop = null;

        // Listeners are removed before the references are dropped, so the views no longer call the
        // activity.
        viewLight.setOnClickListener(null);
        viewLight = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
