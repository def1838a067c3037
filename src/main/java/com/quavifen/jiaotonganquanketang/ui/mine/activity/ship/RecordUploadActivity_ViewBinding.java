/*
 * Connects RecordUploadActivity's annotated fields and click handler to views found under a root
 * view. With only the activity given, the root is its window's decor view. The refresh layout and
 * list are found by id and assigned, and submit-button clicks go through a debouncing listener to
 * the activity's onClick. unbind reverses this once.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecordUploadActivity_ViewBinding implements Unbinder {
    private RecordUploadActivity target;

    private View viewSubmit;

    @UiThread
    public RecordUploadActivity_ViewBinding(RecordUploadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordUploadActivity_ViewBinding(final RecordUploadActivity target, View source) {
        this.target = target;

        View view;
        target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.sbt_submit, "method 'onClick'");
        // Kept so unbind can detach the listener from this same view.
        viewSubmit = view;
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
        RecordUploadActivity target = this.target;
        // A second unbind fails fast, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sl = null;
        target.rv = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
