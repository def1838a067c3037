/*
 * Butter Knife binding for CourseExcellentFragment: the constructor looks up the four views by id
 * in the inflated source view and assigns them to the fragment's fields, and unbind sets them back
 * to null. findRequiredViewAsType throws if an id is missing or the view has the wrong type, and
 * its message names the field.
 */
package com.quavifen.jiaotonganquanketang.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseExcellentFragment_ViewBinding implements Unbinder {
  private CourseExcellentFragment target;

  @UiThread
  public CourseExcellentFragment_ViewBinding(CourseExcellentFragment target, View source) {
    this.target = target;

    target.recTag = Utils.findRequiredViewAsType(source, R.id.rec_tag, "field 'recTag'", RecyclerView.class);
    target.ivExcellent = Utils.findRequiredViewAsType(source, R.id.iv_course1_excellent, "field 'ivExcellent'", ImageView.class);
    target.recCourseList = Utils.findRequiredViewAsType(source, R.id.rec_course_list, "field 'recCourseList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smar_course_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseExcellentFragment target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recTag = null;
    target.ivExcellent = null;
    target.recCourseList = null;
    target.smartRefreshLayout = null;
  }
}
