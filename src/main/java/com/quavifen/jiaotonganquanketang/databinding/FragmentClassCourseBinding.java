/*
 * Binds the fragment_class_course layout, a LinearLayout holding a SlidingTabLayout and a
 * ViewPager. bind finds the tab layout first and the pager second. The first one not found stops
 * the lookup, and its name goes into the thrown NullPointerException; otherwise both views go to
 * the private constructor.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavifen.jiaotonganquanketang.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentClassCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout ctbExcellentCourse;

  @NonNull
  public final ViewPager vpCourse;

  private FragmentClassCourseBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout ctbExcellentCourse, @NonNull ViewPager vpCourse) {
    this.rootView = rootView;
    this.ctbExcellentCourse = ctbExcellentCourse;
    this.vpCourse = vpCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is neither attached nor given layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentClassCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is turned off here and done by addView below, so attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.fragment_class_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassCourseBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ctb_excellent_course;
      SlidingTabLayout ctbExcellentCourse = rootView.findViewById(id);
      if (ctbExcellentCourse == null) {
        break missingId;
      }

      id = R.id.vp_course;
      ViewPager vpCourse = rootView.findViewById(id);
      if (vpCourse == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new FragmentClassCourseBinding((LinearLayout) rootView, ctbExcellentCourse, vpCourse);
    }
    // If only vp_course is missing, the tab layout lookup succeeds first and the message ends in
    // "id/vp_course".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
