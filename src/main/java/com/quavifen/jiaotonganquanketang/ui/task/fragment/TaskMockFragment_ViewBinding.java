/*
 * Binds TaskMockFragment's list and refresh layout by id from the source view; unbind nulls both
 * fields and the stored target, so calling it twice throws.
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

public class TaskMockFragment_ViewBinding implements Unbinder {
    private TaskMockFragment target;

    @UiThread
    public TaskMockFragment_ViewBinding(TaskMockFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, naming the quoted
        // field in the message.
        target.recStudy = Utils.findRequiredViewAsType(source, R.id.rec_curr2, "field 'recStudy'", RecyclerView.class);
        target.smRefresh = Utils.findRequiredViewAsType(source, R.id.sm_curr2, "field 'smRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskMockFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recStudy = null;
        target.smRefresh = null;
    }
}
