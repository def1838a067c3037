/*
 * Binds the fragment's chapter RecyclerView from the inflated layout in the constructor, failing
 * there if the id is missing or not a RecyclerView. unbind clears that field and throws if called
 * a second time.
 */
package com.quavifen.jiaotonganquanketang.ui.course.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class Course2Fragment_ViewBinding implements Unbinder {
  private Course2Fragment target;

  @UiThread
  public Course2Fragment_ViewBinding(Course2Fragment target, View source) {
    this.target = target;

    target.rvCourseList = Utils.findRequiredViewAsType(source, R.id.rv_course_list, "field 'rvCourseList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Course2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourseList = null;
  }
}
