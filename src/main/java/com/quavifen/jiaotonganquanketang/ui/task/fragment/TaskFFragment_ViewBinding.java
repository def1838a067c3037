/*
 * Looks up TaskFFragment's list, top view and refresh layout by id in the source view and writes
 * them into its fields; unbind clears the fields and the stored target, and a second unbind
 * throws.
 */
package com.quavifen.jiaotonganquanketang.ui.task.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskFFragment_ViewBinding implements Unbinder {
    private TaskFFragment target;

    @UiThread
    public TaskFFragment_ViewBinding(TaskFFragment target, View source) {
        this.target = target;

        target.recCurr = Utils.findRequiredViewAsType(source, R.id.rec_curr2, "field 'recCurr'", RecyclerView.class);
        // view_curr2_top is kept as a plain View, so only its presence is checked, not its type.
        target.viewTop = Utils.findRequiredView(source, R.id.view_curr2_top, "field 'viewTop'");
        target.smCurr = Utils.findRequiredViewAsType(source, R.id.sm_curr2, "field 'smCurr'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskFFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recCurr = null;
        target.viewTop = null;
        target.smCurr = null;
    }
}
