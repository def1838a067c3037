/*
 * Binds a Search3Activity's views to its fields and routes taps on the cancel view to the
 * activity's onClick. The two-argument constructor looks up each required view by id under the
 * source view. The lookup fails if a view is missing or has the wrong type. unbind later clears
 * those fields and detaches the click listener. The cancel view is kept in a field so that unbind
 * can still reach it after the constructor returns.
 */
package com.quavifen.jiaotonganquanketang.ui.course.activity.Search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.baselib.widget.edittext.ClearEditText;
import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Search3Activity_ViewBinding implements Unbinder {
    private Search3Activity target;

    private View viewSearch3Cancel;

    @UiThread
    public Search3Activity_ViewBinding(Search3Activity target) {
        // With no source given, lookups run against the window's decor view, so the activity's
        // content view must already be set when this is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Search3Activity_ViewBinding(final Search3Activity target, View source) {
        this.target = target;

        target.recSearch = Utils.findRequiredViewAsType(source, R.id.rec_search3, "field 'recSearch'", RecyclerView.class);
        target.smSearch = Utils.findRequiredViewAsType(source, R.id.sm_search3, "field 'smSearch'", SmartRefreshLayout.class);
        target.clearEditText = Utils.findRequiredViewAsType(source, R.id.ed_search3_select, "field 'clearEditText'", ClearEditText.class);
        target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_search3_top, "field 'linTop'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_search3_cancel, "method 'onClick'");
        viewSearch3Cancel = view;
        // DebouncingOnClickListener ignores repeat taps that arrive before it re-enables itself,
        // so a fast double tap reaches onClick once.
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
        Search3Activity target = this.target;
        // A second unbind throws rather than passing silently; clearing target before the other
        // work is what makes any later call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recSearch = null;
        target.smSearch = null;
        target.clearEditText = null;
        target.linTop = null;

        // Removing the listener drops the anonymous class's hold on the activity along with the
        // view reference.
        viewSearch3Cancel.setOnClickListener(null);
        viewSearch3Cancel = null;
    }
}
