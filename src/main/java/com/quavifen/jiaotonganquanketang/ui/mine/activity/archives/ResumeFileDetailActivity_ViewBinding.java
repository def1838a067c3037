/*
 * Binds the list and refresh views of ResumeFileDetailActivity by id into its fields, and clears
 * them in unbind. findRequiredViewAsType throws if a view is missing or has another type. unbind
 * works once, and a second call throws IllegalStateException because target has already been set
 * to null.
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

public class ResumeFileDetailActivity_ViewBinding implements Unbinder {
    private ResumeFileDetailActivity target;

    @UiThread
    public ResumeFileDetailActivity_ViewBinding(ResumeFileDetailActivity target) {
        // With no source view given, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResumeFileDetailActivity_ViewBinding(ResumeFileDetailActivity target, View source) {
        this.target = target;

        target.recCurr = Utils.findRequiredViewAsType(source, R.id.rec_curr2, "field 'recCurr'", RecyclerView.class);
        target.smCurr = Utils.findRequiredViewAsType(source, R.id.sm_curr2, "field 'smCurr'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResumeFileDetailActivity target = this.target;
        // Guards against a second unbind after the target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recCurr = null;
        target.smCurr = null;
    }
}
