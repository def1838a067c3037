/*
 * Binds the study fragment's RecyclerView and SmartRefreshLayout by resource id when constructed,
 * and clears both on unbind through ButterKnife's Unbinder contract. The quoted field names
 * identify which field failed a lookup.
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

public class TaskStudyFragment_ViewBinding implements Unbinder {
  private TaskStudyFragment target;

  @UiThread
  public TaskStudyFragment_ViewBinding(TaskStudyFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes this throw instead of leaving the field null.
    target.recStudy = Utils.findRequiredViewAsType(source, R.id.rec_curr2, "field 'recStudy'", RecyclerView.class);
    target.smRefresh = Utils.findRequiredViewAsType(source, R.id.sm_curr2, "field 'smRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskStudyFragment target = this.target;
    // Nulling target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recStudy = null;
    target.smRefresh = null;
  }
}
