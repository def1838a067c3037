/*
 * Binds the task list fragment's RecyclerView and SmartRefreshLayout by resource id when
 * constructed, and clears them on unbind through ButterKnife's Unbinder contract. The quoted field
 * names identify which field failed a lookup.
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

public class TaskTkFragment_ViewBinding implements Unbinder {
  private TaskTkFragment target;

  @UiThread
  public TaskTkFragment_ViewBinding(TaskTkFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view has another class, so the fields are
    // never bound to null.
    target.taskRecyclerView = Utils.findRequiredViewAsType(source, R.id.task_fragment_recyclerView, "field 'taskRecyclerView'", RecyclerView.class);
    target.smTaskTk = Utils.findRequiredViewAsType(source, R.id.sm_Task_tk, "field 'smTaskTk'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskTkFragment target = this.target;
    // Nulling target first makes a second unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskRecyclerView = null;
    target.smTaskTk = null;
  }
}
