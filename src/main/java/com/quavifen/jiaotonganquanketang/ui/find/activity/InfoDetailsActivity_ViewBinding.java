/*
 * Links InfoDetailsActivity's view fields and its onClick handler to views found under a root
 * view, and removes those links on unbind. The one-argument constructor uses the window's decor
 * view as the root. The two-argument constructor looks up each required view, stores it in the
 * target's field, and attaches debouncing listeners that pass taps on the expand toggle and both
 * title-bar buttons to target.onClick. unbind clears those fields and listeners, and a second call
 * throws.
 */
package com.quavifen.jiaotonganquanketang.ui.find.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class InfoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what rejects a second unbind.
     */
    private InfoDetailsActivity target;

    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    private View viewTitleBarLeft;
    private View viewTitleBarRight;
    private View viewOpen;

    @UiThread
    public InfoDetailsActivity_ViewBinding(InfoDetailsActivity target) {
        // Lookups search the whole view tree of the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InfoDetailsActivity_ViewBinding(final InfoDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // the quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_details_title, "field 'tvTitle'", TextView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_info_details_from, "field 'tvFrom'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_info_details_time, "field 'tvTime'", TextView.class);
        target.tvVolum = Utils.findRequiredViewAsType(source, R.id.tv_info_details_volum, "field 'tvVolum'", TextView.class);
        target.linStyle1 = Utils.findRequiredViewAsType(source, R.id.lin_info_details_style1, "field 'linStyle1'", LinearLayout.class);
        // The toggle is looked up once and used both as the tvOpen field and as a click source, so
        // it is cast separately from the lookup.
        view = Utils.findRequiredView(source, R.id.tv_info_details_open, "field 'tvOpen' and method 'onClick'");
        target.tvOpen = Utils.castView(view, R.id.tv_info_details_open, "field 'tvOpen'", TextView.class);
        viewOpen = view;
        // The debouncing listener filters out repeated rapid clicks before it calls
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_info_details_rule, "field 'tvRule'", TextView.class);
        target.linWeb = Utils.findRequiredViewAsType(source, R.id.lin_info_details_body, "field 'linWeb'", LinearLayout.class);
        target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_info_details_bottom, "field 'linBottom'", LinearLayout.class);
        target.recMore = Utils.findRequiredViewAsType(source, R.id.rec_info_details_more, "field 'recMore'", RecyclerView.class);
        target.linExoneration = Utils.findRequiredViewAsType(source, R.id.lin_info_details_exoneration, "field 'linExoneration'", LinearLayout.class);
        // The title-bar buttons get click listeners only; they are not stored in any activity
        // field.
        view = Utils.findRequiredView(source, R.id.rl_title_bar_left, "method 'onClick'");
        viewTitleBarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_title_bar_right, "method 'onClick'");
        viewTitleBarRight = view;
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
        InfoDetailsActivity target = this.target;
        // Calling unbind a second time throws, because the target is cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvFrom = null;
        target.tvTime = null;
        target.tvVolum = null;
        target.linStyle1 = null;
        target.tvOpen = null;
        target.tvRule = null;
        target.linWeb = null;
        target.linBottom = null;
        target.recMore = null;
        target.linExoneration = null;

        // Removing the listeners means these views no longer keep a reference to the activity.
        viewOpen.setOnClickListener(null);
        viewOpen = null;
        viewTitleBarLeft.setOnClickListener(null);
        viewTitleBarLeft = null;
        viewTitleBarRight.setOnClickListener(null);
        viewTitleBarRight = null;
    }
}
