/*
 * Connects TaskTypeFragment's views after inflation and disconnects them on unbind. The
 * constructor finds each required view in the inflated source and casts it into the fragment's
 * field. It routes clicks on the type and status labels to the fragment's single onClick, which
 * tells them apart by view id. unbind clears the same fields and listeners and can run only once
 * per binding.
 */
package com.quavifen.jiaotonganquanketang.ui.task.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class TaskTypeFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks a binding that has already been cleared.
     */
    private TaskTypeFragment target;
    /**
     * Kept so that unbind can detach the click listener from the type label after the fragment
     * field is cleared.
     */
    private View taskTypeView;
    private View taskStatusView;

    @UiThread
    public TaskTypeFragment_ViewBinding(TaskTypeFragment target, View source) {
        this.target = target;
        target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
        // findRequiredView throws IllegalStateException, naming the field, when the id is missing
        // from the layout, so a layout without tv_task_type fails here.
        View typeView = Utils.findRequiredView(source, R.id.tv_task_type, "field 'tvTaskType' and method 'onClick'");
        target.tvTaskType = Utils.castView(typeView, R.id.tv_task_type, "field 'tvTaskType'", TextView.class);
        taskTypeView = typeView;
        // DebouncingOnClickListener drops rapid repeated clicks; both labels share target.onClick,
        // which dispatches by id.
        typeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View statusView = Utils.findRequiredView(source, R.id.tv_task_status, "field 'tvTaskStatus' and method 'onClick'");
        target.tvTaskStatus = Utils.castView(statusView, R.id.tv_task_status, "field 'tvTaskStatus'", TextView.class);
        taskStatusView = statusView;
        statusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskTypeFragment target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.linTop = null;
        target.tvTaskType = null;
        target.tvTaskStatus = null;
        target.rg = null;
        // The listeners are removed so the views no longer call into the fragment after unbind.
        taskTypeView.setOnClickListener(null);
        taskTypeView = null;
        taskStatusView.setOnClickListener(null);
        taskStatusView = null;
    }
}
