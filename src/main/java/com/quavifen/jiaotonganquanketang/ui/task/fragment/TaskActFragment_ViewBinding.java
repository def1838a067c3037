/*
 * Binds a TaskActFragment to its layout: the constructor finds the RecyclerView and
 * SmartRefreshLayout in the source view and writes them into the fragment's fields, and unbind
 * clears them again.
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

public class TaskActFragment_ViewBinding implements Unbinder {
    private TaskActFragment target;

    @UiThread
    public TaskActFragment_ViewBinding(TaskActFragment target, View source) {
        this.target = target;

        target.recAct = Utils.findRequiredViewAsType(source, R.id.rec_act, "field 'recAct'", RecyclerView.class);
        target.smAct = Utils.findRequiredViewAsType(source, R.id.sm_act, "field 'smAct'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskActFragment target = this.target;
        // Clearing target first means a second unbind throws here instead of nulling the fields of
        // a fragment that is no longer bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recAct = null;
        target.smAct = null;
    }
}
