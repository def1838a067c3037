/*
 * Finds the list and refresh layout for ResumeFileActivity and stores them in its fields. The
 * lookups are required, so both ids must exist in the inflated layout. unbind clears the fields
 * and runs only once.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.archives;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResumeFileActivity_ViewBinding implements Unbinder {
    private ResumeFileActivity target;

    @UiThread
    public ResumeFileActivity_ViewBinding(ResumeFileActivity target) {
        // Searches the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResumeFileActivity_ViewBinding(ResumeFileActivity target, View source) {
        this.target = target;

        // Throws if rec_curr2 is missing or is not a RecyclerView.
        target.recCurr = Utils.findRequiredViewAsType(source, R.id.rec_curr2, "field 'recCurr'", RecyclerView.class);
        target.smCurr = Utils.findRequiredViewAsType(source, R.id.sm_curr2, "field 'smCurr'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResumeFileActivity target = this.target;
        // A second unbind call fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recCurr = null;
        target.smCurr = null;

    }
}
