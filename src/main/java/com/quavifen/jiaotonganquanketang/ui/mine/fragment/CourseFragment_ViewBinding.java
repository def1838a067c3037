/*
 * Connects CourseFragment's three bound fields to views in the given root by id, using
 * ButterKnife's required lookups, which throw if a view is missing. unbind sets the same three
 * fields back to null and can run only once per binder.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment only between the constructor and unbind, so that unbind can clear its fields.
 */
public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  @UiThread
  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    target.recCurr = Utils.findRequiredViewAsType(source, R.id.rec_curr2, "field 'recCurr'", RecyclerView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_curr2_top, "field 'viewTop'");
    target.smCurr = Utils.findRequiredViewAsType(source, R.id.sm_curr2, "field 'smCurr'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recCurr = null;
    target.viewTop = null;
    target.smCurr = null;
  }
}
