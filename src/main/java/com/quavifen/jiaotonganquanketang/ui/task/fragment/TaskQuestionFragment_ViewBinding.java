/*
 * Binds the question fragment's RecyclerView and SmartRefreshLayout by resource id when
 * constructed, and clears them on unbind through ButterKnife's Unbinder contract. The quoted field
 * names let a failed lookup report which field was missing.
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

public class TaskQuestionFragment_ViewBinding implements Unbinder {
  private TaskQuestionFragment target;

  @UiThread
  public TaskQuestionFragment_ViewBinding(TaskQuestionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class, so these fields are not left null.
    target.recCurr = Utils.findRequiredViewAsType(source, R.id.rec_curr2, "field 'recCurr'", RecyclerView.class);
    target.smRefresh = Utils.findRequiredViewAsType(source, R.id.sm_curr2, "field 'smRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskQuestionFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recCurr = null;
    target.smRefresh = null;
  }
}
